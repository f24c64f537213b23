// Stand-in for the runtime library (org.strategoxt.stratego_lib): (a, b) -> a / b; integer
// division if both are ints, else real; fails on b = 0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class div_0_0 extends Strategy {
  public static div_0_0 instance = new div_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.numbers(current);
    if (p == null || Lib.real(p[1]) == 0) {
      return null;
    }
    return Lib.isInt(p[0]) && Lib.isInt(p[1]) ? context.getFactory().makeInt(Lib.integer(p[0]) / Lib.integer(p[1]))
        : context.getFactory().makeReal(Lib.real(p[0]) / Lib.real(p[1]));
  }
}
