/*
 * Rewrites one Step term of a path by trying a fixed series of single-level rules in order and
 * returning the result of the first one that matches, without walking deeper into the tree. Each
 * rule checks that the input's constructor is Step, inspects its first or second child, and
 * returns a child, a fresh AbsPath, or the AbbrContextStep constant from editor_2. Between rules
 * the input is reset to originalTerm, so a rule that matched only partly leaves nothing behind. If
 * no rule matches, including for any input that is not an application, the strategy returns null
 * to signal failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
   /**
    * Shared instance; the strategy has no fields, so one object serves every call.
    */
   public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory factory = context.getFactory();
      // Kept so each rule can restore the input after a partial match, because rules reassign term
      // while matching.
      IStrategoTerm originalTerm = term;
      IStrategoConstructor t;
      // Constructor of the input, or null for lists, strings, numbers and other non-application
      // terms, which then match no rule below.
      t = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Rule: Step(RootPath, x) becomes AbsPath(x); for example, Step(RootPath(), s) yields
      // AbsPath(s).
      if(t == editor_2._consStep_2)
      { IStrategoTerm x = null;
        IStrategoTerm m = null;
        
        // separate
        m = term.getSubterm(0);
        // The term-type check has to come before the cast, because only application terms can be
        // cast to IStrategoAppl and asked for a constructor.
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)m).getConstructor())
        { x = term.getSubterm(1);
          term = x;
          // build
          term = factory.makeAppl(editor_2._consAbsPath_1,x);
          return term; }
        term = originalTerm; }
      
      // Rule: a leading AbbrContextStep is dropped, so Step(AbbrContextStep, x) reduces to x.
      if(t == editor_2._consStep_2)
      { IStrategoTerm m = null;
        IStrategoTerm x = null;
        
        // separate
        m = term.getSubterm(0);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)m).getConstructor())
        { x = term.getSubterm(1);
          
          // build
          term = x;
          return term; }
        term = originalTerm; }
      
      // Rule: a trailing AbbrContextStep is dropped, so Step(x, AbbrContextStep) reduces to x.
      if(t == editor_2._consStep_2)
      { IStrategoTerm x = null;
        IStrategoTerm m = null;
        
        // separate
        x = term.getSubterm(0);
        m = term.getSubterm(1);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)m).getConstructor())
        {
          // build
          term = x;
          return term; }
        term = originalTerm; }
      
      // Rule: when the second child is itself Step(AbbrParentStep, x), the whole term reduces to
      // that inner x and the first child is discarded; for example, Step(a, Step(AbbrParentStep,
      // b)) yields b.
      if(t == editor_2._consStep_2)
      { IStrategoTerm x = null;
        IStrategoTerm y = null;
        IStrategoTerm m = null;
        IStrategoTerm n = null;
        
        // separate
        m = term.getSubterm(1);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)m).getConstructor())
        {
          n = m.getSubterm(0);
          if(n.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)n).getConstructor())
          { x = m.getSubterm(1);
            y = x;
            // build
            term = y;
            return term; } }
        term = originalTerm; }
      
      // Rule: Step(AbbrConsumeStep, x) where x is not a Step collapses to the AbbrContextStep
      // constant, and x itself is discarded.
      if(t == editor_2._consStep_2)
      { IStrategoTerm m = null;
        IStrategoTerm x = null;
        
        // separate
        m = term.getSubterm(0);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)m).getConstructor())
        { x = term.getSubterm(1);
          term = x;
          IStrategoTerm continue_ = term;
          
          // separate: only applies when the consumed part is not a Step
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
          { term = continue_;
            
            // build
            term = editor_2.constAbbrContextStep0;
            return term; } }
        term = originalTerm; }
      
      // Rule: Step(AbbrConsumeStep, Step(_, x)) reduces to x, dropping the inner Step's first
      // child; for example, Step(AbbrConsumeStep, Step(a, b)) yields b. The previous rule already
      // takes every second child that is not a Step, so this rule handles the remaining case.
      if(t == editor_2._consStep_2)
      { IStrategoTerm m = null;
        IStrategoTerm x = null;
        IStrategoTerm n = null;
        
        // separate
        m = term.getSubterm(0);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)m).getConstructor())
        { n = term.getSubterm(1);
          if(n.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)n).getConstructor())
          { x = n.getSubterm(1);
            
            // build
            term = x;
            return term; } }
        term = originalTerm; }
      
      // The rules from here on test the same patterns, in the same order, as the six above.
      if(t == editor_2._consStep_2)
      { IStrategoTerm x = null;
        IStrategoTerm m = null;
        
        // separate
        m = term.getSubterm(0);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)m).getConstructor())
        { x = term.getSubterm(1);
          term = x;
          // build
          term = factory.makeAppl(editor_2._consAbsPath_1,x);
          return term; }
        term = originalTerm; }
      
      if(t == editor_2._consStep_2)
      { IStrategoTerm m = null;
        IStrategoTerm x = null;
        
        // separate
        m = term.getSubterm(0);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)m).getConstructor())
        { x = term.getSubterm(1);
          
          // build
          term = x;
          return term; }
        term = originalTerm; }
      
      // Gives the same result as the trailing-AbbrContextStep rule, with the first child passed
      // through y before it is returned.
      if(t == editor_2._consStep_2)
      { IStrategoTerm x = null;
        IStrategoTerm y = null;
        IStrategoTerm m = null;
        
        // separate
        y = term.getSubterm(0);
        m = term.getSubterm(1);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)m).getConstructor())
        { x = y;
          
          // build
          term = x;
          return term; }
        term = originalTerm; }
      
      if(t == editor_2._consStep_2)
      { IStrategoTerm x = null;
        IStrategoTerm m = null;
        IStrategoTerm n = null;
        
        // separate
        m = term.getSubterm(1);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)m).getConstructor())
        {
          n = m.getSubterm(0);
          if(n.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)n).getConstructor())
          { x = m.getSubterm(1);
            // build
            term = x;
            return term; } }
        term = originalTerm; }
      
      if(t == editor_2._consStep_2)
      { IStrategoTerm m = null;
        IStrategoTerm x = null;
        
        // separate
        m = term.getSubterm(0);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)m).getConstructor())
        { x = term.getSubterm(1);
          term = x;
          IStrategoTerm continue_ = term;
          
          // separate: only applies when the consumed part is not a Step
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
          { term = continue_;
            
            // build
            term = editor_2.constAbbrContextStep0;
            return term; } }
        term = originalTerm; }
      
      // On a miss in this last rule, control falls straight to the failure path, so term is not
      // reset.
      if(t == editor_2._consStep_2)
      { IStrategoTerm m = null;
        IStrategoTerm x = null;
        IStrategoTerm n = null;
        
        // separate
        m = term.getSubterm(0);
        if(m.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)m).getConstructor())
        { n = term.getSubterm(1);
          if(n.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)n).getConstructor())
          { x = n.getSubterm(1);
            
            // build
            term = x;
            return term; } } }
      
      // No rule matched: the strategy name is pushed and then popped as a failure on the context,
      // and null tells the caller that the strategy failed.
      context.push("simplifyAPathComponent_0_0");context.popOnFailure();return null; 
   }
}
