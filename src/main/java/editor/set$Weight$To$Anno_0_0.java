package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Transformation(path, op, annos) -> Transformation(path, op, [w | annos]) where the real w is
 * compute$Weight_0_0 of the transformation, so that weight_0_0 need not compute it again.
 * remove$Weight$Anno_0_0 takes it out again. Fails on any other term.
 */
public class set$Weight$To$Anno_0_0 extends Strategy
{
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3
        && term.getSubterm(2).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm weight = compute$Weight_0_0.instance.invoke(context, term);
      if(weight != null)
      {
        context.popOnSuccess();
        return factory.makeAppl(editor_2._consTransformation_3, term.getSubterm(0), term.getSubterm(1),
            factory.makeListCons(weight, (IStrategoList)term.getSubterm(2)));
      }
    }
    context.popOnFailure();
    return null;
  }
}
