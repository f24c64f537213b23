/*
 * Calls editor_createdatabase_0_0 on the unchanged input and returns its outcome directly, so a
 * null from it fails this step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 4 of editor_0_0: applies editor_createdatabase_0_0 to the input.
 */
final class lifted1361 extends Strategy {
  /**
   * Shared instance, since the class stores nothing per call.
   */
  public static final lifted1361 instance = new lifted1361();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    return editor_createdatabase_0_0.instance.invoke(context, term);
  }
}
