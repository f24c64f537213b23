package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The weight of a transformation or of a list of them. A Transformation whose third child holds a
 * weight stored by set$Weight$To$Anno_0_0 (a real) yields that weight; anything else is weighed by
 * compute$Weight_0_0.
 */
public class weight_0_0 extends Strategy
{
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3
        && term.getSubterm(2).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm annos = term.getSubterm(2);
      for(int i = 0; i < annos.getSubtermCount(); i++)
      {
        if(annos.getSubterm(i).getTermType() == IStrategoTerm.REAL)
        {
          return annos.getSubterm(i);
        }
      }
    }
    return compute$Weight_0_0.instance.invoke(context, term);
  }
}
