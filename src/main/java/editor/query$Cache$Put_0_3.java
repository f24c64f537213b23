/*
 * Adds a dynamic-rule entry through dr_set_rule_0_3. Its key is the tuple (type name of y_0_3,
 * x_0_1, v_0_2), carrying the annotations in editor_2.constCons24. Its value pairs
 * editor_2.const316 with the input term. The input is kept in i_8 and returned on both successful
 * exits: when the rule was stored, and when a failure was reported. A null result comes only from
 * a failure inside the reporting block.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  /**
   * Records a dynamic rule for the type name of y_0_3 and returns the input unchanged. When the
   * type name or the rule update fails, it reports the failure and exits.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm s_0_0, IStrategoTerm x_0_1, IStrategoTerm v_0_2, IStrategoTerm y_0_3)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("queryCachePut_0_3");

    IStrategoTerm typeName = null;
    IStrategoTerm i_8 = null;
    i_8 = s_0_0;
    IStrategoTerm _5_localcatch_22 = s_0_0;
    IStrategoTerm t_9 = null;
    s_0_0 = type$Name_0_0.instance.invoke(context, y_0_3);

    if(s_0_0 != null)
    { 
      typeName = s_0_0;
      // Term.checkListAnnos is applied to editor_2.constCons24 before it becomes the annotation
      // list of the key tuple.
      s_0_0 = termFactory.annotateTerm(termFactory.makeTuple(typeName,x_0_1,v_0_2), Term.checkListAnnos(termFactory, editor_2.constCons24));
      // t_9 holds the annotated key because s_0_0 is reused for the value pair on the next line.
      t_9 = s_0_0;
      s_0_0 = termFactory.makeTuple(editor_2.const316,i_8);
      // typeName is the current term here, editor_2.const315 is the rule name, t_9 is the key and
      // the pair is the value. If this returns null, control drops into the reporting block.
      s_0_0 = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const315, t_9, s_0_0);
      if(s_0_0 != null)
      { 
        s_0_0 = i_8;
        context.popOnSuccess();
        return s_0_0;
      }

    }

    // report the failure together with the current stack trace
    s_0_0 = _5_localcatch_22;
    TermReference localcatch_22 = new TermReference();
    if(localcatch_22.value == null)
      localcatch_22.value = s_0_0;
    else if(localcatch_22.value != s_0_0 && !localcatch_22.value.match(s_0_0))
    {
      context.popOnFailure();
      return null;
    }

    s_0_0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0_0, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(s_0_0 == null)
    {
      context.popOnFailure();
      return null;
    }

    LogAndExitThird298 reporter = new LogAndExitThird298();
    reporter.message = localcatch_22;

    s_0_0 = report_failure_1_0.instance.invoke(context, s_0_0, reporter);

    if(s_0_0 == null)
    {
      context.popOnFailure();
      return null;
    }

    // A successful report also returns the input, so the result alone does not show whether the
    // entry was stored.
    s_0_0 = i_8;
    context.popOnSuccess();
    return s_0_0;
  }
}
