/*
 * Picks one element from a list by weight: weight_0_0 is mapped over the elements, get$Highest_0_0
 * turns those results into an index, and index_0_0 returns the list element at that index.
 * Non-list input, a failed weighting or a failed lookup makes the attempt fail. The attempt is
 * repeated once from the saved input before the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm saved_2 = current;
    IStrategoTerm position = null;
    IStrategoTerm list = null;

    current = is_list_0_0.instance.invoke(context, current);

    if(current != null)
    {
      list = current;
      // map_1_0 fails if weight_0_0 fails on any element, so one element that cannot be weighed
      // fails the attempt.
      current = map_1_0.instance.invoke(context, current, weight_0_0.instance);

      if(current != null)
      {
        current = get$Highest_0_0.instance.invoke(context, current);

        if(current != null)
        {
          position = current;
          current = list;
          // The tuple is (index, list), the order in which index_0_0 takes its arguments.
          current = factory.makeTuple(position, current);

          current = index_0_0.instance.invoke(context, current);

          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    // Second attempt from the original input, performing the same calls.
    current = saved_2;
    IStrategoTerm retryPosition = null;
    IStrategoTerm retryList = null;
    current = is_list_0_0.instance.invoke(context, current);

    if(current != null)
    {
      retryList = current;
      current = map_1_0.instance.invoke(context, current, weight_0_0.instance);

      if(current != null)
      {
        current = get$Highest_0_0.instance.invoke(context, current);

        if(current != null)
        {
          retryPosition = current;
          current = retryList;
          current = factory.makeTuple(retryPosition, current);
          current = index_0_0.instance.invoke(context, current);
          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    current = null;
    context.popOnFailure();
    return current;
  }
}
