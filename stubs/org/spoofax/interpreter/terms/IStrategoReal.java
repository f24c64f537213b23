// Stand-in for the runtime library (org.spoofax.interpreter.terms): a real term.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm {
  double realValue();
}
