package editor;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.UnaryOperator;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** conditional$Fork$And$Wait_5_1: inline work, forked and registered work, waiting at the cap. */
public class ConditionalForkTest {
  private final Context context = new Context();
  private final CountDownLatch go = new CountDownLatch(1);
  private final List<String> done = new CopyOnWriteArrayList<>();

  static Strategy strategy(UnaryOperator<IStrategoTerm> body) {
    return new Strategy() {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        return body.apply(term);
      }
    };
  }

  private final Strategy work = strategy(t -> {
    try {
      go.await();
      Thread.sleep(t.toString().equals("A") ? 200 : 0); // A ends last: only waiting for it finds it done
    } catch (InterruptedException e) {
      return null;
    }
    return t;
  });

  private IStrategoTerm run(String subject, boolean fork) {
    IStrategoTerm term = TransformTest.term(subject);
    return conditional$Fork$And$Wait_5_1.instance.invoke(context, term, work, strategy(t -> TransformTest.term("Forked")),
        strategy(t -> fork ? t : null), strategy(t -> { done.add(t.toString()); return t; }), strategy(t -> t),
        context.getFactory().makeInt(2));
  }

  @Test(timeout = 5000)
  public void forksUntilTheCapThenWaits() {
    assertEquals("Forked", run("A", true).toString());
    assertEquals(List.of(), done);
    assertEquals(1, $Cfw$Processes_0_0.instance.invoke(context, null).getSubtermCount());
    go.countDown();
    assertEquals("B", run("B", true).getSubterm(1).toString());
    assertEquals(List.of("A", "B"), done.stream().sorted().toList());
    assertEquals("[]", $Cfw$Processes_0_0.instance.invoke(context, null).toString());
    assertEquals("C", run("C", false).toString());
    assertEquals(2, done.size());
  }
}
