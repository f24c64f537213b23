// Stand-in for the runtime library (org.strategoxt.stratego_lib): ends the run: throws
// ExitException with the term's int value as status, 1 for any other term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ExitException;
import org.strategoxt.lang.Strategy;

public class exit_0_0 extends Strategy {
  public static exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    throw new ExitException(Lib.isInt(current) ? Lib.integer(current) : 1);
  }
}
