// Stand-in for the runtime library (org.strategoxt.stratego_lib): (a, b) of numbers succeeds,
// returning the pair, iff a >= b.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class geq_0_0 extends Strategy {
  public static geq_0_0 instance = new geq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Integer c = Lib.compare(current);
    return c != null && c >= 0 ? current : null;
  }
}
