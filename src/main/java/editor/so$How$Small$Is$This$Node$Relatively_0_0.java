/*
 * Computes a relative size value for a term: const290 minus the ratio of nr$Nodes to $Nr$Nodes,
 * both applied to the same input. The input is saved in continue_ before the first call, so the
 * second call sees the original term rather than the first count. For example, if nr$Nodes yields
 * 3 and $Nr$Nodes yields 12, divr gives 0.25 and subt returns const290 minus 0.25. If any step
 * fails, the whole sequence runs once more from the original term, and a second failure returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
   public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory factory = context.getFactory();
      context.push("soHowSmallIsThisNodeRelatively_0_0");
      IStrategoTerm originalTerm = term;
      IStrategoTerm nrNodes = null;
      IStrategoTerm continue_ = null;
      continue_ = term;
      term = nr$Nodes_0_0.instance.invoke(context, term);
      if(term != null)
      { nrNodes = term;
        term = continue_;
        term = $Nr$Nodes_0_0.instance.invoke(context, term);
        if(term != null)
        { term = factory.makeTuple(nrNodes,term);
          // divr divides the first element of the tuple by the second, so the tuple order nrNodes
          // then $Nr$Nodes sets which count is the numerator.
          term = divr_0_0.instance.invoke(context, term);
          if(term != null)
          { term = factory.makeTuple(editor_2.const290,term);
            // subt subtracts the second element from the first, so the ratio is taken away from
            // const290, not the other way round.
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();return term; } } } }
      // Restored so the retry starts from the input, because term now holds an intermediate value
      // or null.
      term = originalTerm;
      IStrategoTerm retryNrNodes = null;
      IStrategoTerm continue_1 = null;
      continue_1 = term;
      term = nr$Nodes_0_0.instance.invoke(context, term);
      if(term == null)
      { context.popOnFailure();return null; }
      retryNrNodes = term;
      term = continue_1;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      if(term == null)
      { context.popOnFailure();return null; }
      term = factory.makeTuple(retryNrNodes,term);
      term = divr_0_0.instance.invoke(context, term);
      if(term == null)
      { context.popOnFailure();return null; }
      term = factory.makeTuple(editor_2.const290,term);
      term = subt_0_0.instance.invoke(context, term);
      if(term == null)
      { context.popOnFailure();return null; }
      
      context.popOnSuccess();return term; 
   }
}
