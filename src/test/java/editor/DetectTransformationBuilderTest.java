/*
 * Checks the builder that reports model changes as text. A test first stores the converted old
 * model in a temporary folder, then passes the builder a new AST in the five-part input the host
 * uses. The builder compares the two and returns the name of an .mmt file together with one line
 * per change. When no version has been stored, the builder fails.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** editor-detect-transformation as the host calls it, against a stored version written beside the file. */
public class DetectTransformationBuilderTest {
  static final String OLD = "DataModel([Entity(\"User\", [Property(\"name\", \"String\", []), Property(\"age\", \"Int\", [])]),"
      + " Entity(\"Person\", [Property(\"name\", \"String\", [])]),"
      + " Entity(\"Company\", [Property(\"code\", \"String\", [Length(20)]), Property(\"boss\", \"User\", [])])])";
  /**
   * NEW renames User's name to fullname, adds email (Length 100) after age, and drops the whole
   * Person entity, so it yields exactly the three changes expected below.
   */
  static final String NEW = OLD.replace("\"name\", \"String\", []), Property(\"age\", \"Int\", [])",
      "\"fullname\", \"String\", []), Property(\"age\", \"Int\", []), Property(\"email\", \"String\", [Length(100)])")
      .replace(" Entity(\"Person\", [Property(\"name\", \"String\", [])]),", "");

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private final Context context = new Context();
  private final ITermFactory f = context.getFactory();

  private IStrategoTerm detect(String ast) {
    IStrategoTerm t = f.parseFromString(ast);
    // The tuple is (AST, empty list, AST, file name, project root). The root is the folder where
    // the builder looks for the stored version.
    return editor_detect_transformation_0_0.instance.invoke(context, f.makeTuple(t, f.makeList(), t,
        f.makeString("model.wdl"), f.makeString(folder.getRoot().toString())));
  }

  @Test
  public void printsTheChangesSinceTheStoredVersion() throws Exception {
    IStrategoTerm old = wdldm2m3_0_0.instance.invoke(context, f.parseFromString(OLD));
    // The old model has to be stored in the same folder root before detect runs, because that
    // folder is where detect reads it.
    webdsl_store_datamodel_version_0_1.instance.invoke(context, f.makeTuple(old, f.makeString("")), f.makeString(folder.getRoot().toString()));
    assertEquals(f.makeTuple(f.makeString("model.mmt"), f.makeString(
        "replace entity User/attribute name/name by \"fullname\"\n"
        + "after entity User/attribute age add email :: String (min 0, max 1, length 100)\n"
        + "remove entity Person\n")), detect(NEW));
  }

  @Test
  public void failsWithoutAStoredVersion() {
    // A fresh temporary folder holds no stored version, so invoke fails and gives null.
    assertNull(detect(NEW));
  }
}
