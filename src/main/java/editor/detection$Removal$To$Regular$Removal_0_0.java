/*
 * Replaces any Removal_1 term, whatever its argument, with the constant constRemoval0, and fails
 * on every other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoConstructor constructor67 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor67 == editor_2._consRemoval_1) 
    {
      term = editor_2.constRemoval0;
    }
    else
    {
      // The failure path pushes and immediately pops the trace entry, while the success path never
      // touches the context stack.
      if(constructor67 != editor_2._consRemoval_1) 
      {
        context.push("detectionRemovalToRegularRemoval_0_0");
        context.popOnFailure();
        return null;
      }
      term = editor_2.constRemoval0;
    }
    {
      return term;
    }
    }
  }
