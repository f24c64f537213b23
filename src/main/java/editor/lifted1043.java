package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter test on column fragments: drops const3, which multi-valued attributes give in place of a
 * column, and keeps every other fragment.
 */
final class lifted1043 extends Strategy {

  public static final lifted1043 instance = new lifted1043();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    return term.match(editor_2.const3) ? null : term;
  }
}
