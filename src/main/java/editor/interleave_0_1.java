package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Puts separator between the elements of a list: [a, b] gives [a, separator, b], [] gives [].
 * Fails on a non-list.
 */
public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator) 
  {
    IStrategoList list = Term.checkListTail(term);
    if (list == null)
      return null;
    if (list.isEmpty() || list.tail().isEmpty())
      return list;
    IStrategoList rest = (IStrategoList) invoke(context, list.tail(), separator);
    return context.getFactory().makeListCons(list.head(), context.getFactory().makeListCons(separator, rest));
  }
}
