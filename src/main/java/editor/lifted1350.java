package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;

/**
 * Remove alternative of derive$Transformation$List$Recursive_0_2 for differing heads: the left
 * head is removed at the index path. The left tail is derived into the whole right list after that
 * index, while the head is still in place, so the removal comes after those transformations. The
 * removal must weigh more than the bound; the rest gets the bound it leaves.
 */
final class lifted1350 extends Strategy
{
  TermReference o_443;
  TermReference g_561;
  TermReference l_443;
  TermReference n_443;
  TermReference p_443;
  TermReference k_443;
  TermReference h_443;
  TermReference i_443;
  TermReference j_443;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm removal = set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeAppl(editor_2._consTransformation_3,
        k_443.value, factory.makeAppl(editor_2._consRemoval_1, l_443.value), editor_2.constNil0));
    if(removal == null || bound$On$Weight_0_1.instance.invoke(context, removal, g_561.value) == null)
    {
      return null;
    }
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, g_561.value);
    IStrategoTerm rest = bound == null ? null : derive$Transformation$List$Recursive_0_2.instance.invoke(context,
        factory.makeTuple(n_443.value, factory.makeListCons(o_443.value, (IStrategoList)p_443.value)), k_443.value, bound);
    IStrategoTerm candidate = rest == null ? null : concat_0_0.instance.invoke(context, factory.makeList(rest, factory.makeList(removal)));
    if(candidate == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    h_443.value = removal;
    i_443.value = rest;
    j_443.value = candidate;
    return factory.makeListCons(candidate, (IStrategoList)term);
  }
}
