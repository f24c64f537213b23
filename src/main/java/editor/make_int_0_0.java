package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * An int stays as it is and a string of digits becomes its int; anything else fails.
 */
public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    if (term.getTermType() == IStrategoTerm.INT)
      return term;
    if (term.getTermType() == IStrategoTerm.STRING)
      return string_to_int_0_0.instance.invoke(context, term);
    return null;
  }
}
