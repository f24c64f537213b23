/*
 * Calls editor_migrate_0_0 on the unchanged input and returns its result, where null means that
 * step failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 5 of editor_0_0: applies editor_migrate_0_0 to the input.
 */
final class lifted1362 extends Strategy {
  /**
   * One instance is enough, since nothing is stored.
   */
  public static final lifted1362 instance = new lifted1362();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    return editor_migrate_0_0.instance.invoke(context, term);
  }
}
