// Stand-in for the runtime library (org.strategoxt.stratego_lib): s applied to the term, or the
// term unchanged when s fails; never fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class try_1_0 extends Strategy {
  public static try_1_0 instance = new try_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm r = s.invoke(context, current);
    return r != null ? r : current;
  }
}
