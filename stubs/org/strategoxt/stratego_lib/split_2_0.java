// Stand-in for the runtime library (org.strategoxt.stratego_lib): (s1(t), s2(t)); fails if
// either fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy {
  public static split_2_0 instance = new split_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
    IStrategoTerm left = s1.invoke(context, current);
    IStrategoTerm right = left == null ? null : s2.invoke(context, current);
    return right == null ? null : context.getFactory().makeTuple(left, right);
  }
}
