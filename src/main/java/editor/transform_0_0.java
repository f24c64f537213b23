package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (TransformationList([t1, ..., tn]), model) to the model after t1, ..., tn in turn, each through
 * transform$For$Detection on the model the ones before it left; a bare list of transformations is
 * taken as well. Fails when one of them fails.
 */
public class transform_0_0 extends Strategy
{
  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("transform_0_0");
    IStrategoTerm model = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm trafos = term.getSubterm(0);
      model = term.getSubterm(1);
      if (trafos.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) trafos).getConstructor() == editor_2._consTransformationList_1)
        trafos = trafos.getSubterm(0);
      if (trafos.getTermType() != IStrategoTerm.LIST)
        model = null;
      else
        for (IStrategoList l = (IStrategoList) trafos; model != null && !l.isEmpty(); l = l.tail())
          model = transform$For$Detection_0_1.instance.invoke(context, l.head(), model);
    }
    if (model == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return model;
  }
}
