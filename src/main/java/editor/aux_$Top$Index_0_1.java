package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Yields the second child of a pair keyed by the fixed string, failing on any
 * other term.
 */
public class aux_$Top$Index_0_1 extends Strategy 
{ 
  public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // The frame is pushed and popped only here, on failure.
    context.push("aux_TopIndex_0_1");
    context.popOnFailure();
    return null;
  }
}
