/*
 * Builds the start message string by joining const275 and the text of the captured term c_377; the
 * input term is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Message of report$Start_0_1 for debug_1_0: const275 followed by the text of c_377.
 */
final class lifted1156 extends Strategy {
  TermReference c_377;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A non-string c_377 is turned into text through toString, so concat_strings only receives
    // strings.
    IStrategoTerm c = c_377.value.getTermType() == IStrategoTerm.STRING ? c_377.value : context.getFactory().makeString(c_377.value.toString());
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(editor_2.const275, c));
  }
}
