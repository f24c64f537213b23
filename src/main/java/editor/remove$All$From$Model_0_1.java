/*
 * Removes each element of a list from a model, one element at a time. For a non-empty list it
 * calls remove$From$Model on the model with the head as its argument, then recurses on the tail
 * with the reduced model. An empty list returns the model unchanged. If any single removal fails,
 * the whole call pops its trace frame and returns null, after a second attempt that repeats the
 * same steps from the original list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    context.push("removeAllFromModel_0_1");
    // The empty list is the base case of the recursion.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { 
      term = model;
    }
    else
    { 
      IStrategoTerm firstTry = term;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { 
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        // The model is the term being rewritten and the head is passed as the strategy argument,
        // so removals chain from left to right: for the list [a, b] the model is reduced by a, and
        // that result is then reduced by b.
        term = remove$From$Model_0_1.instance.invoke(context, model, head);
        if(term != null)
        { 
          // remove the remaining elements from the reduced model
          term = invoke(context, tail, term);
          if(term != null)
          { 
            context.popOnSuccess();
            return term;
          } 
        } 
      } 
      // Restoring the original list lets the second attempt start over from the same input rather
      // than from a partial result.
      term = firstTry;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { 
        IStrategoTerm retryHead = null;
        IStrategoTerm retryTail = null;
        // A term that is not a list, such as an application, fails here with its trace frame
        // popped.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { 
          context.popOnFailure();
          return null;
        } 
        retryHead = ((IStrategoList)term).head();
        retryTail = ((IStrategoList)term).tail();
        term = remove$From$Model_0_1.instance.invoke(context, model, retryHead);
        if(term == null || (term = invoke(context, retryTail, term)) == null)
        { 
          context.popOnFailure();
          return null;
        } 
      } 
      else
      { 
        term = model;
      } 
    } 
    context.popOnSuccess();
    return term;
  } 
}
