/*
 * Calls removes$Addition_0_2 on the input with the addition and source values purely as a test;
 * its output is discarded, so a passing check makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class NotRemoveAddition extends Strategy 
{ 
  TermReference addition;
  TermReference source;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
IStrategoTerm result = null;
// Succeeds with the input only when the check fails.
result = removes$Addition_0_2.instance.invoke(context, term, addition.value, source.value);
if(result == null)
  { return term;
  }
return null;
  }
}
