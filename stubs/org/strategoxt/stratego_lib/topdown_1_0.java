// Stand-in for the runtime library (org.strategoxt.stratego_lib): s applied to a node, then
// recursively to the children of its result; fails if s fails anywhere.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy {
  public static topdown_1_0 instance = new topdown_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm t = s.invoke(context, current);
    return t == null ? null : Lib.all(context, t, kid -> invoke(context, kid, s));
  }
}
