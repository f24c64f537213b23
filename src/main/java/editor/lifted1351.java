package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Add alternative of derive$Transformation$List$Recursive_0_2 for differing heads: the right head
 * is added after the current path, then the whole left list is derived into the right tail after
 * the added element (the index path). The addition must weigh more than the bound; the rest gets
 * the bound it leaves.
 */
final class lifted1351 extends Strategy
{
  TermReference k_443;
  TermReference l_443;
  TermReference g_561;
  TermReference n_443;
  TermReference o_443;
  TermReference p_443;
  TermReference f_561;
  TermReference m_443;
  TermReference q_443;
  TermReference r_443;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm addition = set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeAppl(editor_2._consTransformation_3,
        f_561.value, factory.makeAppl(editor_2._consAddition_1, o_443.value), editor_2.constNil0));
    if(addition == null || bound$On$Weight_0_1.instance.invoke(context, addition, g_561.value) == null)
    {
      return null;
    }
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, g_561.value);
    IStrategoTerm rest = bound == null ? null : derive$Transformation$List$Recursive_0_2.instance.invoke(context,
        factory.makeTuple(factory.makeListCons(l_443.value, (IStrategoList)n_443.value), p_443.value), k_443.value, bound);
    if(rest == null || rest.getTermType() != IStrategoTerm.LIST || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    m_443.value = addition;
    q_443.value = rest;
    r_443.value = factory.makeListCons(addition, (IStrategoList)rest);
    return factory.makeListCons(r_443.value, (IStrategoList)term);
  }
}
