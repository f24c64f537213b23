// Stand-in for the runtime library (org.strategoxt.stratego_lib): the list of s-results over the
// term and all its subterms (pre-order), where s succeeds.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> out = new ArrayList<>();
    collect(context, current, s, out);
    return context.getFactory().makeList(out);
  }

  private static void collect(Context context, IStrategoTerm t, Strategy s, List<IStrategoTerm> out) {
    IStrategoTerm r = s.invoke(context, t);
    if (r != null) {
      out.add(r);
    }
    for (int i = 0; i < t.getSubtermCount(); i++) {
      collect(context, t.getSubterm(i), s, out);
    }
  }
}
