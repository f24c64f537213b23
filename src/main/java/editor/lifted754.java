package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applied by on$Type_1_2 for remove$Att_0_3 to each object of the type: drops the attribute
 * p_553 with remove$Att_0_1.
 */
final class lifted754 extends Strategy {
  TermReference p_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return remove$Att_0_1.instance.invoke(context, term, p_553.value);
  }
}
