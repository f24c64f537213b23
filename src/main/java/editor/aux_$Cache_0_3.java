package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Yields the second child of a pair whose first child equals the fixed key
 * string; any other term fails with null.
 */
public class aux_$Cache_0_3 extends Strategy 
{ 
  public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars, IStrategoTerm sargs, IStrategoTerm tvars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // The context stack is only touched on failure, where this frame is pushed and popped at once.
    context.push("aux_Cache_0_3");
    context.popOnFailure();
    return null;
  }
}
