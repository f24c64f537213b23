/*
 * Gathers candidate derivations for one pair and selects a single result. Starting from the empty
 * list, four add$If$Successful_1_1 calls are made in turn, each with its own lifted step object
 * and the original input. The first step object holds only the path, and the other three hold the
 * path and the bound. A non-empty list is mapped with lifted1333 and reduced by get$Simplest_0_0;
 * if that fails, errf_0_1 is called on the mapped list with const321, and its result continues
 * when there is one. progress$Indicator_0_1 with const322 is applied last.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound)
  {
    // Both are held in references because the step objects read them through their x_560 and y_560
    // fields.
    final TermReference path = new TermReference(ref_path);
    final TermReference bound = new TermReference(ref_bound);

    context.push("deriveTransformation_0_2");
    IStrategoTerm originalTerm = term;
    IStrategoTerm input = null;
    input = term;
    // Collect the results of every alternative that succeeds
    term = editor_2.constNil0;
    lifted1329 firstAlternative = new lifted1329();
    firstAlternative.x_560 = path;
    // The accumulated list is the current term of each call and the input pair is the argument, so
    // every step object is given the same pair.
    term = add$If$Successful_1_1.instance.invoke(context, term, firstAlternative, input);
    firstAttempt:
    {
      if(term != null)
      {
        lifted1330 secondAlternative = new lifted1330();
        secondAlternative.x_560 = path;
        secondAlternative.y_560 = bound;
        term = add$If$Successful_1_1.instance.invoke(context, term, secondAlternative, input);
        if(term != null)
        {
          lifted1331 thirdAlternative = new lifted1331();
          thirdAlternative.x_560 = path;
          thirdAlternative.y_560 = bound;
          term = add$If$Successful_1_1.instance.invoke(context, term, thirdAlternative, input);
          if(term != null)
          {
            lifted1332 fourthAlternative = new lifted1332();
            fourthAlternative.x_560 = path;
            fourthAlternative.y_560 = bound;
            term = add$If$Successful_1_1.instance.invoke(context, term, fourthAlternative, input);
            // An empty list after all four calls fails this attempt, so get$Simplest_0_0 is only
            // reached with at least one candidate.
            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              // lifted1333 is applied to every candidate, and any failure fails this attempt.
              term = map_1_0.instance.invoke(context, term, lifted1333.instance);
              if(term != null)
              {
                IStrategoTerm beforeSimplest = term;
                term = get$Simplest_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  // Fallback when no simplest result is found: errf_0_1 receives the mapped list,
                  // and only its failure ends the attempt.
                  term = errf_0_1.instance.invoke(context, beforeSimplest, editor_2.const321);
                  if(term == null)
                  {
                    break firstAttempt;
                  }
                }
                // Applied to whichever result survives: the simplest candidate or the result of
                // errf_0_1.
                term = progress$Indicator_0_1.instance.invoke(context, term, editor_2.const322);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // The second attempt runs the same sequence from the original input with new step objects.
    // Any failure pops the frame and returns null.
    term = originalTerm;
    IStrategoTerm retryInput = null;
    retryInput = term;
    term = editor_2.constNil0;
    lifted1329 retryFirstAlternative = new lifted1329();
    retryFirstAlternative.x_560 = path;
    term = add$If$Successful_1_1.instance.invoke(context, term, retryFirstAlternative, retryInput);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1330 retrySecondAlternative = new lifted1330();
    retrySecondAlternative.x_560 = path;
    retrySecondAlternative.y_560 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, retrySecondAlternative, retryInput);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1331 retryThirdAlternative = new lifted1331();
    retryThirdAlternative.x_560 = path;
    retryThirdAlternative.y_560 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, retryThirdAlternative, retryInput);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1332 retryFourthAlternative = new lifted1332();
    retryFourthAlternative.x_560 = path;
    retryFourthAlternative.y_560 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, retryFourthAlternative, retryInput);
    // A null result or an empty candidate list ends the second attempt with failure.
    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted1333.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryBeforeSimplest = term;
    term = get$Simplest_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, retryBeforeSimplest, editor_2.const321);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = progress$Indicator_0_1.instance.invoke(context, term, editor_2.const322);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
