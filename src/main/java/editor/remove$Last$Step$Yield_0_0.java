/*
 * Splits a path into a pair: the path without its last step, and that last step. APath(p) recurses
 * on p and wraps the remaining part back in APath. Step(s, Step(s2, r)) recurses on the inner step
 * and rebuilds Step(s, remaining). Step(s, last), where last is not a Step, gives (s, last). The
 * cases are tried in order inside block l1, each one restoring the input when it fails. The list
 * of cases runs twice before the strategy fails on anything of neither form.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm input = term;
    // Any other term gets null and matches no case.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  l1: 
    { 
      if(cons == editor_2._consAPath_1)
      { 
        IStrategoTerm path = null;
        IStrategoTerm remaining = null;
        IStrategoTerm last = null;
        path = term.getSubterm(0);
        // The recursion runs on the wrapped path, so APath(Step(a, b)) recurses on Step(a, b),
        // gets (a, b) and returns (APath(a), b).
        term = invoke(context, path);
        // Only a two-element tuple from the recursion is accepted. Anything else resets
        // to the input and tries the next case.
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { 
          remaining = term.getSubterm(0);
          last = term.getSubterm(1);
          term = factory.makeTuple(new IStrategoTerm[] {factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {remaining}), last});
          break l1;
        } 
        // Restoring the input lets the Step cases inspect the original term.
        term = input;
      } 
      if(cons == editor_2._consStep_2)
      { 
        IStrategoTerm step = null;
        IStrategoTerm nextStep = null;
        IStrategoTerm nextRest = null;
        IStrategoTerm remaining = null;
        IStrategoTerm last = null;
        step = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        // This case handles a step followed by another step; the inner step is rebuilt from its
        // parts and passed to the recursion.
        if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
        { 
          nextStep = next.getSubterm(0);
          nextRest = next.getSubterm(1);
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {nextStep, nextRest});
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            remaining = term.getSubterm(0);
            last = term.getSubterm(1);
            // For example, Step(a, Step(b, c)) recurses on Step(b, c), gets (b, c) and returns
            // (Step(a, b), c).
            term = factory.makeTuple(new IStrategoTerm[] {factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {step, remaining}), last});
            break l1;
          } 
        } 
        term = input;
      } 
      // Reached when the case above failed, for instance because the tail is not a Step.
      if(cons == editor_2._consStep_2)
      { 
        IStrategoTerm step = null;
        IStrategoTerm last = null;
        step = term.getSubterm(0);
        last = term.getSubterm(1);
        term = last;
        IStrategoTerm lastTry = term;
        // a step whose tail is not another step is the final one
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        { 
          term = lastTry;
          // The pair is made of the two subterms, so Step(a, c) gives (a, c).
          term = factory.makeTuple(new IStrategoTerm[] {step, last});
          break l1;
        } 
        term = input;
      } 
      // The same three cases are tried again in the same order from the restored input.
      if(cons == editor_2._consAPath_1)
      { 
        IStrategoTerm path = null;
        IStrategoTerm remaining = null;
        IStrategoTerm last = null;
        path = term.getSubterm(0);
        term = invoke(context, path);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { 
          remaining = term.getSubterm(0);
          last = term.getSubterm(1);
          term = factory.makeTuple(new IStrategoTerm[] {factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {remaining}), last});
          break l1;
        } 
        term = input;
      } 
      if(cons == editor_2._consStep_2)
      { 
        IStrategoTerm step = null;
        IStrategoTerm nextStep = null;
        IStrategoTerm nextRest = null;
        IStrategoTerm remaining = null;
        IStrategoTerm last = null;
        step = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
        { 
          nextStep = next.getSubterm(0);
          nextRest = next.getSubterm(1);
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {nextStep, nextRest});
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            remaining = term.getSubterm(0);
            last = term.getSubterm(1);
            term = factory.makeTuple(new IStrategoTerm[] {factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {step, remaining}), last});
            break l1;
          } 
        } 
        term = input;
      } 
      // A term that is neither APath nor Step, including any list, tuple or string, fails here.
      if(cons != editor_2._consStep_2)
      { 
        context.popOnFailure();
        return null;
      } 
      IStrategoTerm step = null;
      IStrategoTerm last = null;
      step = term.getSubterm(0);
      last = term.getSubterm(1);
      term = last;
      IStrategoTerm lastTry = term;
      // A Step tail here means the recursive case already failed, so the strategy fails rather
      // than splitting at an earlier step.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      { 
        context.popOnFailure();
        return null;
      } 
      term = lastTry;
      term = factory.makeTuple(new IStrategoTerm[] {step, last});
    } 
    context.popOnSuccess();
    return term;
  } 
}
