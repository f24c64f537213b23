package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message const334 and the builder input held in w_452 at the constCritical0 level, then
 * exits on the frame names it is given.
 */
final class lifted1366 extends Strategy {
  TermReference w_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const334, w_452.value);
    return term == null ? null : exit_0_0.instance.invoke(context, term);
  }
}
