// Stand-in for the runtime library (org.strategoxt.stratego_lib): s applied to the children
// (recursively), then to the rebuilt node; fails if s fails anywhere.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy {
  public static bottomup_1_0 instance = new bottomup_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm t = Lib.all(context, current, kid -> invoke(context, kid, s));
    return t == null ? null : s.invoke(context, t);
  }
}
