package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a pair keyed by the fixed string; every other shape
 * or key makes it fail.
 */
public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
  public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars) 
  {
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // Success leaves the context stack alone; only failure pushes and pops this name.
    context.push("aux_CfwProcesses_0_1");
    context.popOnFailure();
    return null;
  }
}
