package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * [w1, ..., wn] -> the 1-based position of the highest weight; on a tie the first one. Fails on
 * the empty list and on a non-list.
 */
public class get$Highest_0_0 extends Strategy
{
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      return null;
    }
    int best = 1;
    for(int i = 2; i <= term.getSubtermCount(); i++)
    {
      IStrategoTerm pair = context.getFactory().makeTuple(term.getSubterm(i - 1), term.getSubterm(best - 1));
      if(gt_0_0.instance.invoke(context, pair) != null)
      {
        best = i;
      }
    }
    return context.getFactory().makeInt(best);
  }
}
