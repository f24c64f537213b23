package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter test that drops the element named j_550 and keeps the others. An element is named by its
 * constructor, as an object's field a(v) or an annotation Max(1) is, or it is Att(Name(j_550), _, _).
 */
final class lifted31 extends Strategy {
  TermReference j_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL) {
      return term;
    }
    IStrategoTerm name = context.getFactory().makeString(((IStrategoAppl) term).getConstructor().getName());
    if (((IStrategoAppl) term).getConstructor() == editor_2._consAtt_3) {
      name = term.getSubterm(0).getSubtermCount() == 1 ? term.getSubterm(0).getSubterm(0) : null;
    }
    return name != null && name.match(j_550.value) ? null : term;
  }
}
