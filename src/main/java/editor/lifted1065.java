package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message const253 and the referenced value at the constCritical0 level, then calls exit on
 * the input, which log passes on.
 */
final class lifted1065 extends Strategy {
  TermReference g_344;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const253, g_344.value);
    if(term != null)
    {
    term = exit_0_0.instance.invoke(context, term);
    // Returns whatever exit returns. Null results when logging or exit fails.
    if (term != null) { return term; } else return null;
    }
    return null;  }
}
