/*
 * Keeps, through the library filter, the elements of the input list on which lifted31 succeeds,
 * but only after get$Att$Ann succeeds on the input for the same attribute name. get$Att$Ann acts
 * purely as a guard: its result is discarded and the filter runs on the original input. All
 * attempts share one reference to the name and each builds its own lifted31. After the last
 * attempt fails, the frame is popped and null returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  /**
   * Filters the term with the element filter lifted31, in four attempts. Each runs only if
   * get$Att$Ann succeeds for attName. The first filter that succeeds
   * gives the result.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attNameTerm) 
  {
    // Wrapping the name in a TermReference lets every lifted31 instance read the same binding
    // through its j_550 field.
    TermReference attName = new TermReference(attNameTerm);
    context.push("removeAttAnn_0_1");
    IStrategoTerm firstTry = term;
    IStrategoTerm current = null;
    current = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attName.value);
    if(term != null)
    { 
      // The guard's output replaced term, so the saved input is restored before filtering.
      term = current;
      lifted31 filter = new lifted31();
      filter.j_550 = attName;
      // filter_1_0 applies the filter to each list element and keeps the results where it
      // succeeds; it fails when the input is not a list.
      term = filter_1_0.instance.invoke(context, term, filter);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    // The next alternative restarts from the unchanged input with a new lifted31 filter and
    // evaluates the guard again.
    term = firstTry;
    IStrategoTerm secondTry = term;
    IStrategoTerm secondCurrent = null;
    secondCurrent = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attName.value);
    if(term != null)
    { 
      term = secondCurrent;
      lifted31 secondFilter = new lifted31();
      secondFilter.j_550 = attName;
      term = filter_1_0.instance.invoke(context, term, secondFilter);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    term = secondTry;
    IStrategoTerm thirdTry = term;
    IStrategoTerm thirdCurrent = null;
    thirdCurrent = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attName.value);
    if(term != null)
    { 
      term = thirdCurrent;
      lifted31 thirdFilter = new lifted31();
      thirdFilter.j_550 = attName;
      term = filter_1_0.instance.invoke(context, term, thirdFilter);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    term = thirdTry;
    IStrategoTerm lastCurrent = null;
    lastCurrent = term;
    // In the last attempt a failing guard fails the whole strategy instead of moving on to another
    // attempt.
    term = get$Att$Ann_0_1.instance.invoke(context, term, attName.value);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    term = lastCurrent;
    lifted31 lastFilter = new lifted31();
    lastFilter.j_550 = attName;
    term = filter_1_0.instance.invoke(context, term, lastFilter);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
