package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter over the rows of the table listing (constCons19): a row [column(name)] gives the table's
 * name. Every table the listing shows is one init$Gterm$Database_0_0 reads, so it can be restored.
 */
final class lifted1382 extends Strategy {
  public static final lifted1382 instance = new lifted1382();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() == 1 ? term.getSubterm(0).getSubterm(0) : null;
  }
}
