// Stand-in for the runtime library (org.strategoxt.stratego_lib): (l1, l2) -> l1 followed by the
// elements of l2 not already in it (structural equality).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy {
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    List<IStrategoTerm> out = p == null ? null : Lib.elements(p[0]);
    List<IStrategoTerm> more = p == null ? null : Lib.elements(p[1]);
    if (out == null || more == null) {
      return null;
    }
    for (IStrategoTerm t : more) {
      if (out.stream().noneMatch(t::match)) {
        out.add(t);
      }
    }
    return context.getFactory().makeList(out);
  }
}
