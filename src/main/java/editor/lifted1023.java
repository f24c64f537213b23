/*
 * Removes list elements for which is$Removable$Inverse$Prop_0_2 succeeds. It runs filter_1_0 with
 * a lifted1024 test that fails on those elements and returns the others unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted1023 extends Strategy {
  TermReference x_329;
  TermReference u_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    lifted1024 filter = new lifted1024();
    // The reference objects themselves are passed, so the test reads their current values.
    filter.x_329 = x_329;
    filter.u_556 = u_556;
    term = filter_1_0.instance.invoke(context, term, filter);
    if(term == null) return null;
    return term;
  }
}
