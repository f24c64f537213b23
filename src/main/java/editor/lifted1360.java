/*
 * Hands the whole input to editor_wdl2schema_0_0 without changing it and returns whatever term it
 * gives back, or its null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 3 of editor_0_0: applies editor_wdl2schema_0_0 to the input.
 */
final class lifted1360 extends Strategy {
  /**
   * Stateless, so nothing is kept between calls.
   */
  public static final lifted1360 instance = new lifted1360();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    return editor_wdl2schema_0_0.instance.invoke(context, term);
  }
}
