package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message const326 and the builder input held in a_450 at the constCritical0 level, then calls
 * exit on the input, which log passes on.
 */
final class lifted1364 extends Strategy {
  TermReference a_450;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const326, a_450.value);
    return term == null ? null : exit_0_0.instance.invoke(context, term);
  }
}
