/*
 * Finds the last step of an access path term by unwrapping APath to its first child and following
 * each Step's second child until it reaches a term that is neither; that term is the result. Input
 * that is neither an APath nor a Step fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Each return below pops this trace frame.
    context.push("getLastStep_0_0");
    IStrategoTerm saved_2 = current;
    // Any other kind of term gets a null constructor and so fails.
    IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) current).getConstructor() : null;
    if(cons == editor_2._consAPath_1)
    {
      current = invoke(context, current.getSubterm(0));
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
      current = saved_2;
    }
    if(cons == editor_2._consStep_2)
    {
      // Example: for Step(a, Step(b, c)) this moves to Step(b, c), whose call moves to c; c
      // matches neither constructor, so the innermost call fails and c is returned.
      current = current.getSubterm(1);
      IStrategoTerm saved_3 = current;
      current = invoke(context, current);
      // No further step: this one is the last
      if(current == null)
      {
        current = saved_3;
      }
    }
    else
    {
      // Reached for any non-Step; an APath child gets one more try.
      if(cons == editor_2._consAPath_1)
      {
        current = invoke(context, current.getSubterm(0));
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
        current = saved_2;
      }
      if(cons != editor_2._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
      current = current.getSubterm(1);
      IStrategoTerm saved_4 = current;
      current = invoke(context, current);
      if(current == null)
      {
        current = saved_4;
      }
    }
    context.popOnSuccess();
    return current;
  }
}
