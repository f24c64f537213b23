/*
 * Checks a pair against a fixed key and passes its second child through real_0_0, returning what
 * that call returns. The trace frame is pushed before matching so that both exits, success and
 * failure, pop it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

/**
 * Unwraps the second child of a pair keyed by the fixed string, then succeeds
 * only if real_0_0 accepts that value.
 */
public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars) 
  {
    context.push("aux_NrNodes_0_1");
    IStrategoTerm result = null;
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      // The value returned is real_0_0's output, not the raw second child, so whatever real_0_0
      // yields is what callers see.
      result = term.getSubterm(1);
      result = real_0_0.instance.invoke(context, result);
      if(result != null)
      {

        context.popOnSuccess();
        return result;
      }
    }
    // Reached when the shape or key does not match, or when real_0_0 returns null.
    context.popOnFailure();
    return null;
  }
}
