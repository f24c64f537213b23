package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Top-down visitor of remove$From$Model: a list loses its elements equal to the bound node, any
 * other term stays as it is. Fails only when no node is bound.
 */
final class lifted1146 extends Strategy
{
  TermReference m_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (m_558.value == null)
      return null;
    if (term.getTermType() != IStrategoTerm.LIST)
      return term;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (l.head() != m_558.value && !m_558.value.match(l.head()))
        kept.add(l.head());
    }
    if (kept.size() == term.getSubtermCount())
      return term;
    return context.getFactory().annotateTerm(context.getFactory().makeList(kept), term.getAnnotations());
  }
}
