// Stand-in for the runtime library (org.strategoxt.stratego_lib): a term -> its annotation list.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_annotations_0_0 extends Strategy {
  public static get_annotations_0_0 instance = new get_annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getAnnotations();
  }
}
