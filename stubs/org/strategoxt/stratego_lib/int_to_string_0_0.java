// Stand-in for the runtime library (org.strategoxt.stratego_lib): an int -> its decimal text.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class int_to_string_0_0 extends Strategy {
  public static int_to_string_0_0 instance = new int_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return Lib.isInt(current) ? context.getFactory().makeString(String.valueOf(Lib.integer(current))) : null;
  }
}
