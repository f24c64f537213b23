package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Annotation-list step of delete_anno: the list without the annotations whose constructor is named
 * by the bound key. Fails on an unbound key or a non-list.
 */
final class lifted985 extends Strategy
{
  TermReference m_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (m_556.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", l.head(), Term.NO_STRATEGIES, new IStrategoTerm[]{l.head()});
      if (!m_556.value.match(name))
        kept.add(l.head());
    }
    return context.getFactory().makeList(kept);
  }
}
