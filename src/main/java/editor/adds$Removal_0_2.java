package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The mirror of removes$Addition_0_2: succeeds, returning the term, on Transformation(i,
 * Addition(added), _) when last$Index$Difference accepts (path, i), i.e. the term is added at
 * another position of the list from which it is removed at path. All other terms fail.
 */
public class adds$Removal_0_2 extends Strategy
{
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm added)
  {
    context.push("addsRemoval_0_2");
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3)
    {
      IStrategoTerm op = term.getSubterm(1);
      if(op.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)op).getConstructor() == editor_2._consAddition_1
          && (op.getSubterm(0) == added || added.match(op.getSubterm(0)))
          && last$Index$Difference_0_0.instance.invoke(context, context.getFactory().makeTuple(path, term.getSubterm(0))) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
