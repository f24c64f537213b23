/*
 * Calls errf_0_1 with editor_2.const3 and the term argument editor_2.const354, and returns that
 * call's result, or null if it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");
    // Unlike the two debug-reporting strategies in this package, the input term is dropped here
    // rather than restored.
    term = errf_0_1.instance.invoke(context, editor_2.const3, editor_2.const354);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
