package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the statements in the update cache of ModelDatabase(JDBCDatabase(url, name, user,
 * password, _), cache, _) through JDBC, in order, and yields the database term with an empty
 * cache. A statement the server rejects, or a server that cannot be reached, is reported and fails.
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consModelDatabase_3
      && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoList cache = (IStrategoList)term.getSubterm(1);
      if(!cache.isEmpty())
      {
        try(Connection connection = connect(term.getSubterm(0)); Statement statement = connection.createStatement())
        {
          for(; !cache.isEmpty(); cache = cache.tail())
          {
            statement.execute(((IStrategoString)cache.head()).stringValue());
          }
        }
        catch(SQLException | RuntimeException e)
        {
          errf_0_1.instance.invoke(context, termFactory.makeString(String.valueOf(e.getMessage())), termFactory.makeString("database update failed"));
          context.popOnFailure();
          return null;
        }
      }
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), editor_2.constNil0, term.getSubterm(2));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

  /**
   * A connection to the database that JDBCDatabase(url, name, user, password, _) names. The url
   * is a whole jdbc: URL, or a host[:port] of a MariaDB server that holds the database name.
   */
  static Connection connect(IStrategoTerm database) throws SQLException
  {
    String url = ((IStrategoString)database.getSubterm(0)).stringValue();
    String name = ((IStrategoString)database.getSubterm(1)).stringValue();
    return DriverManager.getConnection(url.startsWith("jdbc:") ? url : "jdbc:mariadb://" + url + "/" + name,
      ((IStrategoString)database.getSubterm(2)).stringValue(), ((IStrategoString)database.getSubterm(3)).stringValue());
  }
}
