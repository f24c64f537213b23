/*
 * Runs execute$Query$Flushed_0_1 with constCons19 on the input and expects a pair back. It filters
 * the pair's first element with lifted1382, then feeds what remains to conveyor_1_1 together with
 * lifted1384 and the pair's second element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm e_457 = null;
    IStrategoTerm f_457 = null;
    term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons19);
    if(term != null) 
    {
      // Any result other than a 2-tuple makes the whole strategy fail.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 ) 
      {
        e_457 = term.getSubterm(0);
        f_457 = term.getSubterm(1);
        // filter_1_0 keeps lifted1382's result for each list element where it succeeds and drops
        // the others, so an empty list can reach conveyor_1_1.
        term = filter_1_0.instance.invoke(context, e_457, lifted1382.instance);
        if(term != null) 
        {
          term = conveyor_1_1.instance.invoke(context, term, lifted1384.instance, f_457);
          if(term != null) 
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
    }
  }
