/*
 * Yields the fixed end message const276 whatever the input, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Message of report$End_0_0 for debug_1_0: const276. */
final class lifted1157 extends Strategy {
  /**
   * One shared instance is enough because the strategy keeps no state.
   */
  public static final lifted1157 instance = new lifted1157();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return editor_2.const276;
  }
}
