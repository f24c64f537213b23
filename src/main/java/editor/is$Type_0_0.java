/*
 * Recognizes a model type, top-level or subtype, by its constructor, so it can serve as a test
 * that returns the term unchanged or fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds, returning it, on a model type: Type(name, atts) or SubType(name, super, atts). */
public class is$Type_0_0 extends Strategy
{
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // This guards the cast below, so strings, lists and other non-application terms fail here.
    if (term.getTermType() != IStrategoTerm.APPL)
      return null;
    IStrategoConstructor cons = ((IStrategoAppl) term).getConstructor();
    // Only these two constructors pass, so an Att or any other application yields null.
    return cons == editor_2._consType_2 || cons == editor_2._consSubType_3 ? term : null;
  }
}
