package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Runs a top-down traversal with a lifted989 visitor. If that fails anywhere, it starts
 * again from the original term with the second one. The call fails only when both fail.
 */
public class annotate_identifier_0_1 extends Strategy 
{ 
  
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm rRef) { 
    TermReference r_556 = new TermReference(rRef);
    context.push("annotate_identifier_0_1");
    
    IStrategoTerm z_418 = term;
    
    {
      lifted989 visitor = new lifted989();
      visitor.r_556 = r_556;
      
        term = topdown_1_0.instance.invoke(context, term, visitor);
      if (term != null) {
        term = term;
      } else {
        // The first traversal's partial work is dropped, because the retry starts from the saved
        // input.
        term = z_418;
        {
          lifted989 retryVisitor = new lifted989();
          retryVisitor.r_556 = r_556;
          
            term = topdown_1_0.instance.invoke(context, term, retryVisitor);
          if (term != null) {
            term = term;
          } else {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
