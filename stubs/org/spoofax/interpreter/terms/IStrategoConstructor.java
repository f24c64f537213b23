// Stand-in for the runtime library (org.spoofax.interpreter.terms): a constructor, one object per
// name and arity (the factory interns them), so constructors compare with ==.
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor {
  String getName();

  int getArity();
}
