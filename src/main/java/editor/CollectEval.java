/*
 * Collects over the input term with collect_all_1_0, using an EvalForCollect as the strategy
 * applied there; a null result from the collection means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class CollectEval extends Strategy 
{ 
  TermReference evaluator;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
{ IStrategoTerm result;
    EvalForCollect evalForCollect = new EvalForCollect();
    // The reference object itself is shared, so a value bound to evaluator later is seen by the
    // inner strategy too.
    evalForCollect.evaluator = evaluator;

    result = collect_all_1_0.instance.invoke(context, term, evalForCollect);
if(result == null)
  return null;
return result;
  }
  }
}
