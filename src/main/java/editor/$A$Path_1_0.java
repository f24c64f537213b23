/*
 * Checks the constructor before touching any child, applies s only to the single child, and
 * rebuilds the APath. A null result means Stratego failure to the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Congruence on APath/1: APath(x) becomes APath(<s> x), keeping the annotations; anything else fails. */
public class $A$Path_1_0 extends Strategy {

  public static $A$Path_1_0 instance = new $A$Path_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    // Constructors are compared by reference, so only terms built with the constructor object
    // shared through editor_2 match.
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != editor_2._consAPath_1) {
      return null;
    }
    // A null here means s failed, and that failure is passed on as is.
    IStrategoTerm inner = s.invoke(context, term.getSubterm(0));
    if (inner == null) {
      return null;
    }
    return context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consAPath_1, inner), term.getAnnotations());
  }
}
