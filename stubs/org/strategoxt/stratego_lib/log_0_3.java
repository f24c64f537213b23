// Stand-in for the runtime library (org.strategoxt.stratego_lib): prints "[level] message:
// value" to stderr and returns the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm level, IStrategoTerm message,
      IStrategoTerm value) {
    System.err.println("[" + Lib.text(level) + "] " + Lib.text(message) + ": " + value);
    return current;
  }
}
