package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The step of substitute$At$Locator: substitute$With the bound replacement, whatever the input. */
final class lifted1145 extends Strategy
{
  TermReference j_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (j_558.value == null)
      return null;
    return substitute$With_0_1.instance.invoke(context, term, j_558.value);
  }
}
