/*
 * Runs the library debug strategy for its side effect, then passes the input term through
 * unchanged, failing only if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");
    IStrategoTerm originalTerm = term;
    // The debug call receives the constant editor_2.const3 and lifted1157.instance rather than the
    // input; the input is restored afterwards from originalTerm.
    term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1157.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = originalTerm;
    context.popOnSuccess();
    return term;
  }
}
