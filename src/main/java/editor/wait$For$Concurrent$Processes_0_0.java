package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Waits for every process in CfwProcesses to end, then empties the list. Answers the current
 * term; fails while no list is registered.
 */
public class wait$For$Concurrent$Processes_0_0 extends Strategy
{
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm value = $Cfw$Processes_0_0.instance.invoke(context, term);
    IStrategoList processes = value == null ? null : Term.checkListTail(value);
    if (processes == null)
    {
      context.popOnFailure();
      return null;
    }
    // an id that is no longer running has nothing to wait for
    for (; !processes.isEmpty(); processes = processes.tail())
      fork_3_0.join(processes.head());
    IStrategoTerm empty = editor_2.constNil0;
    dr_set_rule_0_3.instance.invoke(context, empty, editor_2.const310, editor_2.constCons24,
        context.getFactory().makeTuple(editor_2.const311, empty));
    context.popOnSuccess();
    return term;
  }
}
