// Stand-in for the runtime library (org.strategoxt.stratego_lib): (a, b) succeeds, returning the
// pair, iff a and b are structurally equal.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy {
  public static eq_0_0 instance = new eq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    return p != null && p[0].match(p[1]) ? current : null;
  }
}
