/*
 * Makes the annotation with the SSL_mkterm primitive from the name in l_554 and a one-element list
 * holding the address, then adds it with add_anno_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** (element, address) to the element with the annotation l(address) added, for the bound name l. */
final class lifted848 extends Strategy
{
  TermReference l_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound name or any term other than a pair, such as a 3-tuple, fails here.
    if (l_554.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{l_554.value, context.getFactory().makeList(term.getSubterm(1))});
    // If mkterm fails, the step fails as well.
    return anno == null ? null : add_anno_0_1.instance.invoke(context, term.getSubterm(0), anno);
  }
}
