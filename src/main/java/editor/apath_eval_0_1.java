/*
 * Evaluates an APath against the current term. The path argument must be an APath application, and
 * a_normalize_0_0 normalizes its single child. eval_0_1 then runs on that normalized path with the
 * current term as its argument, and its result becomes the strategy's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  
  public static apath_eval_0_1 instance = new apath_eval_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_559) { 
    context.push("apath_eval_0_1");
    
    // the same alternative is tried three times; only the last failure fails the strategy
    IStrategoTerm z_403 = term;
    IStrategoTerm c_404 = null;
    
    term = t_559;
    // Only the APath constructor is accepted; any other path term skips this attempt and, at the
    // last attempt, fails the call.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      c_404 = term.getSubterm(0);
      
      term = a_normalize_0_0.instance.invoke(context, c_404);
      if (term != null) {
        term = eval_0_1.instance.invoke(context, term, z_403);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // term is reset to the original input because the failed attempt may have left a normalized
    // path or a null in it.
    term = z_403;
    
    IStrategoTerm u_403 = term;
    IStrategoTerm x_403 = null;
    
    term = t_559;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      x_403 = term.getSubterm(0);
      
      term = a_normalize_0_0.instance.invoke(context, x_403);
      if (term != null) {
        term = eval_0_1.instance.invoke(context, term, u_403);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = u_403;
    
    IStrategoTerm p_403 = term;
    IStrategoTerm s_403 = null;
    
    term = t_559;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      s_403 = term.getSubterm(0);
      
      term = a_normalize_0_0.instance.invoke(context, s_403);
      if (term != null) {
        {
          // This is the last attempt: a failure from here on is not retried and pops the frame as
          // a failure.
          term = eval_0_1.instance.invoke(context, term, p_403);
          if (term != null) {
            term = term;
          } else {
            context.popOnFailure();
            return null;
          }
        }
      } else {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
