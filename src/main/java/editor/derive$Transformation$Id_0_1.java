/*
 * Succeeds with the empty list when the input is a 2-tuple whose two elements are the same term,
 * by identity or by structural match; any other input returns null, and the path argument is not
 * used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { 
    IStrategoTerm originalTerm = term;
    IStrategoTerm left = null;
    // Identical sides need no transformations
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      if(term.getSubterm(1) == left || left.match(term.getSubterm(1)))
      {
        term = editor_2.constNil0;
        return term;
      }
    }
    // Repeats the check on the original pair. The frame is pushed only on the failure path and
    // popped at once.
    term = originalTerm;
    IStrategoTerm retryLeft = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      retryLeft = term.getSubterm(0);
      if(term.getSubterm(1) == retryLeft || retryLeft.match(term.getSubterm(1)))
      {
        term = editor_2.constNil0;
        return term;
      }
    }
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
