/*
 * Tests whether a term's weight exceeds a given bound and, if it does, returns the term itself
 * rather than its weight.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  // Succeeds with the input term when its weight is greater than the bound.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("boundOnWeight_0_1");
    IStrategoTerm original = term;
    IStrategoTerm saved = null;

    // saved keeps the input because term is overwritten first by the weight and then by gt_0_0's
    // result.
    saved = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {

      // Example: weight 5 and bound 3 form (5, 3), which gt_0_0 accepts; weight 2 against bound 3
      // makes it return null.
      term = termFactory.makeTuple(term, bound);

      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
      {

        term = saved;
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // After a failed first attempt the input is restored and the same weight test runs again; a
    // null at either step this time is final.
    term = original;

      saved = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

      term = termFactory.makeTuple(term, bound);

    term = gt_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

      // Returns the original input, not gt_0_0's output.
      term = saved;
    context.popOnSuccess();
    return term;
  }
}
