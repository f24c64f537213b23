package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Lookup of the dynamic rule CfwProcesses set by conditional$Fork$And$Wait_5_1: the ids of the
 * forked processes, newest first. Fails while the rule is not set. The current term is not used.
 */
public class $Cfw$Processes_0_0 extends Strategy
{
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm value = context.lookupRule(editor_2.const310, editor_2.constCons24);
    return value == null ? null : aux_$Cfw$Processes_0_1.instance.invoke(context, value, editor_2.constNil0);
  }
}
