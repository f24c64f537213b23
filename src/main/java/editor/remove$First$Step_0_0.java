/*
 * Strips the first step from a path. It first calls $A$Path with this same strategy as its
 * argument. If that fails, a term built with the Step constructor is replaced by its second
 * subterm. Any other term fails after a second round of the same two checks.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("removeFirstStep_0_0");
    IStrategoTerm input = term;
    // Passing its own instance means any call that $A$Path makes on its strategy argument
    // re-enters this method.
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
    { 
      term = input;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      { 
        // For Step(s, rest) the result is rest, and the first subterm s is dropped.
        term = term.getSubterm(1);
      } 
      else
      { 
        IStrategoTerm pathTry = term;
        term = $A$Path_1_0.instance.invoke(context, term, instance);
        if(term == null)
        { 
          term = pathTry;
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
          { 
            context.popOnFailure();
            return null;
          } 
          term = term.getSubterm(1);
        } 
      } 
    } 
    context.popOnSuccess();
    return term;
  } 
}
