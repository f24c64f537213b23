package editor;

import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Maps a type name to the condition get$Sub$Type$Query_0_1 joins: const57, the name, const26.
 */
final class lifted699 extends Strategy {
  public static final lifted699 instance = new lifted699();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(editor_2.const57, term, editor_2.const26));
  }
}
