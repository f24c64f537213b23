/*
 * Filters the third subterm of a Transformation term with lifted1158 and rebuilds the
 * Transformation with its first two subterms unchanged. When the filter fails, the failure is
 * reported through report_failure_1_0, using the current stack frame names and a
 * LogAndExitThird298 that holds the whole Transformation. In that case no filtered list is set, so
 * the attempt cannot rebuild the term. Any input that is not a Transformation fails. The
 * Transformation case is tried twice.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm input = term;
    // A term that is not an application gets a null constructor and matches no case.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    { 
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      IStrategoTerm annos = null;
      IStrategoTerm filtered = null;
      IStrategoTerm transformation = null;
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      annos = term.getSubterm(2);
      transformation = term;
      IStrategoTerm beforeFilter = term;
      // The filter runs on the annotations. For Transformation(a, b, [x, y]), where lifted1158
      // succeeds only on x, the new list keeps lifted1158's result for x and drops y.
      term = filter_1_0.instance.invoke(context, annos, lifted1158.instance);
    l1: 
      { 
        if(term == null)
        { 
          // report the failure with the current stack trace
          term = beforeFilter;
          // The new reference holds no value, so it binds to the Transformation term, which
          // becomes the report's message.
          TermReference failed = new TermReference();
          if(failed.value == null)
          { 
            failed.value = term;
          } 
          else if(failed.value != term && !failed.value.match(term))
          { 
            break l1;
          } 
          // The list of frame names is the term handed to report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          { 
            break l1;
          } 
          LogAndExitThird298 report = new LogAndExitThird298();
          report.message = failed;
          // If reporting fails, l1 is left and the second attempt begins from the input.
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null)
          { 
            break l1;
          } 
        } 
        else
        { 
          filtered = term;
        } 
        term = transformation;
        // filtered stays null after a reported failure, so the attempt leaves l1 without building
        // a result.
        if(filtered != null)
        { 
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {first, second, filtered});
          context.popOnSuccess();
          return term;
        } 
      } 
      // The input is restored so the second attempt sees the original Transformation.
      term = input;
    } 
    // The second attempt repeats the filter. A failed filter there ends in failure after
    // reporting.
    if(cons != editor_2._consTransformation_3)
    { 
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm lastFirst = null;
    IStrategoTerm lastSecond = null;
    IStrategoTerm lastAnnos = null;
    IStrategoTerm lastFiltered = null;
    IStrategoTerm lastTransformation = null;
    lastFirst = term.getSubterm(0);
    lastSecond = term.getSubterm(1);
    lastAnnos = term.getSubterm(2);
    lastTransformation = term;
    IStrategoTerm lastBeforeFilter = term;
    term = filter_1_0.instance.invoke(context, lastAnnos, lifted1158.instance);
    if(term == null)
    { 
      term = lastBeforeFilter;
      TermReference lastFailed = new TermReference();
      if(lastFailed.value == null)
      { 
        lastFailed.value = term;
      } 
      else if(lastFailed.value != term && !lastFailed.value.match(term))
      { 
        context.popOnFailure();
        return null;
      } 
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      } 
      LogAndExitThird298 lastReport = new LogAndExitThird298();
      lastReport.message = lastFailed;
      term = report_failure_1_0.instance.invoke(context, term, lastReport);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      } 
    } 
    else
    { 
      lastFiltered = term;
    } 
    term = lastTransformation;
    // After a reported failure in the last attempt, lastFiltered is null and the strategy fails.
    if(lastFiltered == null)
    { 
      context.popOnFailure();
      return null;
    } 
    // Only the annotation slot changes: Transformation(a, b, as) becomes Transformation(a, b,
    // filtered).
    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {lastFirst, lastSecond, lastFiltered});
    context.popOnSuccess();
    return term;
  } 
}
