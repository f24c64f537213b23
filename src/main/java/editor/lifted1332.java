package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Alternative of derive$Transformation_0_2 that substitutes the new term for the old one; the
 * substitution must weigh more than the bound.
 */
final class lifted1332 extends Strategy
{
  TermReference x_560;
  TermReference y_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, x_560.value);
    return term == null ? null : bound$On$Weight_0_1.instance.invoke(context, term, y_560.value);
  }
}
