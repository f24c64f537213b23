// Stand-in for the runtime library (org.strategoxt.stratego_lib): prints the error message (and
// the term, unless it is empty) to stderr; returns the term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy {
  public static err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm message) {
    String subject = Lib.text(current);
    System.err.println("ERROR: " + Lib.text(message) + (subject.isEmpty() ? "" : ": " + subject));
    return current;
  }
}
