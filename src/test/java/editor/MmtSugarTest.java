/*
 * Checks that the sugar and desugar strategies for transformations are inverses. One level maps
 * core Transformation terms with no weights to the Remove, Add and Replace statements. The other
 * maps index paths into the model to entity and attribute names, using the model itself to resolve
 * them. The last test applies the example transformation to the example model and checks the
 * result.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** The transformation AST and the derived transformations: sugar and desugar undo each other. */
public class MmtSugarTest {
  static final String MODEL = "MM([Type(Name(\"User\"), [Att(Name(\"name\"), PrimType(Name(\"String\")), []),"
      + " Att(Name(\"age\"), PrimType(Name(\"Int\")), [])]), Type(Name(\"Person\"), []),"
      + " Type(Name(\"Company\"), [Att(Name(\"code\"), PrimType(Name(\"String\")), [])])])";
  /**
   * MM is the two steps every index path starts with: the MM node, then its type list.
   */
  static final String MM = "AbbrFwdStep(NameTest(\"MM\")), AbbrFwdStep(ListTest())";
  /**
   * NAME is the step down to an attribute's Name node, with a predicate that selects its string
   * value.
   */
  static final String NAME = "AbbrFwdStep(NameTest(\"Name\")), Predicate(AbbrFwdStep(Wildcard()), Call(\"value\", []))";
  private final Context context = new Context();
  private final ITermFactory f = context.getFactory();

  private IStrategoTerm term(String text) {
    return f.parseFromString(text);
  }

  /** APath of the steps, right-nested. */
  static String path(String steps) {
    // The split is on ", " only where the next step begins. Commas inside a step, such as the one
    // in Call("value", []), stay intact. For example, "a, b, c" becomes Step(a, Step(b, c)).
    String[] s = steps.split(", (?=Abbr|Predicate)");
    String p = s[s.length - 1];
    for (int i = s.length - 2; i >= 0; i--) {
      p = "Step(" + s[i] + ", " + p + ")";
    }
    return "APath(" + p + ")";
  }

  static String entity(String e) {
    return "AbbrEntityStep(Name(\"" + e + "\"))";
  }

  static String att(String a) {
    return "AbbrAttStep(Name(\"" + a + "\"))";
  }

  @Test
  public void statementsAreTheTransformationsWithoutAnnotations() {
    // Only transformations with an empty weight list become statements, so the weighted one at the
    // end passes through both directions unchanged.
    String core = "TransformationList([Transformation(P, Removal(None()), []), Transformation(P, Addition(T), []),"
        + " Transformation(P, Substitution(T), []), Transformation(P, Addition(T), [W])])";
    String sugared = "TransformationList([Remove(P), Add(P, T), Replace(P, T), Transformation(P, Addition(T), [W])])";
    assertEquals(term(sugared), sugar_mmt_0_0.instance.invoke(context, term(core)));
    assertEquals(term(core), desugar$Mmt_0_0.instance.invoke(context, term(sugared)));
    // desugar expects a TransformationList. On a bare list it fails, and the result is null.
    assertNull(desugar$Mmt_0_0.instance.invoke(context, term("[Remove(P)]")));
  }

  @Test
  public void m3PathsAreTheAddressesInTheModelAsItIsThen() {
    // Person goes first, so Company is then the second type; the last path goes on past the name.
    String core = "TransformationList([Transformation(" + path(MM + ", AbbrIndexStep(2)") + ", Removal(None()), []),"
        + " Transformation(" + path(MM + ", AbbrIndexStep(2), AbbrFwdStep(ListTest()), AbbrIndexStep(1)") + ", Addition(A), []),"
        + " Transformation(" + path(MM + ", AbbrIndexStep(1), AbbrFwdStep(ListTest()), AbbrIndexStep(2), " + NAME) + ", Substitution(\"years\"), []),"
        + " Transformation(" + path(MM + ", AbbrIndexStep(1), AbbrFwdStep(ListTest())") + ", Addition(A), [])])";
    String sugared = "TransformationList([Transformation(" + path(entity("Person")) + ", Removal(None()), []),"
        + " Transformation(" + path(entity("Company") + ", " + att("code")) + ", Addition(A), []),"
        + " Transformation(" + path(entity("User") + ", " + att("age") + ", AbbrNameStep()") + ", Substitution(\"years\"), []),"
        + " Transformation(" + path(entity("User") + ", AbbrFwdStep(ListTest())") + ", Addition(A), [])])";
    // The model lets the sugar resolve index 2 to Company, index 1 to User and attribute 2 of User
    // to age. It also turns the NAME steps into AbbrNameStep.
    assertEquals(term(sugared), sugar_mmt_m3_0_1.instance.invoke(context, term(core), term(MODEL)));
    assertEquals(term(core), desugar_mmt_m3_0_1.instance.invoke(context, term(sugared), term(MODEL)));
    String missing = "TransformationList([Transformation(" + path(entity("Shop")) + ", Removal(None()), [])])";
    // Shop is not a type in MODEL, so desugaring fails and gives null.
    assertNull(desugar_mmt_m3_0_1.instance.invoke(context, term(missing), term(MODEL)));
  }

  @Test
  public void theExampleTransformationRemovesAnAttributeAndAddsOne() throws Exception {
    // The example files are read relative to the working directory, so the test must run from the
    // project root.
    IStrategoTerm model = wdldm2m3_0_0.instance.invoke(context, term(Files.readString(Path.of("examples/model.aterm"))));
    IStrategoTerm trafo = desugar$Mmt_0_0.instance.invoke(context, term(Files.readString(Path.of("examples/transformation.aterm"))));
    trafo = desugar_mmt_m3_0_1.instance.invoke(context, trafo, model);
    // The expected model is the converted one with the bio attribute taken out and a web attribute
    // inserted right after the attribute whose annotations end in KeyLength("20").
    String expected = model.toString().replace("Att(Name(\"bio\"),PrimType(Name(\"Text\")),[Min(0),Max(1),Collation(\"utf8mb4_bin\")]),", "")
        .replace("KeyLength(\"20\")]),", "KeyLength(\"20\")]),Att(Name(\"web\"),PrimType(Name(\"String\")),[Min(0),Max(1),Length(200)]),");
    assertEquals(term(expected), transform_0_0.instance.invoke(context, f.makeTuple(trafo, model)));
  }
}
