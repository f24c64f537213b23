/*
 * Resolves an access path against the current term as root and returns the first location it
 * yields. apath_eval_0_1 evaluates the path, and getfirst with _Id takes the first element of that
 * result. When that fails, errf_0_1 receives the pair (path, root), and its result serves as the
 * location. Otherwise the stack frame names go to report_failure_1_0 with a closure holding the
 * path, and no location is produced. The whole sequence runs twice, and only a failure of the
 * second run returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm path)
  {
    ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm saved_2 = current;
    IStrategoTerm root = null;
    IStrategoTerm location = null;
    IStrategoTerm savedPath = null;
    root = current;
    current = path;
    savedPath = path;
    IStrategoTerm saved_3 = current;
    // A null here means the path could not be evaluated from root, and control skips to the
    // failure report.
    current = apath_eval_0_1.instance.invoke(context, root, path);
    attempt:
    {
      found:
      {
        if(current != null)
        {
          // getfirst with the identity strategy yields the first element and fails on an empty
          // result.
          current = getfirst_1_0.instance.invoke(context, current, _Id.instance);
          if(current != null)
          {
            location = current;
            break found;
          }
          // Path did not lead to a location: raise an error for (path, root)
          current = factory.makeTuple(new IStrategoTerm[]{path, root});
          current = errf_0_1.instance.invoke(context, current, editor_2.const297);
          if(current != null)
          {
            location = current;
            break found;
          }
        }
        // Reached when evaluation or errf_0_1 failed; the path becomes the term held by the
        // failure reference.
        current = saved_3;
        TermReference failRef = new TermReference();
        if(failRef.value == null)
        {
          failRef.value = current;
        }
        else if(failRef.value != current && !failRef.value.match(current))
        {
          break attempt;
        }
        // The frame names on the context's trace stack are the term report_failure_1_0 is applied
        // to.
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null)
        {
          break attempt;
        }
        LogAndExitFirst298 closure = new LogAndExitFirst298();
        closure.message = failRef;
        current = report_failure_1_0.instance.invoke(context, current, closure);
        if(current == null)
        {
          break attempt;
        }
      }
      // On the reporting route location is still null, so control leaves this block for the second
      // run.
      current = savedPath;
      if(location != null)
      {
        current = location;
        context.popOnSuccess();
        return current;
      }
    }
    // Second run from the original root, mirroring the first except that each failure now returns
    // null.
    current = saved_2;
    IStrategoTerm root2 = null;
    IStrategoTerm location2 = null;
    IStrategoTerm savedPath2 = null;
    root2 = current;
    current = path;
    savedPath2 = path;
    IStrategoTerm saved_4 = current;
    current = apath_eval_0_1.instance.invoke(context, root2, path);
    found2:
    {
      if(current != null)
      {
        current = getfirst_1_0.instance.invoke(context, current, _Id.instance);
        if(current != null)
        {
          location2 = current;
          break found2;
        }
        current = factory.makeTuple(new IStrategoTerm[]{path, root2});
        current = errf_0_1.instance.invoke(context, current, editor_2.const297);
        if(current != null)
        {
          location2 = current;
          break found2;
        }
      }
      current = saved_4;
      TermReference failRef2 = new TermReference();
      if(failRef2.value == null)
      {
        failRef2.value = current;
      }
      else if(failRef2.value != current && !failRef2.value.match(current))
      {
        context.popOnFailure();
        return null;
      }
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
      LogAndExitSecond298 closure2 = new LogAndExitSecond298();
      closure2.message = failRef2;
      current = report_failure_1_0.instance.invoke(context, current, closure2);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    current = savedPath2;
    // Even a report that returns leaves no location, so the strategy fails here.
    if(location2 == null)
    {
      context.popOnFailure();
      return null;
    }
    current = location2;
    context.popOnSuccess();
    return current;
  }
}
