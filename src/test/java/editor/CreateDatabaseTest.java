/*
 * Runs editor_createdatabase_0_0 end to end against a local database server. build writes the
 * source to dm/model.aterm in a temporary project and passes the builder's 5-tuple: the AST, an
 * empty list, the AST again, the relative source path and the project directory. The
 * application.ini in that directory tells the job which server, database and user to use. The job
 * yields constNone0 on every path, so success is judged by the tables it creates and the version
 * file it stores.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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

/** The createdatabase job against the MariaDB server of the README (.ci/run starts it). */
public class CreateDatabaseTest {
  /**
   * The Set("Person") property friends gets a join table of its own, Person_friends, next to the
   * Person table.
   */
  private static final String SOURCE = "DataModel([Entity(\"Person\", [Property(\"name\", \"String\", [Min(1)]),"
      + " Property(\"friends\", Set(\"Person\"), [])])])";
  @Rule public TemporaryFolder project = new TemporaryFolder();
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();

  /**
   * The dm directory has to exist before the source is written; the stored version is expected in
   * the same directory.
   */
  private IStrategoTerm build(Path dir) throws Exception {
    Files.createDirectories(dir.resolve("dm"));
    Files.writeString(dir.resolve("dm/model.aterm"), SOURCE);
    IStrategoTerm ast = factory.parseFromString(SOURCE);
    return editor_createdatabase_0_0.instance.invoke(context,
        factory.makeTuple(ast, factory.makeList(), ast, factory.makeString("dm/model.aterm"), factory.makeString(dir.toString())));
  }

  private static List<String> tables(Statement statement) throws Exception {
    List<String> names = new ArrayList<>();
    try (ResultSet rows = statement.executeQuery("SHOW TABLES")) {
      while (rows.next()) {
        names.add(rows.getString(1));
      }
    }
    return names;
  }

  @Test
  public void createsTheTablesAndStoresTheModel() throws Exception {
    Path dir = project.getRoot().toPath();
    // The keys are the ones read by webdsl_database_url_0_0, webdsl_dbname_0_0, webdsl_dbuser_0_0
    // and webdsl_dbpass_0_0; database_url is given as host:port.
    Files.writeString(dir.resolve("application.ini"), "database_url=127.0.0.1:3306\ndbname=editor_test\ndbuser=editor\ndbpass=editor\n");
    try (Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/editor_test", "editor", "editor");
        Statement statement = connection.createStatement()) {
      // With foreign key checks off, leftover tables can be dropped in any order, even when they
      // refer to each other.
      statement.execute("SET FOREIGN_KEY_CHECKS = 0");
      for (String table : tables(statement)) {
        statement.execute("DROP TABLE `" + table + "`");
      }
      try {
        assertEquals(editor_2.constNone0, build(dir));
        assertEquals(List.of("Person", "Person_friends"), tables(statement));
      } finally {
        statement.execute("DROP TABLE IF EXISTS Person, Person_friends");
      }
    }
    // The stored file must hold the pair (model, source text), with the model exactly as
    // wdldm2m3_0_0 builds it from the same source.
    IStrategoTerm model = wdldm2m3_0_0.instance.invoke(context, factory.parseFromString(SOURCE));
    assertEquals(factory.makeTuple(model, factory.makeString(SOURCE)),
        factory.parseFromString(Files.readString(dir.resolve("dm/datamodel-version.aterm"))));
  }

  @Test
  public void withoutSettingsOrServerTheErrorIsReportedAndNothingStored() throws Exception {
    Path dir = project.getRoot().toPath();
    PrintStream stderr = System.err;
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    // Error output goes to a buffer so the reported messages can be searched; autoflush keeps the
    // buffer up to date, and the finally block restores the stream.
    System.setErr(new PrintStream(errors, true));
    try {
      assertEquals(editor_2.constNone0, build(dir));
      // With no application.ini, the settings loader reports that it cannot read the database
      // settings.
      assertTrue(errors.toString().contains("cannot read the database settings"));
      // no server listens on port 1
      Files.writeString(dir.resolve("application.ini"), "database_url=127.0.0.1:1\ndbname=editor_test\ndbuser=editor\ndbpass=editor\n");
      assertEquals(editor_2.constNone0, build(dir));
      assertTrue(errors.toString().contains("database update failed"));
    } finally {
      System.setErr(stderr);
    }
    // Neither failed run may leave a stored data-model version behind.
    assertFalse(Files.exists(dir.resolve("dm/datamodel-version.aterm")));
  }
}
