// Stand-in for the runtime library (org.strategoxt.stratego_lib): succeeds, returning the term,
// iff it has annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has_annos_0_0 extends Strategy {
  public static has_annos_0_0 instance = new has_annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getAnnotations().isEmpty() ? null : current;
  }
}
