package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Reads the rows of every table the database lists (constCons19, the tables lifted1382 keeps)
 * through JDBC, and yields the database term with them as its data:
 * ModelDatabase(jdbc, cache, [table([row, ..]), ..]), each row the list of its non-null columns as
 * column(value). Fails when a query fails.
 */
public class init$Gterm$Database_0_0 extends Strategy {
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("initGtermDatabase_0_0");
    IStrategoTerm listing = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons19);
    IStrategoTerm names = listing == null ? null : filter_1_0.instance.invoke(context, listing.getSubterm(0), lifted1382.instance);
    List<IStrategoTerm> tables = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) names; l != null && !l.isEmpty() && listing != null; l = l.tail()) {
      listing = execute$Query$Flushed_0_1.instance.invoke(context, listing.getSubterm(1),
          factory.makeList(editor_2.const355, l.head(), editor_2.const205));
      if (listing != null) {
        tables.add(factory.makeAppl(factory.makeConstructor(((IStrategoString) l.head()).stringValue(), 1), listing.getSubterm(0)));
      }
    }
    if (listing == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm database = listing.getSubterm(1);
    context.popOnSuccess();
    return factory.makeAppl(editor_2._consModelDatabase_3, database.getSubterm(0), database.getSubterm(1), factory.makeList(tables));
  }
}
