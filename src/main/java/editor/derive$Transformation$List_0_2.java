/*
 * Entry point for deriving list transformations; the input must be a 2-tuple whose elements are
 * both lists. The path is extended once with constAbbrFwdStep1, and the pair, that path and the
 * bound are passed to derive$Transformation$List$Recursive_0_2, whose result is returned as is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm originalTerm = term;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm listPath = null;
    IStrategoTerm input = null;
    // Both sides must be lists
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      input = term;
      // is_list_0_0 returns null for a non-list, which fails this attempt. The pair is kept in
      // input because these tests overwrite term.
      term = is_list_0_0.instance.invoke(context, left);
      if(term != null)
      {
        term = is_list_0_0.instance.invoke(context, right);
        if(term != null)
        {
          // The path step for the list is added here, once, so the recursive strategy builds its
          // index steps on top of it.
          term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constAbbrFwdStep1);
          if(term != null)
          {
            listPath = term;
            term = input;
            // The bound is passed through untouched; the recursive strategy checks it against each
            // removal and addition.
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // The second attempt repeats the same checks from the original pair, and each failure now pops
    // the frame and returns null.
    term = originalTerm;
    IStrategoTerm retryLeft = null;
    IStrategoTerm retryRight = null;
    IStrategoTerm retryListPath = null;
    IStrategoTerm retryInput = null;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    retryLeft = term.getSubterm(0);
    retryRight = term.getSubterm(1);
    retryInput = term;
    term = is_list_0_0.instance.invoke(context, retryLeft);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, retryRight);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constAbbrFwdStep1);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryListPath = term;
    term = retryInput;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, retryListPath, bound);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
