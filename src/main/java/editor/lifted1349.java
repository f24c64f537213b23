package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;

/**
 * Replace alternative of derive$Transformation$List$Recursive_0_2 for differing heads: the
 * transformations of the left head into the right head (below the consume path), which must weigh
 * more than the bound, then those of the left tail into the right tail (after the index path) with
 * the bound the first ones leave. The candidate, bound to g_443, is put in front of the collected
 * candidates.
 */
final class lifted1349 extends Strategy
{
  TermReference l_443;
  TermReference o_443;
  TermReference c_443;
  TermReference g_561;
  TermReference n_443;
  TermReference p_443;
  TermReference k_443;
  TermReference d_443;
  TermReference g_443;
  TermReference e_443;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm heads = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(l_443.value, o_443.value),
        c_443.value, g_561.value);
    if(heads == null || bound$On$Weight_0_1.instance.invoke(context, heads, g_561.value) == null)
    {
      return null;
    }
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, heads, g_561.value);
    IStrategoTerm tails = bound == null ? null : derive$Transformation$List$Recursive_0_2.instance.invoke(context,
        factory.makeTuple(n_443.value, p_443.value), k_443.value, bound);
    IStrategoTerm candidate = tails == null ? null : concat_0_0.instance.invoke(context, factory.makeList(heads, tails));
    if(candidate == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    d_443.value = heads;
    e_443.value = tails;
    g_443.value = candidate;
    return factory.makeListCons(candidate, (IStrategoList)term);
  }
}
