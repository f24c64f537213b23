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

  /**
   * Rebuilds a term built with editor_2._consTransformation_3, keeping its first two children and
   * filtering the third. Any other term fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm r) 
  {
    ITermFactory factory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm input = r;
    IStrategoConstructor cons = r.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)r).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    { 
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      IStrategoTerm annos = null;
      IStrategoTerm filtered = null;
      IStrategoTerm transformation = null;
      first = r.getSubterm(0);
      second = r.getSubterm(1);
      annos = r.getSubterm(2);
      transformation = r;
      IStrategoTerm beforeFilter = r;
      // The filter runs on the third child only. Transformation(a, b, [x, y]), where lifted1158
      // keeps only x, becomes Transformation(a, b, [x]).
      r = filter_1_0.instance.invoke(context, annos, lifted1158.instance);
    l1: 
      { 
        // A failed filter is reported with the term and the stack frame names. filtered stays
        // null, so even a report that returns gives no result here.
        if(r == null)
        { 
          // report the failure with the current stack trace
          r = beforeFilter;
          // A fresh reference binds to the whole transformation term here for the report object.
          TermReference failed = new TermReference();
          if(failed.value == null)
          { 
            failed.value = r;
          } 
          else if(failed.value != r && !failed.value.match(r))
          { 
            break l1;
          } 
          r = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", r, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(r == null)
          { 
            break l1;
          } 
          LogAndExitThird298 report = new LogAndExitThird298();
          report.message = failed;
          r = report_failure_1_0.instance.invoke(context, r, report);
          if(r == null)
          { 
            break l1;
          } 
        } 
        else
        { 
          filtered = r;
        } 
        r = transformation;
        // Only a filtered list leads to a result. Otherwise the second attempt starts again from
        // the input.
        if(filtered != null)
        { 
          r = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {first, second, filtered});
          context.popOnSuccess();
          return r;
        } 
      } 
      r = input;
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
    lastFirst = r.getSubterm(0);
    lastSecond = r.getSubterm(1);
    lastAnnos = r.getSubterm(2);
    lastTransformation = r;
    IStrategoTerm lastBeforeFilter = r;
    r = filter_1_0.instance.invoke(context, lastAnnos, lifted1158.instance);
    if(r == null)
    { 
      r = lastBeforeFilter;
      TermReference lastFailed = new TermReference();
      if(lastFailed.value == null)
      { 
        lastFailed.value = r;
      } 
      else if(lastFailed.value != r && !lastFailed.value.match(r))
      { 
        context.popOnFailure();
        return null;
      } 
      r = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", r, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(r == null)
      { 
        context.popOnFailure();
        return null;
      } 
      LogAndExitThird298 lastReport = new LogAndExitThird298();
      lastReport.message = lastFailed;
      r = report_failure_1_0.instance.invoke(context, r, lastReport);
      if(r == null)
      { 
        context.popOnFailure();
        return null;
      } 
    } 
    else
    { 
      lastFiltered = r;
    } 
    r = lastTransformation;
    if(lastFiltered == null)
    { 
      context.popOnFailure();
      return null;
    } 
    r = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {lastFirst, lastSecond, lastFiltered});
    context.popOnSuccess();
    return r;
  } 
}
