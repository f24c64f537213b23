/*
 * Recognizes a model attribute by its constructor alone, returning the term unchanged or null, so
 * it works as a test or filter; the arguments are not inspected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds, returning it, on a model attribute Att(name, type, annotations). */
public class is$Att_0_0 extends Strategy
{
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A string, list or other non-application fails here before the cast.
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consAtt_3 ? term : null;
  }
}
