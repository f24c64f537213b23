/*
 * Passes the term through unchanged while counting calls in a dynamic rule. Each call looks up the
 * stored count and adds one. It stores the new count with dr_set_rule and logs the label and count
 * whenever the count reaches a multiple of STEPS_PER_REPORT.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Identity on the term. Counts the steps of a long computation in the dynamic rule
 * ProgressIndicatorCounter and logs the label with the count every thousandth step.
 */
public class progress$Indicator_0_1 extends Strategy
{
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  private static final int STEPS_PER_REPORT = 1000;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm label)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm stored = context.lookupRule(editor_2.const323, editor_2.constCons24);
    IStrategoTerm count = stored == null ? null : aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, stored, editor_2.constNil0);
    // A missing rule or a non-int result counts as zero, so the first call stores 1.
    IStrategoTerm steps = factory.makeInt((count instanceof IStrategoInt ? ((IStrategoInt)count).intValue() : 0) + 1);
    dr_set_rule_0_3.instance.invoke(context, term, editor_2.const323, editor_2.constCons24, factory.makeTuple(editor_2.const323, steps));
    // Logs on counts 1000, 2000 and so on; the new count is stored before this check, so calls
    // that log nothing still advance it.
    if(((IStrategoInt)steps).intValue() % STEPS_PER_REPORT == 0)
    {
      log_0_3.instance.invoke(context, term, editor_2.constInfo0, label, steps);
    }
    return term;
  }
}
