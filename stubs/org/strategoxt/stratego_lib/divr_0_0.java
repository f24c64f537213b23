// Stand-in for the runtime library (org.strategoxt.stratego_lib): (a, b) -> a / b as a real;
// fails on b = 0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divr_0_0 extends Strategy {
  public static divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.numbers(current);
    if (p == null || Lib.real(p[1]) == 0) {
      return null;
    }
    return context.getFactory().makeReal(Lib.real(p[0]) / Lib.real(p[1]));
  }
}
