/*
 * Builds a three-element statement list from const352, the table term and const205, then runs it
 * on the database with execute$Update_0_1, whose result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step of delete$Restorable$Tables_0_0: (table, database) drops the table and yields the database.
 */
final class lifted1384 extends Strategy {
  public static final lifted1384 instance = new lifted1384();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Any other shape fails, e.g. a 3-tuple or a bare string gives null.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm drop = context.getFactory().makeList(editor_2.const352, term.getSubterm(0), editor_2.const205);
    return execute$Update_0_1.instance.invoke(context, term.getSubterm(1), drop);
  }
}
