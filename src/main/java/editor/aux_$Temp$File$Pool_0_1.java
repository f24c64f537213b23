package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a pair whose first child equals the fixed key
 * string; other terms fail.
 */
public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
  public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // Success never touches the context stack; failure pushes then pops this frame.
    context.push("aux_TempFilePool_0_1");
    context.popOnFailure();
    return null;
  }
}
