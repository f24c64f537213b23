// Stand-in for the runtime library (org.strategoxt.stratego_lib): n -> n + 1 (int or real).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc_0_0 extends Strategy {
  public static inc_0_0 instance = new inc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (!Lib.isNumber(current)) {
      return null;
    }
    return Lib.isInt(current) ? context.getFactory().makeInt(Lib.integer(current) + 1)
        : context.getFactory().makeReal(Lib.real(current) + 1);
  }
}
