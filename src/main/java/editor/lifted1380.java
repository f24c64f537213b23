package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Progress message of editor_migrate_0_0 for debug_1_0: "migration done". */
final class lifted1380 extends Strategy {
  public static final lifted1380 instance = new lifted1380();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return editor_2.const353;
  }
}
