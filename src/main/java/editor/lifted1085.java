package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Renders one condition (column, value) of Delete(conditions) for query$To$String_0_0: the quoted
 * column and a placeholder (const205, column, const265). execute$Update_0_1 passes the value.
 */
final class lifted1085 extends Strategy {
  public static final lifted1085 instance = new lifted1085();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      return null;
    }
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(editor_2.const205, term.getSubterm(0), editor_2.const265));
  }
}
