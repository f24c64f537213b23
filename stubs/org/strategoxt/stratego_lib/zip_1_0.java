// Stand-in for the runtime library (org.strategoxt.stratego_lib): (l1, l2) of equal length ->
// [s((a1, b1)), s((a2, b2)), ...]; fails if s fails on a pair.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] p = Lib.pair(current);
    List<IStrategoTerm> left = p == null ? null : Lib.elements(p[0]);
    List<IStrategoTerm> right = p == null ? null : Lib.elements(p[1]);
    if (left == null || right == null || left.size() != right.size()) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (int i = 0; i < left.size(); i++) {
      IStrategoTerm r = s.invoke(context, context.getFactory().makeTuple(left.get(i), right.get(i)));
      if (r == null) {
        return null;
      }
      out.add(r);
    }
    return context.getFactory().makeList(out);
  }
}
