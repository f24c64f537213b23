/*
 * Succeeds when both sides of a pair have equal attributes. The input must be a two-element tuple,
 * get$Atts_0_1 with k_550 is applied to each side, and eq_0_0 compares the two results. On success
 * the result is the pair of attribute results, such as (A, A), rather than the input pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_550) { 
    ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    
    // the same alternative is tried four times; only the last failure fails the strategy
    IStrategoTerm y_93 = term;
    IStrategoTerm f_94 = null;
    IStrategoTerm g_94 = null;
    IStrategoTerm h_94 = null;
    
    // Any term that is not a 2-tuple fails every attempt and reaches the final else.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      f_94 = term.getSubterm(0);
      h_94 = term.getSubterm(1);
      
      // The first side's attributes are kept in g_94 because the second lookup is about to
      // overwrite term.
      term = get$Atts_0_1.instance.invoke(context, f_94, k_550);
      if (term != null) {
        g_94 = term;
        
        term = get$Atts_0_1.instance.invoke(context, h_94, k_550);
        if (term != null) {
          // The two attribute results are paired in input order so that eq_0_0 can compare them;
          // for inputs (x, y) whose lookups both give A, this is (A, A).
          term = termFactory.makeTuple(new IStrategoTerm[]{g_94, term});
          // When the two results differ, eq_0_0 fails, and in the first three attempts that only
          // moves on to the next attempt.
          term = eq_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // term must be restored to the input pair because it now holds a lookup result or null, and
    // the next attempt matches on the pair again.
    term = y_93;
    
    IStrategoTerm z_93 = null;
    IStrategoTerm a_94 = null;
    IStrategoTerm b_94 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      z_93 = term.getSubterm(0);
      b_94 = term.getSubterm(1);
      
      term = get$Atts_0_1.instance.invoke(context, z_93, k_550);
      if (term != null) {
        a_94 = term;
        
        term = get$Atts_0_1.instance.invoke(context, b_94, k_550);
        if (term != null) {
          term = termFactory.makeTuple(new IStrategoTerm[]{a_94, term});
          term = eq_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = y_93;
    
    IStrategoTerm s_93 = null;
    IStrategoTerm t_93 = null;
    IStrategoTerm u_93 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      s_93 = term.getSubterm(0);
      u_93 = term.getSubterm(1);
      
      term = get$Atts_0_1.instance.invoke(context, s_93, k_550);
      if (term != null) {
        t_93 = term;
        
        term = get$Atts_0_1.instance.invoke(context, u_93, k_550);
        if (term != null) {
          term = termFactory.makeTuple(new IStrategoTerm[]{t_93, term});
          term = eq_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = y_93;
    
    IStrategoTerm l_93 = null;
    IStrategoTerm m_93 = null;
    IStrategoTerm o_93 = null;
    // In this final attempt, each failure below pops the frame as a failure and returns null
    // instead of falling through.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      l_93 = term.getSubterm(0);
      o_93 = term.getSubterm(1);
      
      term = get$Atts_0_1.instance.invoke(context, l_93, k_550);
      if (term != null) {
        m_93 = term;
        
        term = get$Atts_0_1.instance.invoke(context, o_93, k_550);
        if (term != null) {
          term = termFactory.makeTuple(new IStrategoTerm[]{m_93, term});
          {
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              term = term;
            } else {
              context.popOnFailure();
              return null;
            }
          }
        } else {
          context.popOnFailure();
          return null;
        }
      } else {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      // This branch is reached for any input that is not a two-element tuple, after the three
      // earlier attempts have also skipped it.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
