/*
 * Looks up a cached query result. It takes the type name of y_0_2 and builds a tuple of that name,
 * x_0_1 and the original input term. It then applies $Query$Cache_0_0 to that tuple and returns
 * what it yields. If y_0_2 has no type name, the current stack frame names are passed to
 * report_failure_1_0 with a LogAndExitThird298 reporter, and the strategy fails. Each exit matches
 * the earlier context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Get_0_2 extends Strategy 
{ 
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_0_0, IStrategoTerm x_0_1, IStrategoTerm y_0_2)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("queryCacheGet_0_2");

    IStrategoTerm typeName = null;
    IStrategoTerm i_3 = null;
    // The input is saved in i_3 because each later step overwrites s_0_0, and it becomes the third
    // element of the lookup tuple.
    i_3 = s_0_0;
    IStrategoTerm _5_localcatch_21 = s_0_0;
    // Returns null when y_0_2 yields no type name, which selects the reporting branch below.
    s_0_0 = type$Name_0_0.instance.invoke(context, y_0_2);

    if(s_0_0 == null)
    { 
      // report the failure together with the current stack trace
      s_0_0 = _5_localcatch_21;
      TermReference localcatch_21 = new TermReference();
      if(localcatch_21.value == null)
        localcatch_21.value = s_0_0;
      else if(localcatch_21.value != s_0_0 && !localcatch_21.value.match(s_0_0))
      {
        context.popOnFailure();
        return null;
      }

      // The primitive is applied to the saved input term, and its result is what
      // report_failure_1_0 receives.
      s_0_0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0_0, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(s_0_0 == null)
      {
        context.popOnFailure();
        return null;
      }

      LogAndExitThird298 reporter = new LogAndExitThird298();
      reporter.message = localcatch_21;

      s_0_0 = report_failure_1_0.instance.invoke(context, s_0_0, reporter);

      if(s_0_0 == null)
      {
        context.popOnFailure();
        return null;
      }

    }
    else
      typeName = s_0_0;

    // typeName stays null when type$Name failed, so even a successful report ends in failure here.
    if(typeName != null)
    { 
      // The lookup tuple is (type name, x_0_1, original input). If $Query$Cache_0_0 returns null,
      // control falls through to the failure exit.
      s_0_0 = termFactory.makeTuple(typeName,x_0_1,i_3);
      s_0_0 = $Query$Cache_0_0.instance.invoke(context, s_0_0);
      if(s_0_0 != null)
      { 
        context.popOnSuccess();
        return s_0_0;
      }

    }

    context.popOnFailure();
    return null;
  }
}
