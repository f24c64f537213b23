// Stand-in for the runtime library (org.strategoxt.stratego_lib): (n, list) -> the n-th element,
// counting from 1; fails out of range.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy {
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    List<IStrategoTerm> list = p == null ? null : Lib.elements(p[1]);
    if (list == null || !Lib.isInt(p[0]) || Lib.integer(p[0]) < 1 || Lib.integer(p[0]) > list.size()) {
      return null;
    }
    return list.get(Lib.integer(p[0]) - 1);
  }
}
