package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Rewrites the path of each derived Transformation into the form in which it is applied and
 * printed: the derivation's root step is chopped off, so the path starts with the name test of the
 * model term itself, and simplify$A$Path_0_0 removes the consume steps with the steps they consume.
 * Fails on anything but a list of Transformations.
 */
public class chop$All$A$Paths_0_0 extends Strategy
{
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("chopAllAPaths_0_0");
    IStrategoTerm[] chopped = new IStrategoTerm[term.getSubtermCount()];
    for(int i = 0; i < chopped.length && term.getTermType() == IStrategoTerm.LIST; i++)
    {
      IStrategoTerm t = term.getSubterm(i);
      IStrategoTerm path = null;
      if(t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consTransformation_3
          && (path = remove$First$Step_0_0.instance.invoke(context, t.getSubterm(0))) != null)
      {
        path = simplify$A$Path_0_0.instance.invoke(context, path);
      }
      if(path == null)
      {
        break;
      }
      chopped[i] = context.getFactory().makeAppl(editor_2._consTransformation_3, path, t.getSubterm(1), t.getSubterm(2));
    }
    if(term.getTermType() != IStrategoTerm.LIST || chopped.length > 0 && chopped[chopped.length - 1] == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return context.getFactory().makeList(chopped);
  }
}
