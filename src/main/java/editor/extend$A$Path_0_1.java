/*
 * Extends the expression held in an APath term by delegating to extend$A$Path$Expr_0_1. When that
 * call fails, it reports the failure through report_failure_1_0 and then repeats the same
 * extension with a different reporter. Terms that are not APath applications, and inputs for which
 * neither attempt yields an extended expression, make the strategy return null.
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
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm extension) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    final IStrategoTerm input = term;
    // A non-application term gets a null constructor, so neither APath branch matches and control
    // reaches the failure exit.
    final IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm expr = null;
      IStrategoTerm extended = null;
      expr = term.getSubterm(0);
      // The result is a new APath around the extended expression.
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, extension);
      attempt:
      {
        if(term == null)
        {
          term = input;
          final LogAndExitFourth299 reporter = new LogAndExitFourth299();
          final TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
            failedTerm.value = term;
          else if(failedTerm.value != term && !failedTerm.value.match(term))
            break attempt;
          // The primitive runs on the input APath and returns the frame names pushed through
          // context.push; that list is the term report_failure_1_0 receives, with the failed input
          // as the reporter's message.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break attempt;
          reporter.message = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, reporter);
          if(term == null)
            break attempt;
        }
        else
        {
          extended = term;
        }
        // extended is set only when the inner call succeeded, so after a report this attempt ends
        // without a result.
        if(extended != null)
        {
          term = termFactory.makeAppl(editor_2._consAPath_1, extended);
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Restoring the input lets the second attempt read the expression from the same APath.
      term = input;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm expr = null;
      IStrategoTerm extended = null;
      expr = term.getSubterm(0);
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, extension);
      if(term == null)
      {
        term = input;
        final LogAndExitFifth299 reporter = new LogAndExitFifth299();
        final TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
          failedTerm.value = term;
        else if(failedTerm.value != term && !failedTerm.value.match(term))
          term = null;
        if(term != null)
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term != null)
        {
          reporter.message = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, reporter);
        }
        // In this second attempt, a null anywhere on the reporting path ends the whole strategy as
        // a failure.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        extended = term;
      }
      // A report that returns a term still leaves extended null, so control drops to the failure
      // exit below.
      if(extended != null)
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, extended);
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
