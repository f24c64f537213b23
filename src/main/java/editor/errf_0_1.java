/*
 * Wraps the library err strategy so that reporting an error also makes the caller fail. err's
 * result is discarded; only its report is kept, and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  
  public static errf_0_1 instance = new errf_0_1();

  // Reports the error message and then always fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)  {
    context.push("errf_0_1");
    err_0_1.instance.invoke(context, term, message);
    context.popOnFailure();
    return null;
  }
}
