package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Position i to the address of a list element: the list's address APath extended by [i]. */
final class lifted847 extends Strategy
{
  TermReference k_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (k_554.value == null)
      return null;
    return extend$A$Path_0_1.instance.invoke(context, k_554.value, context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, term));
  }
}
