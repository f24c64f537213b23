package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Checks a derived transformation list against the model it starts from: each transformation is
 * applied by transform$For$Detection_0_1 to the model the previous ones left (DetectAndAdvance).
 * Returns the list unchanged; fails if a transformation cannot be applied.
 */
public class advance$Transformations_0_1 extends Strategy
{
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("advanceTransformations_0_1");
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      context.popOnSuccess();
      return term;
    }
    DetectAndAdvance step = new DetectAndAdvance();
    step.detectionArg = new TermReference(model);
    step.head = new TermReference();
    step.tail = new TermReference();
    step.detected = new TermReference();
    step.advanced = new TermReference();
    term = step.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
