/*
 * Checks for the Att constructor by reference, then lets type$Name_0_0.name produce the result
 * from the first child. Any other term yields null, which is Stratego failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Att(Name(n), _, _) gives n.
 */
public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consAtt_3)
      return type$Name_0_0.name(term.getSubterm(0));
    return null;
  }
}
