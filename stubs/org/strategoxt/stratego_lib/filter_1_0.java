// Stand-in for the runtime library (org.strategoxt.stratego_lib): the list of s-results of the
// elements on which s succeeds; fails on a non-list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy {
  public static filter_1_0 instance = new filter_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elements(current);
    if (list == null) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm t : list) {
      IStrategoTerm r = s.invoke(context, t);
      if (r != null) {
        out.add(r);
      }
    }
    return context.getFactory().makeList(out);
  }
}
