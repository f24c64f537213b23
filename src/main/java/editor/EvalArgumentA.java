/*
 * Evaluates the bound evaluator term through eval_0_1 with argument's value as the extra input,
 * ignoring the current term; it fails with null if evaluator is unbound or evaluation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EvalArgumentA extends Strategy 
{ 
  TermReference evaluator;
  TermReference argument;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
IStrategoTerm result = null;
do { {
if(evaluator.value == null)
  break;
    result = eval_0_1.instance.invoke(context, evaluator.value, argument.value);
if(result == null)
  break;
  }
 { return result;
 }
 } while(false);

  return null;
}
}
