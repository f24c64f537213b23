// Stand-in for the runtime library (org.strategoxt.stratego_lib): a real -> its text.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy {
  public static real_to_string_0_0 instance = new real_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() == IStrategoTerm.REAL ? context.getFactory().makeString(String.valueOf(Lib.real(current))) : null;
  }
}
