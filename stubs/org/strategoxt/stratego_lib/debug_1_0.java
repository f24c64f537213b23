// Stand-in for the runtime library (org.strategoxt.stratego_lib): prints s's result (a prefix)
// followed by the term to stderr; returns the term unchanged.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy {
  public static debug_1_0 instance = new debug_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm prefix = s.invoke(context, current);
    System.err.println(prefix == null ? Lib.text(current) : Lib.text(prefix) + Lib.text(current));
    return current;
  }
}
