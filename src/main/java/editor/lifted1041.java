/*
 * Runs m3$Component2schema_0_2 with the y_556 and u_333 values. If that fails, errf_0_1 is applied
 * to the original input with const199; the result is null only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1041 extends Strategy {
  TermReference y_556;
  TermReference u_333;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    // Kept because a failed first call leaves term null.
    IStrategoTerm oldTerm = term;
    term = m3$Component2schema_0_2.instance.invoke(context, term, y_556.value, u_333.value);
    if (term != null) { } else 
    {
    term = errf_0_1.instance.invoke(context, oldTerm, editor_2.const199);
    if (term != null) { } else return null;}
    return term;
  }
}
