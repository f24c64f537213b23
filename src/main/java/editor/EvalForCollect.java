/*
 * Evaluates evaluator's value with eval_0_1 on each term it is given; CollectEval supplies its
 * evaluator reference and applies this strategy through collect_all_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EvalForCollect extends Strategy 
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
