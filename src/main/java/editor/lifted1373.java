/*
 * Whatever the input, the result is the constant editor_2.const345; no input is read and no call
 * of it ever fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Progress message of editor_migrate_0_0 for debug_1_0: "migrated: ". */
final class lifted1373 extends Strategy {
  public static final lifted1373 instance = new lifted1373();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return editor_2.const345;
  }
}
