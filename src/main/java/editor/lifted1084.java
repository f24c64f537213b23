package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Renders one row of Insert(rows) (a tuple or list of values) for query$To$String_0_0: a
 * placeholder per value, const23 between them, in const47 and constCons17. execute$Update_0_1
 * passes the values.
 */
final class lifted1084 extends Strategy {
  public static final lifted1084 instance = new lifted1084();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE && term.getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    List<IStrategoTerm> parts = new ArrayList<>(List.of(editor_2.const47));
    for (int i = 0; i < term.getSubtermCount(); i++) {
      parts.add(i == 0 ? editor_2.const3 : editor_2.const23);
      parts.add(editor_2.const264);
    }
    parts.add(((IStrategoList) editor_2.constCons17).head());
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(parts));
  }
}
