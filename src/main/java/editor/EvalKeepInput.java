/*
 * Uses eval_0_1 on the bound evaluator and input term only as a test: on success the original
 * input is returned, not the evaluation result, and otherwise null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EvalKeepInput extends Strategy 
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
 { return term;
 }
 } while(false);
return null;
  }
}
