/*
 * Forwards the input term to editor_detect_transformation_0_0 and returns its result as is, so a
 * null there fails this step too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 1 of editor_0_0: applies editor_detect_transformation_0_0 to the input.
 */
final class lifted1358 extends Strategy {
  /**
   * Holds no fields, so this one shared instance serves every call.
   */
  public static final lifted1358 instance = new lifted1358();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    return editor_detect_transformation_0_0.instance.invoke(context, term);
  }
}
