/*
 * Delegates to removes$Addition_0_2 on the input term, passing the bound addition and source
 * values, and returns its result unchanged; a null result from that call propagates as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemoveAddition extends Strategy 
{ 
  TermReference addition;
  TermReference source;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
{ IStrategoTerm result;
  do { {
    result = removes$Addition_0_2.instance.invoke(context, term, addition.value, source.value);
if(result == null)
  break;
  }
 { return result;
 }
 } while(false);
  }

// FAIL
return null;
  }
}
