package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Annotation-list step of create_anno: k(v) for the bound key k and value v, in front of the list
 * without its earlier k annotations. Fails when either is unbound.
 */
final class lifted981 extends Strategy
{
  TermReference k_556;
  TermReference l_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (k_556.value == null || l_556.value == null)
      return null;
    lifted985 others = new lifted985();
    others.m_556 = k_556;
    IStrategoTerm rest = others.invoke(context, term);
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{k_556.value, context.getFactory().makeList(l_556.value)});
    if (rest == null || anno == null)
      return null;
    return context.getFactory().makeListCons(anno, (IStrategoList) rest);
  }
}
