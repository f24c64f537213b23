package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Per-element test for filter: it returns the element unchanged when the check fails, and fails
 * when the check succeeds.
 */
final class lifted1020 extends Strategy {
  TermReference a_330;
  TermReference u_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    IStrategoTerm b_330 = null;
    b_330 = term;
    // keeps the term only when it is not a removable inverse property
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, a_330.value, u_556.value);
    // Success of the check becomes failure, so filter drops that element.
    if (term == null) { term = b_330; } else return null;
    return term;
  }
}
