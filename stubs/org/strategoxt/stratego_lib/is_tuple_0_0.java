// Stand-in for the runtime library (org.strategoxt.stratego_lib): succeeds on a tuple and
// returns it.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_tuple_0_0 extends Strategy {
  public static is_tuple_0_0 instance = new is_tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() == IStrategoTerm.TUPLE ? current : null;
  }
}
