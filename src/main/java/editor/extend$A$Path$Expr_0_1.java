/*
 * Appends an extension term to the end of a right-nested chain of Step(head, tail) terms by
 * recursing down the second subterm until it reaches a term that is not a Step. Each Step on the
 * way back is rebuilt around the recursive result, so the heads keep their order. The shared
 * instance is called by extend$A$Path_0_1 on the expression inside an APath.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  // Walks down the Step chain and appends the extension as a new Step after its last element.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm extension) 
  {
    final ITermFactory termFactory = context.getFactory();
    // Every exit below must pop this frame: popOnSuccess when returning a term, popOnFailure when
    // returning null.
    context.push("extendAPathExpr_0_1");
    final IStrategoTerm input = term;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    if((term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()))
    {
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      // For Step(a, b) and extension e, the call on b builds Step(b, e), which is then rebuilt as
      // Step(a, Step(b, e)).
      term = this.invoke(context, tail, extension);
      if(term != null)
      {
        term = termFactory.makeAppl(editor_2._consStep_2, head, term);
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = input;
    final IStrategoTerm last = term, stepInput = term, otherInput = term;
    // This branch runs for a Step only when the recursive call above returned null; it repeats the
    // same descent and otherwise fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      term = stepInput;
      final IStrategoTerm retryInput = term;
      IStrategoTerm retryHead = null;
      IStrategoTerm retryTail = null;
      if((term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()))
      {
        retryHead = term.getSubterm(0);
        retryTail = term.getSubterm(1);
        term = this.invoke(context, retryTail, extension);
        if(term != null)
        {
          term = termFactory.makeAppl(editor_2._consStep_2, retryHead, term);
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = retryInput;
      final IStrategoTerm retryLast = term, nonStepInput = term;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      term = nonStepInput;
      term = termFactory.makeAppl(editor_2._consStep_2, retryLast, extension);
      {
        context.popOnSuccess();
        return term;
      }
    }
    else
    {
      term = otherInput;
      // Base case: a term that is not a Step, such as a lone name x, becomes Step(x, e), so the
      // extension becomes the new last element.
      term = termFactory.makeAppl(editor_2._consStep_2, last, extension);
      {
        context.popOnSuccess();
        return term;
      }
    }
  }
}
