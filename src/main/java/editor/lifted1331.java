package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Alternative of derive$Transformation_0_2 for two terms of one constructor: derivation per
 * argument.
 */
final class lifted1331 extends Strategy
{
  TermReference x_560;
  TermReference y_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation$Cons_0_2.instance.invoke(context, term, x_560.value, y_560.value);
  }
}
