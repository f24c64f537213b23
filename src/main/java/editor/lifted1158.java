package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter test on the annotations of a Transformation: keeps every entry except the weight that
 * set$Weight$To$Anno_0_0 stores there (a real).
 */
final class lifted1158 extends Strategy
{
  public static lifted1158 instance = new lifted1158();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.REAL ? null : term;
  }
}
