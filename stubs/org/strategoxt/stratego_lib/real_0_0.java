// Stand-in for the runtime library (org.strategoxt.stratego_lib): an int or real -> that number
// as a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy {
  public static real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (!Lib.isNumber(current)) {
      return null;
    }
    return Lib.isInt(current) ? context.getFactory().makeReal(Lib.integer(current)) : current;
  }
}
