/*
 * Rewrites a four-element tuple headed by a fixed string into a list, putting a pair of its middle
 * two children in front of the list held in the last child.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Turns a four-element tuple keyed by the fixed string into a list: the second and third
 * children, paired, prepended to the fourth child.
 */
public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars, IStrategoTerm tvars) 
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoList tail = null;
    // Example: (key, a, b, [c, d]) yields [(a, b), c, d]; a three- or five-element tuple fails
    // here.
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 4)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      first = term.getSubterm(1);
      second = term.getSubterm(2);
      // checkListTail yields null when the fourth child is not a list, so that case falls through
      // to failure instead of building a cons on a non-list.
      tail = Term.checkListTail(term.getSubterm(3));
      if(tail != null)
      {
        return termFactory.makeListCons(termFactory.makeTuple(first, second), tail);
      }
    }
    // Every failing case, whether a wrong shape, key or tail, ends here with null.
    context.push("aux_TempFileCache_0_2");
    context.popOnFailure();
    return null;
  }
}
