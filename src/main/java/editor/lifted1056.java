/*
 * Succeeds only when get$Att$Ann$Value_0_1 with const118 yields a value that make_int_0_0 turns
 * into the integer 1, and then returns its input unchanged. Any failure or any other number
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1056 extends Strategy {

  public static final lifted1056 instance = new lifted1056();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    IStrategoTerm i_337 = null;
    i_337 = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const118);
    if(term != null)
    {
    term = make_int_0_0.instance.invoke(context, term);
    
    if(term != null)
    {
    if (term.getTermType() == IStrategoTerm.INT)
      if (1 == ((IStrategoInt) term).intValue()) { } else return null;
    else
      return null;
    
    // The original term is restored because term now holds the checked integer.
    term = i_337;
    return term;
    }
    }
    return null;  }
}
