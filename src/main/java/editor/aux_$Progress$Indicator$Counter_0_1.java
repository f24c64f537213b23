package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a pair whose first child is the fixed key string;
 * any mismatch fails with null.
 */
public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // This frame exists only on failure: pushed, then popped at once.
    context.push("aux_ProgressIndicatorCounter_0_1");
    context.popOnFailure();
    return null;
  }
}
