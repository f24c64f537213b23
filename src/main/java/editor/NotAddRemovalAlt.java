/*
 * Tests the input with adds$Removal_0_2, using removal and source values, and throws away whatever
 * term the check produces; only the unchanged input or null is ever returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class NotAddRemovalAlt extends Strategy 
{ 
  TermReference removal;
  TermReference source;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
IStrategoTerm result = null;
// Succeeds with the input only when the check fails.
result = adds$Removal_0_2.instance.invoke(context, term, removal.value, source.value);
if(result == null)
  { return term;
  }
return null;
  }
}
