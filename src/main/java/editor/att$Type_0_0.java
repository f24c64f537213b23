/*
 * Returns the second child of an Att term as it stands, with no check of its shape. Any term whose
 * constructor is not the shared Att object yields null, meaning failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Att(_, type, _) gives type, a PrimType(Name(p)) or DeclType(Name(t)).
 */
public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consAtt_3)
      return term.getSubterm(1);
    return null;
  }
}
