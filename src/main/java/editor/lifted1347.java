package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Step of the zip in derive$Transformation$Cons_0_2: derives the transformations for one pair of
 * arguments below the constructor's path.
 */
final class lifted1347 extends Strategy
{
  TermReference e_439;
  TermReference c_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation_0_2.instance.invoke(context, term, e_439.value, c_561.value);
  }
}
