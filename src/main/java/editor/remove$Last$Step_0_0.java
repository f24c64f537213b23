/*
 * Drops the last step from a path by calling remove$Last$Step$Yield and keeping the first element
 * of the pair it returns. If the removed step is an AbbrContextStep term, the shortened path is
 * passed back to this strategy, so the step before it is removed as well. The whole sequence runs
 * a second time from the input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("removeLastStep_0_0");
    // The input is kept for the second attempt, because term is overwritten by the split pair.
    IStrategoTerm input = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
    { 
      IStrategoTerm split = term;
      term = snd_0_0.instance.invoke(context, term);
      // A failed snd, or a removed step built with any other constructor, takes this branch and
      // keeps the shortened path.
      if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
      { 
        term = fst_0_0.instance.invoke(context, split);
        if(term != null)
        { 
          context.popOnSuccess();
          return term;
        } 
      } 
      else
      { 
        // a removed context step is dropped as well
        term = split;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          // For a path a/s/c where c is an AbbrContextStep, the first split gives (a/s, c), and
          // this recursion splits a/s into (a, s) and returns a.
          term = invoke(context, term);
          if(term != null)
          { 
            context.popOnSuccess();
            return term;
          } 
        } 
      } 
    } 
    // The second attempt starts again from the original input, not from a partial result.
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, input);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm retrySplit = term;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
    { 
      term = fst_0_0.instance.invoke(context, retrySplit);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      } 
    } 
    else
    { 
      term = retrySplit;
      term = fst_0_0.instance.invoke(context, term);
      if(term == null || (term = invoke(context, term)) == null)
      { 
        context.popOnFailure();
        return null;
      } 
    } 
    context.popOnSuccess();
    return term;
  } 
}
