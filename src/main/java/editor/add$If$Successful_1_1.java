package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Collects the result of an alternative: list -> [<s> t | list] when s succeeds on t, else list
 * unchanged. Fails only when the current term is not a list.
 */
public class add$If$Successful_1_1 extends Strategy
{
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm t)
  {
    context.push("addIfSuccessful_1_1");
    IStrategoList collected = Term.checkListTail(term);
    if(collected == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm result = s.invoke(context, t);
    context.popOnSuccess();
    return result == null ? term : context.getFactory().makeListCons(result, collected);
  }
}
