/*
 * Passes the term unchanged to editor_wdldm2m3_0_0 and returns its result, or its null on failure,
 * as this step's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 2 of editor_0_0: applies editor_wdldm2m3_0_0 to the input.
 */
final class lifted1359 extends Strategy {
  /**
   * No fields, so one shared instance suffices for all uses.
   */
  public static final lifted1359 instance = new lifted1359();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    return editor_wdldm2m3_0_0.instance.invoke(context, term);
  }
}
