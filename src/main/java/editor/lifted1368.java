package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Progress message of editor_migrate_0_0 for debug_1_0: "reading the database". */
final class lifted1368 extends Strategy {
  public static final lifted1368 instance = new lifted1368();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return editor_2.const340;
  }
}
