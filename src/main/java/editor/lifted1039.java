/*
 * Runs m3$Component2schema_0_1 with the y_556 value. If that fails, errf_0_1 is applied to the
 * original input with const191, and the strategy fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1039 extends Strategy {
  TermReference y_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    IStrategoTerm oldTerm = term;
    term = m3$Component2schema_0_1.instance.invoke(context, term, y_556.value);
    if (term != null) { } else 
    {
    term = errf_0_1.instance.invoke(context, oldTerm, editor_2.const191);
    if (term != null) { } else return null;}
    return term;
  }
}
