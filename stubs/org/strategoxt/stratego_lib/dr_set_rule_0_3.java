// Stand-in for the runtime library (org.strategoxt.stratego_lib): sets the dynamic rule name:
// key -> value in the context; returns the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy {
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key,
      IStrategoTerm value) {
    context.setRule(name, key, value);
    return current;
  }
}
