/*
 * Computes a numeric weight for a term by trying several alternatives in order and returning the
 * first that succeeds. A non-empty list gets the product of weight_0_0 on its head and
 * compute$Weight_0_0 on its tail, while an empty list gets const290. A Transformation_3 node whose
 * second subterm is Removal_1, Addition_1 or Substitution_1 has that operation's argument passed
 * through so$How$Small$Is$This$Node$Relatively_0_0 and power_0_1. The result is then multiplied by
 * a constant chosen per operation. Each attempt starts again from the saved input, and the
 * context's trace entry is popped once on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name on the context's trace; every return below is preceded by
    // exactly one popOnSuccess or popOnFailure to keep that trace balanced.
    context.push("defaultWeight_0_0");
    // Head, tail and head weight for the first list alternative; they stay null unless that
    // alternative runs.
    IStrategoTerm b_381 = null;
    IStrategoTerm c_381 = null;
    IStrategoTerm d_381 = null;
    // Each alternative that succeeds leaves this block with its result.
    success:
    {
      // An empty list short-circuits to const290 without calling any other strategy.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) 
      {
        term = editor_2.const290;
      }
      else
      {
        // Saved so each failed alternative can start over from the input, because a failed call
        // leaves term as null.
        IStrategoTerm original6366 = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
        {
          b_381 = ((IStrategoList)term).head();
          c_381 = ((IStrategoList)term).tail();
          // Example for a list [a, b]: d_381 is weight_0_0 of a, then compute$Weight_0_0 runs on
          // [b]; if these give 2 and 3, the pair (2, 3) goes to mul_0_0 and the result is 6.
          term = weight_0_0.instance.invoke(context, b_381);
          if(term != null) 
          {
            d_381 = term;
            term = compute$Weight_0_0.instance.invoke(context, c_381);
            if(term != null) 
            {
              // mul_0_0 takes a 2-tuple of numbers and returns their product, failing otherwise,
              // which drops control to the Transformation cases.
              term = termFactory.makeTuple(new IStrategoTerm[]{d_381, term});
              term = mul_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                break success;
              }
            }
          }
        }
        // Here term is null or a partial result, so the input must be restored before the
        // constructor tests below read it.
        term = original6366;
        IStrategoTerm w_380 = null;
        // Only application terms yield a constructor; lists, strings and numbers compare as null
        // and skip this case.
        IStrategoConstructor constructor55 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(constructor55 == editor_2._consTransformation_3) 
        {
          // Subterm 1 of the Transformation_3 node holds the operation; the other two subterms are
          // not inspected.
          IStrategoTerm operation1 = term.getSubterm(1);
          IStrategoConstructor constructor56 = operation1.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation1).getConstructor() : null;
          if(constructor56 == editor_2._consRemoval_1) 
          {
            w_380 = operation1.getSubterm(0);
            // The Removal argument is scored, passed to power_0_1 with const291, and the result is
            // multiplied by const292; a failure at any step moves on to the Addition case.
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, w_380);
            if(term != null) 
            {
              term = power_0_1.instance.invoke(context, term, editor_2.const291);
              if(term != null) 
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const292, term});
                term = mul_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  break success;
                }
              }
            }
          }
          // Restored only inside this branch, because outside it no call has changed term.
          term = original6366;
        }
        IStrategoTerm q_380 = null;
        IStrategoConstructor constructor57 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(constructor57 == editor_2._consTransformation_3) 
        {
          IStrategoTerm operation2 = term.getSubterm(1);
          IStrategoConstructor constructor58 = operation2.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation2).getConstructor() : null;
          if(constructor58 == editor_2._consAddition_1) 
          {
            q_380 = operation2.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, q_380);
            if(term != null) 
            {
              term = power_0_1.instance.invoke(context, term, editor_2.const291);
              if(term != null) 
              {
                // Addition uses the same power_0_1 argument const291 as Removal but a different
                // multiplier, const293.
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const293, term});
                term = mul_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  break success;
                }
              }
            }
          }
          term = original6366;
        }
        IStrategoTerm k_380 = null;
        IStrategoConstructor constructor59 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(constructor59 == editor_2._consTransformation_3) 
        {
          IStrategoTerm operation3 = term.getSubterm(1);
          IStrategoConstructor constructor60 = operation3.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation3).getConstructor() : null;
          if(constructor60 == editor_2._consSubstitution_1) 
          {
            k_380 = operation3.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, k_380);
            if(term != null) 
            {
              // Substitution differs from the other two cases in both constants: const294 for
              // power_0_1 and const295 as the multiplier.
              term = power_0_1.instance.invoke(context, term, editor_2.const294);
              if(term != null) 
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const295, term});
                term = mul_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  break success;
                }
              }
            }
          }
          term = original6366;
        }
        // If all three Transformation cases fail, term is the restored input again, and the whole
        // sequence is tried a second time on it with the same checks in the same order.
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) 
        {
          term = editor_2.const290;
        }
        else
        {
          IStrategoTerm original6480 = term;
          IStrategoTerm d_380 = null;
          IStrategoTerm e_380 = null;
          IStrategoTerm f_380 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
          {
            d_380 = ((IStrategoList)term).head();
            e_380 = ((IStrategoList)term).tail();
            term = weight_0_0.instance.invoke(context, d_380);
            if(term != null) 
            {
              f_380 = term;
              term = compute$Weight_0_0.instance.invoke(context, e_380);
              if(term != null) 
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{f_380, term});
                term = mul_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  break success;
                }
              }
            }
          }
          term = original6480;
          IStrategoTerm y_379 = null;
          IStrategoConstructor constructor61 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          if(constructor61 == editor_2._consTransformation_3) 
          {
            IStrategoTerm operation4 = term.getSubterm(1);
            IStrategoConstructor constructor62 = operation4.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation4).getConstructor() : null;
            if(constructor62 == editor_2._consRemoval_1) 
            {
              y_379 = operation4.getSubterm(0);
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, y_379);
              if(term != null) 
              {
                term = power_0_1.instance.invoke(context, term, editor_2.const291);
                if(term != null) 
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const292, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null) 
                  {
                    break success;
                  }
                }
              }
            }
            term = original6480;
          }
          IStrategoTerm s_379 = null;
          IStrategoConstructor constructor63 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          if(constructor63 == editor_2._consTransformation_3) 
          {
            IStrategoTerm operation5 = term.getSubterm(1);
            IStrategoConstructor constructor64 = operation5.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation5).getConstructor() : null;
            if(constructor64 == editor_2._consAddition_1) 
            {
              s_379 = operation5.getSubterm(0);
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, s_379);
              if(term != null) 
              {
                term = power_0_1.instance.invoke(context, term, editor_2.const291);
                if(term != null) 
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const293, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null) 
                  {
                    break success;
                  }
                }
              }
            }
            term = original6480;
          }
          IStrategoTerm m_379 = null;
          IStrategoConstructor constructor65 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          // In this second pass the Substitution case comes last and has no fallback: a mismatch
          // or a failed call pops the trace entry as a failure and the strategy returns null.
          if(constructor65 != editor_2._consTransformation_3) 
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm operation6 = term.getSubterm(1);
          IStrategoConstructor constructor66 = operation6.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation6).getConstructor() : null;
          if(constructor66 != editor_2._consSubstitution_1) 
          {
            context.popOnFailure();
            return null;
          }
          m_379 = operation6.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, m_379);
          if(term == null) 
          {
            context.popOnFailure();
            return null;
          }
          term = power_0_1.instance.invoke(context, term, editor_2.const294);
          if(term == null) 
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const295, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    {
      // Reached by a break from any successful alternative or by a completed final case; the
      // result is whatever that alternative left in term.
      context.popOnSuccess();
      return term;
    }
    }
  }
