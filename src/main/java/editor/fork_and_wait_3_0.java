package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork_3_0, then waits for the forked process to end; answers fork_3_0's (id, term).
 */
public class fork_and_wait_3_0 extends Strategy
{
  public static fork_and_wait_3_0 instance = new fork_and_wait_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy work, Strategy onSuccess, Strategy onFailure)
  {
    IStrategoTerm forked = fork_3_0.instance.invoke(context, term, work, onSuccess, onFailure);
    return fork_3_0.join(forked.getSubterm(0)) ? forked : null;
  }
}
