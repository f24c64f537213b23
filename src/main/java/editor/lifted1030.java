/*
 * Prepends SourceTypeName applied to the value held in x_556 to the input list, so [A, B] becomes
 * [SourceTypeName(v), A, B].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1030 extends Strategy {
  TermReference x_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    ITermFactory termFactory = context.getFactory();
    // Fails with null when the reference holds no value, or when checkListTail yields no list for
    // the input.
    if(x_556.value != null)
    {
    IStrategoList tmp_1 = Term.checkListTail(term);
    
    if(tmp_1 != null)
    {
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{x_556.value}), tmp_1);
    return term;
    }
    }
    return null;  }
}
