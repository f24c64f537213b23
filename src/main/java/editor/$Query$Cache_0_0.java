package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Applies the dynamic rule const315 that query$Cache$Put_0_3 sets: (typeName, x, v) gives the
 * result stored for that key; fails when none is stored.
 */
public class $Query$Cache_0_0 extends Strategy {
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    IStrategoTerm key = factory.annotateTerm(factory.makeTuple(term.getSubterm(0), term.getSubterm(1), term.getSubterm(2)),
        Term.checkListAnnos(factory, editor_2.constCons24));
    IStrategoTerm stored = context.lookupRule(editor_2.const315, key);
    return stored == null ? null
        : aux_$Query$Cache_0_4.instance.invoke(context, stored, term.getSubterm(0), term.getSubterm(1), term.getSubterm(2), stored);
  }
}
