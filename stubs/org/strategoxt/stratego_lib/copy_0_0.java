// Stand-in for the runtime library (org.strategoxt.stratego_lib): (n, t) -> a list of n copies
// of t.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_0_0 extends Strategy {
  public static copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null || !Lib.isInt(p[0]) || Lib.integer(p[0]) < 0) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (int i = 0; i < Lib.integer(p[0]); i++) {
      out.add(p[1]);
    }
    return context.getFactory().makeList(out);
  }
}
