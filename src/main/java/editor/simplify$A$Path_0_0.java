/*
 * Simplifies the body of an APath term by running a bottom-up rewrite with lifted1195 over its
 * single child and wrapping the result in a new APath. Any input whose constructor is not APath
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
   public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory factory = context.getFactory();
      // Pushed on entry so that every exit below is paired with popOnSuccess or popOnFailure.
      context.push("simplifyAPath_0_0");
      IStrategoTerm originalTerm = term;
      IStrategoConstructor cons;
      cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(cons == editor_2._consAPath_1)
      { term = term.getSubterm(0);
        // If this bottom-up pass fails, the input is restored and a second pass with lifted1195
        // runs on the same subterm.
        term = bottomup_1_0.instance.invoke(context, term, lifted1195.instance);
        // bottomup rewrites children before their parents and fails as a whole if lifted1195 fails
        // at any node, so null here means some subterm could not be rewritten.
        if(term != null)
        {
          
          // build
          term = factory.makeAppl(editor_2._consAPath_1,term);
          context.popOnSuccess();return term; }
        term = originalTerm; }
      
      // Only an APath input reaches this second pass; its result is either returned or reported as
      // a failure, with no further retry.
      if(cons != editor_2._consAPath_1)
      { context.popOnFailure();return null; }
      term = term.getSubterm(0);
      term = bottomup_1_0.instance.invoke(context, term, lifted1195.instance);
      if(term == null)
      { context.popOnFailure();return null; }
      
      // build
      term = factory.makeAppl(editor_2._consAPath_1,term);
      context.popOnSuccess();return term; 
   }
}
