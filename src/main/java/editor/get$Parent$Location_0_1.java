/*
 * Finds the location one step above loc: remove$Last$Step_0_0 drops loc's final step, and
 * get$Location_0_1 resolves what remains against the current term as root. If either call fails,
 * both are repeated once from the saved input, and a second failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm loc)
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm saved_2 = current;
    IStrategoTerm root = null;
    root = current;
    current = remove$Last$Step_0_0.instance.invoke(context, loc);
    // The lookup runs only when the step removal succeeded.
    if(current == null || (current = get$Location_0_1.instance.invoke(context, root, current)) == null)
    {
      current = saved_2;
      IStrategoTerm root2 = null;
      root2 = current;
      current = remove$Last$Step_0_0.instance.invoke(context, loc);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
      current = get$Location_0_1.instance.invoke(context, root2, current);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
  }
}
