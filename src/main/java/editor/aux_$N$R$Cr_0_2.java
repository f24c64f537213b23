package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Matches a pair whose first child is the fixed key string and returns the second
 * child; otherwise null.
 */
public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
  public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars, IStrategoTerm tvars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // The frame is pushed and popped only on this failure path, never on success.
    context.push("aux_NRCr_0_2");
    context.popOnFailure();
    return null;
  }
}
