/*
 * Reads attributes from the current term with get$Atts_0_1 using f_551, then passes that result
 * through conveyor_1_1 with the strategy d_551 and the term e_551. If either step fails, the call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy d_551, IStrategoTerm e_551, IStrategoTerm f_551) { 
    context.push("attConveyor_1_2");
    
    {
      term = get$Atts_0_1.instance.invoke(context, term, f_551);
      if (term != null) {
        term = term;
      } else {
        context.popOnFailure();
        return null;
      }
    }
    
    {
      // conveyor_1_1 works on the attribute result, not on the original term, which is no longer
      // held.
      term = conveyor_1_1.instance.invoke(context, term, d_551, e_551);
      if (term != null) {
        term = term;
      } else {
        context.popOnFailure();
        return null;
      }
    }
    
    {
      context.popOnSuccess();
      return term;
    }
  }
}
