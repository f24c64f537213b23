/*
 * Reads the name string out of a type definition: only a Type or SubType application passes the
 * constructor check, and its first child must then be a Name application, which name unwraps; any
 * other shape gives null, which invoke returns as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Type(Name(n), _) and SubType(Name(n), _, _) give n.
 */
public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    // A term that is not an application has no constructor, so cons stays null and matches neither
    // constructor below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // The constructors are compared with ==, so only the shared instances held in editor_2 match.
    if (cons == editor_2._consType_2 || cons == editor_2._consSubType_3)
      return name(term.getSubterm(0));
    return null;
  }

  /** Name(n) gives n, anything else null. */
  static IStrategoTerm name(IStrategoTerm term) 
  {
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consName_1)
      return term.getSubterm(0);
    return null;
  }
}
