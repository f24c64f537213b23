package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value (first argument) of the first annotation named key, on an annotation list or an Att.
 */
public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key) 
  {
    context.push("getAttAnnValue_0_1");
    term = get$Att$Ann_0_1.instance.invoke(context, term, key);
    if (term == null || term.getSubtermCount() == 0)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term.getSubterm(0);
  }
}
