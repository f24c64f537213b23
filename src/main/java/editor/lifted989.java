package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Top-down visitor of annotate_identifier: gives each node it visits the annotation r(n) for the
 * bound key r, where n counts the nodes of this traversal from 1, so no two nodes are equal.
 */
final class lifted989 extends Strategy
{
  TermReference r_556;
  private int visited;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (r_556.value == null)
      return null;
    return create_anno_0_2.instance.invoke(context, term, r_556.value, context.getFactory().makeInt(++visited));
  }
}
