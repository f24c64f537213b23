// Stand-in for the runtime library (org.strategoxt.lang): the base class of every strategy. A
// strategy answers null for failure; each class overrides the invoke form of its own arity.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public abstract class Strategy {
  private UnsupportedOperationException notDefined(int terms) {
    return new UnsupportedOperationException(getClass().getName() + " takes no " + terms + " term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    throw notDefined(0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1) {
    throw notDefined(1);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2) {
    throw notDefined(2);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3) {
    throw notDefined(3);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3, IStrategoTerm t4) {
    throw notDefined(4);
  }
}
