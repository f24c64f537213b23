package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message const332 and the referenced value at the constCritical0 level, then calls exit on
 * the input, which log passes on.
 */
final class lifted1365 extends Strategy {
  TermReference z_451;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const332, z_451.value);
    if (term == null) return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
