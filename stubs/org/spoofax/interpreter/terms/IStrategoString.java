// Stand-in for the runtime library (org.spoofax.interpreter.terms): a string term.
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm {
  String stringValue();
}
