// Stand-in for the runtime library (org.strategoxt.stratego_lib): [s((e0, 0)), s((e1, 1)), ...]:
// s on each element paired with its index from 0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy {
  public static number_1_0 instance = new number_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elements(current);
    if (list == null) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      IStrategoTerm r = s.invoke(context, context.getFactory().makeTuple(list.get(i), context.getFactory().makeInt(i)));
      if (r == null) {
        return null;
      }
      out.add(r);
    }
    return context.getFactory().makeList(out);
  }
}
