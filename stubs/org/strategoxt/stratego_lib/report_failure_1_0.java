// Stand-in for the runtime library (org.strategoxt.stratego_lib): prints the frame names, runs
// the reporter on them, then exits with status 1.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ExitException;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy {
  public static report_failure_1_0 instance = new report_failure_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm frames, Strategy reporter) {
    System.err.println("rewriting failed, trace:");
    List<IStrategoTerm> names = Lib.elements(frames);
    for (IStrategoTerm name : names == null ? List.of(frames) : names) {
      System.err.println("\t" + Lib.text(name));
    }
    reporter.invoke(context, frames);
    throw new ExitException(1);
  }
}
