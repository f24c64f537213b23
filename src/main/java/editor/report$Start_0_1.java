/*
 * Runs the library debug strategy with a fresh lifted1156 closure that carries the term argument,
 * then returns the input term unchanged, or null if debug fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cRef)
  {
    // cRef is wrapped in a TermReference and stored in closure.c_377, so the closure built for
    // this call sees this caller's term.
    TermReference cReference = new TermReference(cRef);
    context.push("reportStart_0_1");
    IStrategoTerm originalTerm = term;
    lifted1156 closure = new lifted1156();
    closure.c_377 = cReference;
    term = debug_1_0.instance.invoke(context, editor_2.const3, closure);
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
