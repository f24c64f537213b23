package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogAndExitFifth299 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
IStrategoTerm result = null;
do { {
    // const299 and the message are logged at the constCritical0 level; exit_0_0 runs
    // only if logging succeeds, and either failing returns null.
    result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const299, message.value);
if(result == null)
  break;
  }
 { result = exit_0_0.instance.invoke(context, result);
if(result == null)
  break;
  }
 { return result;
 }
 } while(false);

  return null;
}
}
