/*
 * Runs derive$Transformation$Id_0_1 on the input with the captured term x_560, and succeeds or
 * fails exactly as that call does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * First alternative of derive$Transformation_0_2: equal terms need no transformation.
 */
final class lifted1329 extends Strategy
{
  /**
   * Its value is read only when invoke runs, so it must be set before then.
   */
  TermReference x_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation$Id_0_1.instance.invoke(context, term, x_560.value);
  }
}
