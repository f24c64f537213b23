// Stand-in for the runtime library (org.spoofax.interpreter.terms): an integer term.
package org.spoofax.interpreter.terms;

public interface IStrategoInt extends IStrategoTerm {
  int intValue();
}
