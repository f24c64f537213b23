// Stand-in for the runtime library (org.strategoxt.stratego_lib): prints the message, the value
// and the frame names, then exits with status 1.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ExitException;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy {
  public static report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm frames, IStrategoTerm message, IStrategoTerm value) {
    System.err.println(Lib.text(message) + ": " + value);
    List<IStrategoTerm> names = Lib.elements(frames);
    for (IStrategoTerm name : names == null ? List.of(frames) : names) {
      System.err.println("\t" + Lib.text(name));
    }
    throw new ExitException(1);
  }
}
