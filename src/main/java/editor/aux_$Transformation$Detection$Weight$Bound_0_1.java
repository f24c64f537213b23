package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a pair whose first child is the fixed key string;
 * any other shape or key fails with null.
 */
public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // Only the failure path pushes and pops this name.
    context.push("aux_TransformationDetectionWeightBound_0_1");
    context.popOnFailure();
    return null;
  }
}
