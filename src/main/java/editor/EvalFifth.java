/*
 * Runs eval_0_1 on the bound evaluator with the current input term as argument and returns that
 * result; an unbound evaluator or a failed evaluation yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EvalFifth extends Strategy 
{ 
  TermReference evaluator;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
IStrategoTerm result = null;
do { {
if(evaluator.value == null)
  break;
    result = eval_0_1.instance.invoke(context, evaluator.value, term);
if(result == null)
  break;
  }
 { return result;
 }
 } while(false);

  return null;
}
}
