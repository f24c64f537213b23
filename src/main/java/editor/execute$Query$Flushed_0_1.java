package editor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Flushes the update cache of the database term, then runs the query (as query$To$String_0_0
 * renders it) and yields (rows, database). A row is the list of its non-null columns, each as
 * column(value): a number as an int, anything else as its text. Reports and fails when the server
 * rejects the query; fails on a subject that is no database.
 */
public class execute$Query$Flushed_0_1 extends Strategy {
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) {
    ITermFactory factory = context.getFactory();
    context.push("executeQueryFlushed_0_1");
    IStrategoTerm database = is$Model$Database_0_0.instance.invoke(context, term);
    database = database == null ? null : flush$Update$Cache_0_0.instance.invoke(context, database);
    IStrategoTerm sql = database == null ? null : query$To$String_0_0.instance.invoke(context, query);
    if (sql != null) {
      try (Connection connection = flush$Update$Cache_0_0.connect(database.getSubterm(0));
          Statement statement = connection.createStatement();
          ResultSet result = statement.executeQuery(((IStrategoString) sql).stringValue())) {
        List<IStrategoTerm> rows = new ArrayList<>();
        while (result.next()) {
          List<IStrategoTerm> row = new ArrayList<>();
          for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
            Object value = result.getObject(i);
            if (value != null) {
              IStrategoTerm v = value instanceof Number || value instanceof Boolean
                  ? factory.makeInt(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue())
                  : factory.makeString(result.getString(i));
              row.add(factory.makeAppl(factory.makeConstructor(result.getMetaData().getColumnLabel(i), 1), v));
            }
          }
          rows.add(factory.makeList(row));
        }
        context.popOnSuccess();
        return factory.makeTuple(factory.makeList(rows), database);
      } catch (SQLException e) {
        errf_0_1.instance.invoke(context, factory.makeString(String.valueOf(e.getMessage())), editor_2.const267);
      }
    }
    context.popOnFailure();
    return null;
  }
}
