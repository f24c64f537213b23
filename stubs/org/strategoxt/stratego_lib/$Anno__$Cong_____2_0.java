// Stand-in for the runtime library (org.strategoxt.stratego_lib): sTerm on the term and sAnnos
// on its annotation list; sTerm's result carries sAnnos's list.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Anno__$Cong_____2_0 extends Strategy {
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy sTerm, Strategy sAnnos) {
    IStrategoTerm t = sTerm.invoke(context, current);
    IStrategoTerm annos = t == null ? null : sAnnos.invoke(context, current.getAnnotations());
    if (annos == null || annos.getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    return context.getFactory().annotateTerm(t, (IStrategoList) annos);
  }
}
