package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * The objects inside Model(..) for remove$Type_0_1: the list without the objects of type d_553.
 */
final class lifted720 extends Strategy {
  TermReference d_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted719 keep = new lifted719();
    keep.d_553 = d_553;
    return filter_1_0.instance.invoke(context, term, keep);
  }
}
