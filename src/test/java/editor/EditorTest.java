/*
 * Runs the main editor strategy against a local MariaDB server from a temporary project holding
 * application.ini and a model file. The first test empties the database, runs the strategy and
 * checks three things: the input comes back unchanged, an Item table now exists, and
 * datamodel-version.aterm is written. The second test shows that input which is not a five-tuple
 * still comes back unchanged.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** The main strategy editor runs its steps for their effects and returns its input. */
public class EditorTest {
  @Rule public TemporaryFolder project = new TemporaryFolder();
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();

  @Test
  public void leavesTheBuildersEffectsAndReturnsItsInput() throws Exception {
    Path dir = project.getRoot().toPath();
    // The ini file gives the connection settings the builders read. They match the JDBC URL the
    // test opens below.
    Files.writeString(dir.resolve("application.ini"), "database_url=127.0.0.1:3306\ndbname=editor_test\ndbuser=editor\ndbpass=editor\n");
    String source = "DataModel([Entity(\"Item\", [Property(\"label\", \"String\", [])])])";
    Files.writeString(dir.resolve("model.aterm"), source);
    IStrategoTerm ast = factory.parseFromString(source);
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString("model.aterm"), factory.makeString(dir.toString()));
    try (Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/editor_test", "editor", "editor");
        Statement statement = connection.createStatement()) {
      try (ResultSet rows = statement.executeQuery("SHOW TABLES")) {
        while (rows.next()) {
          // A separate Statement is needed here. Running another query on `statement` would close
          // the ResultSet this loop is still reading.
          connection.createStatement().execute("DROP TABLE `" + rows.getString(1) + "`");
        }
      }
      try {
        assertEquals(input, editor_0_0.instance.invoke(context, input));
        try (ResultSet rows = statement.executeQuery("SHOW TABLES LIKE 'Item'")) {
          assertTrue(rows.next());
        }
      } finally {
        // The finally block drops Item even when an assertion fails, so the next run starts from
        // an empty database.
        statement.execute("DROP TABLE IF EXISTS Item");
      }
    }
    // The stored version holds the model converted to MM form, and it starts with the Item type.
    assertTrue(Files.readString(dir.resolve("datamodel-version.aterm")).startsWith("(MM([Type(Name(\"Item\")"));
  }

  @Test
  public void onInputThatIsNoFiveTupleEveryStepFailsQuietly() {
    IStrategoTerm input = factory.parseFromString("Other(\"x\")");
    // Every step fails on this term, but the strategy still returns its input rather than failing.
    assertEquals(input, editor_0_0.instance.invoke(context, input));
  }
}
