/*
 * Runs the create-database and migrate builders against a MariaDB server and checks that rows
 * survive a schema change. The test creates the Person schema and inserts two people and one
 * friendship. It then migrates with a transformation that removes age and adds email. It checks
 * the columns, the rows, the relation table and the stored model version. Finally, it checks that
 * a transformation naming an unknown entity fails and leaves the data as it was.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The migrate job against the MariaDB server of the README (.ci/run starts it). */
public class MigrateTest {
  private static final String SOURCE = "DataModel([Entity(\"Person\", [Property(\"name\", \"String\", [Min(1)]),"
      + " Property(\"age\", \"Int\", []), Property(\"friends\", Set(\"Person\"), [])])])";
  @Rule public TemporaryFolder project = new TemporaryFolder();
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();

  /**
   * Wraps the AST in the five-part builder input, with the project root as the last element.
   */
  private IStrategoTerm run(Strategy builder, String ast) throws Exception {
    IStrategoTerm term = factory.parseFromString(ast);
    return builder.invoke(context, factory.makeTuple(term, factory.makeList(), term, factory.makeString("model.aterm"),
        factory.makeString(project.getRoot().toString())));
  }

  /**
   * Reads all rows of the query and collects the 1-based `column` of each as a string. The
   * ResultSet is closed before returning.
   */
  private static List<String> column(Statement statement, String query, int column) throws Exception {
    List<String> values = new ArrayList<>();
    try (ResultSet rows = statement.executeQuery(query)) {
      while (rows.next()) {
        values.add(rows.getString(column));
      }
    }
    return values;
  }

  @Test
  public void removesAndAddsAnAttributeKeepingTheData() throws Exception {
    Path dir = project.getRoot().toPath();
    Files.writeString(dir.resolve("application.ini"), "database_url=127.0.0.1:3306\ndbname=editor_test\ndbuser=editor\ndbpass=editor\n");
    Files.writeString(dir.resolve("model.aterm"), SOURCE);
    try (Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/editor_test", "editor", "editor");
        Statement statement = connection.createStatement()) {
      // column has already read every table name, so the same Statement can issue the DROPs
      // safely.
      for (String table : column(statement, "SHOW TABLES", 1)) {
        statement.execute("DROP TABLE `" + table + "`");
      }
      try {
        // On success, both builders return editor_2.constNone0.
        assertEquals(editor_2.constNone0, run(editor_createdatabase_0_0.instance, SOURCE));
        // The columns created for the properties carry a leading underscore: name becomes _name
        // and age becomes _age.
        statement.execute("INSERT INTO Person (id, DISCRIMINATOR, _name, _age) VALUES ('p1', 'Person', 'Ann', 30), ('p2', 'Person', 'Bob', 41)");
        statement.execute("INSERT INTO Person_friends VALUES ('p1', 'p2')");
        // The change removes Person/age and adds email, with Min(1) and Max(1), addressed at
        // Person/name, so email comes after name.
        String trafo = "TransformationList([Remove(APath(Step(AbbrEntityStep(Name(\"Person\")), AbbrAttStep(Name(\"age\"))))),"
            + " Add(APath(Step(AbbrEntityStep(Name(\"Person\")), AbbrAttStep(Name(\"name\")))),"
            + " Att(Name(\"email\"), PrimType(Name(\"String\")), [Min(1), Max(1)]))])";
        assertEquals(editor_2.constNone0, run(editor_migrate_0_0.instance, trafo));
        // age is gone and email takes its place after _name.
        assertEquals(List.of("id", "DISCRIMINATOR", "_name", "_email"), column(statement, "SHOW COLUMNS FROM Person", 1));
        // CONCAT_WS skips NULL arguments. The trailing space in "p1 Ann " therefore shows that
        // existing rows get an empty string in _email, not NULL.
        assertEquals(List.of("p1 Ann ", "p2 Bob "), column(statement, "SELECT CONCAT_WS(' ', id, _name, _email) FROM Person ORDER BY id", 1));
        assertEquals(List.of("p1 p2"), column(statement, "SELECT CONCAT_WS(' ', _Person_id, _friends_id) FROM Person_friends", 1));
        String stored = Files.readString(dir.resolve("datamodel-version.aterm"));
        // The migration also rewrites the stored version: it now names email and no longer names
        // age.
        assertEquals(List.of(true, false), List.of(stored.contains("\"email\""), stored.contains("\"age\"")));
        // a transformation naming an entity the model lacks is reported and changes nothing
        assertNull(run(editor_migrate_0_0.instance, trafo.replace("\"Person\"", "\"Nobody\"")));
        assertEquals(List.of("p1", "p2"), column(statement, "SELECT id FROM Person ORDER BY id", 1));
      } finally {
        // Person_friends is dropped along with Person, so a failed run leaves no tables behind.
        statement.execute("DROP TABLE IF EXISTS Person, Person_friends");
      }
    }
  }
}
