package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applied by on$Type_1_2 for migrate_internal_0_2 to each object of a changed type: completes it
 * for the attributes of that type, with complete$Object$Cardinality_0_1.
 */
final class CompleteObject extends Strategy {
  TermReference type;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return complete$Object$Cardinality_0_1.instance.invoke(context, term, type.value);
  }
}
