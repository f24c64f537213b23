/*
 * Strips the annotations of the key held in s_556 from each visited node through delete_anno_0_1,
 * and fails the visit while that key is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Top-down visitor of remove_identifier_annotation: delete_anno of the bound key. */
final class lifted991 extends Strategy
{
  TermReference s_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (s_556.value == null)
      return null;
    return delete_anno_0_1.instance.invoke(context, term, s_556.value);
  }
}
