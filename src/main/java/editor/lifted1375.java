package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Progress message of editor_migrate_0_0 for debug_1_0: "creating the tables of the model ". */
final class lifted1375 extends Strategy {
  public static final lifted1375 instance = new lifted1375();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return editor_2.const347;
  }
}
