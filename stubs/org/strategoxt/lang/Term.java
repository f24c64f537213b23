// Stand-in for the runtime library (org.strategoxt.lang): static helpers of the compiled code.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term() {
  }

  /** The term as a list, or null when it is not one. */
  public static IStrategoList checkListTail(IStrategoTerm term) {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  /** The term as an annotation list; anything but a list gives no annotations. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term) {
    IStrategoList list = checkListTail(term);
    return list != null ? list : factory.makeList();
  }
}
