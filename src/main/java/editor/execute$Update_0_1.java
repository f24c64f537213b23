package editor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs one statement on the database term ModelDatabase(JDBCDatabase(..), cache, data) at once,
 * after the statements waiting in its update cache, and yields the database term with an empty
 * cache. The statement is what query$To$String_0_0 renders (a string, a list of string pieces,
 * Insert(rows) or Delete(conditions)), or a pair (statement, values) whose ? placeholders take the
 * values as parameters. The values of Insert rows and Delete conditions are parameters too. Fails on
 * any other subject, and reports and fails when the server rejects the statement.
 */
public class execute$Update_0_1 extends Strategy {
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm statement) {
    context.push("executeUpdate_0_1");
    IStrategoTerm database = is$Model$Database_0_0.instance.invoke(context, term);
    List<IStrategoTerm> values = new ArrayList<>();
    if (statement.getTermType() == IStrategoTerm.TUPLE && statement.getSubtermCount() == 2) {
      values.addAll(elements(statement.getSubterm(1)));
      statement = statement.getSubterm(0);
    } else if (statement.getTermType() == IStrategoTerm.APPL && (((IStrategoAppl) statement).getConstructor() == editor_2._consInsert_1
        || ((IStrategoAppl) statement).getConstructor() == editor_2._consDelete_1)) {
      for (IStrategoTerm element : elements(statement.getSubterm(0))) {
        // an Insert row is all values; a Delete condition (column, value) has its value last
        List<IStrategoTerm> parts = elements(element);
        values.addAll(((IStrategoAppl) statement).getConstructor() == editor_2._consInsert_1 ? parts : parts.subList(parts.size() - 1, parts.size()));
      }
    }
    IStrategoTerm sql = database == null ? null : flush$Update$Cache_0_0.instance.invoke(context, database);
    sql = sql == null ? null : query$To$String_0_0.instance.invoke(context, statement);
    if (sql != null) {
      try (Connection connection = flush$Update$Cache_0_0.connect(database.getSubterm(0));
          PreparedStatement prepared = connection.prepareStatement(((IStrategoString) sql).stringValue())) {
        for (int i = 0; i < values.size(); i++) {
          IStrategoTerm value = values.get(i);
          prepared.setObject(i + 1, value.getTermType() == IStrategoTerm.INT ? (Object) ((IStrategoInt) value).intValue()
              : value.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) value).stringValue() : value.toString());
        }
        prepared.execute();
        context.popOnSuccess();
        return context.getFactory().makeAppl(editor_2._consModelDatabase_3, database.getSubterm(0), editor_2.constNil0, database.getSubterm(2));
      } catch (SQLException e) {
        errf_0_1.instance.invoke(context, context.getFactory().makeString(String.valueOf(e.getMessage())), editor_2.const267);
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The elements of a list, the children of a tuple, or the term itself. */
  static List<IStrategoTerm> elements(IStrategoTerm term) {
    List<IStrategoTerm> out = new ArrayList<>();
    if (term.getTermType() == IStrategoTerm.LIST) {
      for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
        out.add(l.head());
      }
    } else if (term.getTermType() == IStrategoTerm.TUPLE) {
      for (int i = 0; i < term.getSubtermCount(); i++) {
        out.add(term.getSubterm(i));
      }
    } else {
      out.add(term);
    }
    return out;
  }
}
