/*
 * Raises a numeric subject to a numeric exponent with Math.pow and returns the result as a real
 * term; if either side is not a number, the strategy fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * x -> x raised to the power exponent, as a real. Fails unless both are numbers.
 */
public class power_0_1 extends Strategy
{
  public static power_0_1 instance = new power_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent)
  {
    Double base = number(term);
    Double power = number(exponent);
    return base == null || power == null ? null : context.getFactory().makeReal(Math.pow(base, power));
  }

  /**
   * Gives a real's value, widens an int to double, and gives null for any other term, which is
   * what makes invoke fail.
   */
  private static Double number(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.REAL ? ((IStrategoReal)term).realValue()
        : term.getTermType() == IStrategoTerm.INT ? (double)((IStrategoInt)term).intValue() : null;
  }
}
