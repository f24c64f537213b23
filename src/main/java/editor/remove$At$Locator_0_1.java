/*
 * Evaluates a path locator against the model term with apath_eval, then removes every located
 * element from the model through remove$All$From$Model. When evaluation fails, errf is called with
 * the locator and a constant. If errf gives a term, that term is used as the list to remove. The
 * whole sequence runs a second time from the saved model before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator) 
  {
    context.push("removeAtLocator_0_1");
    // The model is saved because term is overwritten by the locator result, yet the model is still
    // needed as the removal target and as the input of the second attempt.
    IStrategoTerm model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
  l1: 
    { 
      if(term == null)
      { 
        term = errf_0_1.instance.invoke(context, locator, editor_2.const286);
        if(term == null)
        { 
          break l1;
        } 
      } 
      // The located term is the list of elements to remove and the model is the target, which
      // matches the argument order of remove$All$From$Model.
      term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    term = model;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null)
    { 
      term = errf_0_1.instance.invoke(context, locator, editor_2.const286);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      } 
    } 
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
