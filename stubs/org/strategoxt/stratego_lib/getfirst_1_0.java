// Stand-in for the runtime library (org.strategoxt.stratego_lib): the s-result of the first list
// element on which s succeeds; fails if there is none.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy {
  public static getfirst_1_0 instance = new getfirst_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elements(current);
    if (list == null) {
      return null;
    }
    for (IStrategoTerm t : list) {
      IStrategoTerm r = s.invoke(context, t);
      if (r != null) {
        return r;
      }
    }
    return null;
  }
}
