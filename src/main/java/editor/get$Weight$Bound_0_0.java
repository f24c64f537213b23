package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (source, target) -> the initial weight bound of their derivation, const296: the weight that the
 * product of the weights of a derived transformation list must exceed. Lists of lower weight are
 * not searched further. Fails on anything but a pair.
 */
public class get$Weight$Bound_0_0 extends Strategy
{
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 ? editor_2.const296 : null;
  }
}
