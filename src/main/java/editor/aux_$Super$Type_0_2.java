package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a pair keyed by the fixed string; all other terms
 * fail with null.
 */
public class aux_$Super$Type_0_2 extends Strategy 
{ 
  public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars, IStrategoTerm tvars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("9466c1cadf950303422ff2280a5369ee".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // Only failure pushes and pops this frame; success leaves the stack alone.
    context.push("aux_SuperType_0_2");
    context.popOnFailure();
    return null;
  }
}
