/*
 * Conses anno onto the existing annotation list, so the earlier annotations follow it and
 * duplicates stay. For example, a term annotated [a] given b ends up annotated [b, a].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Puts the annotation in front of the term's annotations. */
public class add_anno_0_1 extends Strategy
{
  public static add_anno_0_1 instance = new add_anno_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno)
  {
    return context.getFactory().annotateTerm(term, context.getFactory().makeListCons(anno, term.getAnnotations()));
  }
}
