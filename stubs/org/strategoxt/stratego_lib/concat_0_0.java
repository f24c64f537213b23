// Stand-in for the runtime library (org.strategoxt.stratego_lib): a list of lists -> one
// flattened list; fails if an element is not a list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy {
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> lists = Lib.elements(current);
    if (lists == null) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm list : lists) {
      List<IStrategoTerm> elements = Lib.elements(list);
      if (elements == null) {
        return null;
      }
      out.addAll(elements);
    }
    return context.getFactory().makeList(out);
  }
}
