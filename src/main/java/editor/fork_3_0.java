package editor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Forks a process (a thread with its own Context) that runs work on the current term, then
 * onSuccess on work's result, or onFailure on the term when work fails. Answers (id, term) at
 * once, the id an int that join waits on.
 */
public class fork_3_0 extends Strategy
{
  public static fork_3_0 instance = new fork_3_0();

  private static final AtomicInteger lastId = new AtomicInteger();
  private static final Map<Integer, Thread> running = new ConcurrentHashMap<>();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy work, Strategy onSuccess, Strategy onFailure)
  {
    int id = lastId.incrementAndGet();
    Thread process = new Thread(() -> {
      Context own = new Context();
      IStrategoTerm result = work.invoke(own, term);
      if (result != null)
        onSuccess.invoke(own, result);
      else
        onFailure.invoke(own, term);
    }, "fork " + id);
    running.put(id, process);
    process.start();
    return context.getFactory().makeTuple(context.getFactory().makeInt(id), term);
  }

  /** Waits until the process with this id has ended; false if the id is no running process. */
  static boolean join(IStrategoTerm id)
  {
    Thread process = id.getTermType() == IStrategoTerm.INT ? running.remove(((IStrategoInt) id).intValue()) : null;
    if (process == null)
      return false;
    try
    {
      process.join();
      return true;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return false;
    }
  }
}
