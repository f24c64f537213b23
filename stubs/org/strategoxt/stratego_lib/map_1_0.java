// Stand-in for the runtime library (org.strategoxt.stratego_lib): applies s to every element of
// a list; fails if s fails on any element or on a non-list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy {
  public static map_1_0 instance = new map_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elements(current);
    if (list == null) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm t : list) {
      IStrategoTerm r = s.invoke(context, t);
      if (r == null) {
        return null;
      }
      out.add(r);
    }
    return context.getFactory().makeList(out);
  }
}
