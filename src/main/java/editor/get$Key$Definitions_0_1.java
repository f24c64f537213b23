/*
 * Builds the key clause of a type's table as a list of string pieces and joins them with
 * concat_strings. The pieces open with the primary key on the id column. Each qualifying attribute
 * in the subject's last child then adds const200, const229, its column name from col$Name_0_1 and
 * const228. If any one attribute's column name cannot be resolved against model, the whole
 * strategy fails, so no partial clause is returned.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The keys of a type's table, separated by const200: the primary key on the id column const45,
 * then an index on the column of every single-valued reference attribute (the id itself aside).
 */
public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    ITermFactory factory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    // Seeded with the primary-key pieces, so a subject without qualifying attributes still yields
    // the primary key alone.
    List<IStrategoTerm> keys = new ArrayList<>(List.of(editor_2.const201, editor_2.const45, editor_2.const228));
    // A non-application or childless subject skips the loop, and the walk also stops at the first
    // tail that is not a list.
    if (term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() > 0)
      for (IStrategoTerm atts = term.getSubterm(term.getSubtermCount() - 1);
          atts.getTermType() == IStrategoTerm.LIST && !((IStrategoList) atts).isEmpty(); atts = ((IStrategoList) atts).tail())
      {
        IStrategoTerm att = ((IStrategoList) atts).head();
        IStrategoTerm type = att$Type_0_0.instance.invoke(context, att);
        // Skips attributes that lifted1056 rejects, those whose type is not a DeclType reference,
        // and the id attribute, which is already the primary key.
        if (lifted1056.instance.invoke(context, att) == null || type.getTermType() != IStrategoTerm.APPL
            || ((IStrategoAppl) type).getConstructor() != editor_2._consDeclType_1 || editor_2.const45.match(att$Name_0_0.instance.invoke(context, att)))
          continue;
        IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, model);
        if (column == null)
        {
          context.popOnFailure();
          return null;
        }
        keys.addAll(List.of(editor_2.const200, editor_2.const229, column, editor_2.const228));
      }
    // A failing concat_strings is passed on as failure of this strategy.
    term = concat_strings_0_0.instance.invoke(context, factory.makeList(keys));
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
