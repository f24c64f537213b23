/*
 * Evaluates the locator d_558 as an APath on the current term, then uses transform$At$Each_1_1 to
 * apply c_558 to the original term at the evaluated result. If the path does not evaluate,
 * errf_0_1 is called with d_558 and editor_2.const286, and its result takes the place of the
 * evaluated path. The whole sequence is tried twice.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
  
  public static at$Locator_1_1 instance = new at$Locator_1_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy c_558, IStrategoTerm d_558) { 
    context.push("atLocator_1_1");
    
    IStrategoTerm q_370 = term;
    
    firstTry:
    {
      IStrategoTerm w_370 = term;
      
        term = apath_eval_0_1.instance.invoke(context, term, d_558);
      if (term != null) {
        term = term;
      } else {
        {
            term = errf_0_1.instance.invoke(context, d_558, editor_2.const286);
          if (term != null) {
            term = term;
          } else {
            break firstTry;
          }
        }
      }
      // w_370 is passed instead of term because term now holds the evaluated path, not the input.
      term = transform$At$Each_1_1.instance.invoke(context, w_370, c_558, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    term = q_370;
    
    term = apath_eval_0_1.instance.invoke(context, term, d_558);
    if (term == null) {
        term = errf_0_1.instance.invoke(context, d_558, editor_2.const286);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = transform$At$Each_1_1.instance.invoke(context, q_370, c_558, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
