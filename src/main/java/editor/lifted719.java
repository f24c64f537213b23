package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter test of remove$Type_0_1: keeps an object unless it is of the removed type d_553, that is,
 * unless its constructor is named d_553.
 */
final class lifted719 extends Strategy {
  TermReference d_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    boolean removed = term.getTermType() == IStrategoTerm.APPL && d_553.value instanceof IStrategoString
        && ((IStrategoAppl) term).getConstructor().getName().equals(((IStrategoString) d_553.value).stringValue());
    return removed ? null : term;
  }
}
