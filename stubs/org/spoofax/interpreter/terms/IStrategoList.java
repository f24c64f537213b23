// Stand-in for the runtime library (org.spoofax.interpreter.terms): a list term.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm {
  boolean isEmpty();

  IStrategoTerm head();

  IStrategoList tail();
}
