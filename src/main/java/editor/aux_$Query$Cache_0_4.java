/*
 * Matches a two-element tuple whose first child is one fixed string and returns the second child
 * unchanged; the extra term arguments of invoke play no part.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Extracts the second child of a pair whose first child is the fixed key string;
 * anything else fails.
 */
public class aux_$Query$Cache_0_4 extends Strategy 
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars, IStrategoTerm sargs, IStrategoTerm tvars, IStrategoTerm targs) 
  {
    // A tuple of any other size, such as one with three children, fails before the key is
    // compared.
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // Pushing and then calling popOnFailure at once leaves the trace stack as it was and signals
    // failure with null.
    context.push("aux_QueryCache_0_4");
    context.popOnFailure();
    return null;
  }
}
