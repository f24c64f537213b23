package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The statement runner gterm2sql_1_1 gets in editor_migrate_0_0: runs a statement at once on the
 * database term in o_455, with execute$Update_0_1.
 */
final class lifted1379 extends Strategy {
  TermReference o_455;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return o_455.value == null ? null : execute$Update_0_1.instance.invoke(context, o_455.value, term);
  }
}
