// Stand-in for the runtime library (org.spoofax.interpreter.terms): a constructor application.
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm {
  IStrategoConstructor getConstructor();
}
