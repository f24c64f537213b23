/*
 * Checks how transformations are applied to an MM model. One test runs a whole TransformationList
 * through transform_0_0, as migrate does. Other tests apply a single change with
 * transform$For$Detection_0_1. The path helpers build index paths as right-nested Step terms; for
 * example, index(2) under LIST selects the second element. Other tests cover annotating list
 * elements with their addresses, evaluating a path, and exiting with status 1 when a path selects
 * nothing.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ExitException;

/** Applying transformations: transform_0_0 as editor_migrate_0_0 calls it, one step as DetectAndAdvance calls it. */
public class TransformTest {
  static final String STRING = "PrimType(Name(\"String\"))";
  static final String MODEL = "MM([Type(Name(\"User\"), [Att(Name(\"name\"), " + STRING + ", []), "
      + "Att(Name(\"age\"), PrimType(Name(\"Int\")), [])]), Type(Name(\"Log\"), [Att(Name(\"name\"), " + STRING + ", [])])])";
  static final String ROOT = "RootPath", LIST = "AbbrFwdStep(ListTest)", CONSUME = "AbbrConsumeStep";
  private final Context context = new Context();

  static IStrategoTerm term(String text) {
    return new ITermFactory().parseFromString(text);
  }

  static String step(String name) {
    return "AbbrFwdStep(NameTest(\"" + name + "\"))";
  }

  static String index(int i) {
    return "AbbrIndexStep(" + i + ")";
  }

  /** APath of the steps, chained as the derivation chains them. */
  static String path(String... steps) {
    // The path is built from the last step outwards, so path(a, b, c) gives APath(Step(a, Step(b,
    // c))) and a single step gives APath(a).
    String path = steps[steps.length - 1];
    for (int i = steps.length - 2; i >= 0; i--) {
      path = "Step(" + steps[i] + ", " + path + ")";
    }
    return "APath(" + path + ")";
  }

  private IStrategoTerm apply(String path, String change, String model) {
    // apply wraps the path and change into one Transformation with an empty weight list, then
    // applies it to the given model.
    return transform$For$Detection_0_1.instance.invoke(context, term("Transformation(" + path + ", " + change + ", [])"), term(model));
  }

  @Test
  public void transformAppliesEachKindInTurn() {
    // This path leads to User (type 1), its attribute 2 (age), and then into its PrimType, so the
    // substitution turns Int into String.
    String ageType = path(ROOT, step("MM"), LIST, index(1), CONSUME, step("Type"), LIST, index(2), CONSUME, step("Att"), step("PrimType"));
    // This address names the age element itself, so the addition lands after age and email becomes
    // the third attribute.
    String afterAge = path(ROOT, step("MM"), LIST, index(1), CONSUME, step("Type"), LIST, index(2));
    String log = path(ROOT, step("MM"), LIST, index(2));
    IStrategoTerm trafo = term("TransformationList([Transformation(" + ageType + ", Substitution(" + STRING + "), []), "
        + "Transformation(" + afterAge + ", Addition(Att(Name(\"email\"), " + STRING + ", [])), []), "
        + "Transformation(" + log + ", Removal(None), [])])");
    // All three changes appear in the result: age is String, email follows it, and Log is gone.
    IStrategoTerm result = transform_0_0.instance.invoke(context, context.getFactory().makeTuple(trafo, term(MODEL)));
    assertEquals(term("MM([Type(Name(\"User\"), [Att(Name(\"name\"), " + STRING + ", []), Att(Name(\"age\"), " + STRING
        + ", []), Att(Name(\"email\"), " + STRING + ", [])])])"), result);
  }

  @Test
  public void removalLeavesEqualNodesElsewhere() {
    // Log's name attribute is written the same way as User's. Only Log's is removed, which shows
    // that the removal follows the address, not term equality.
    IStrategoTerm result = apply(path(ROOT, step("MM"), LIST, index(2), CONSUME, step("Type"), LIST, index(1)), "Removal(None)", MODEL);
    assertEquals(term(MODEL.replace("Type(Name(\"Log\"), [Att(Name(\"name\"), " + STRING + ", [])])", "Type(Name(\"Log\"), [])")), result);
  }

  @Test
  public void additionAtAListPathGoesToTheFront() {
    // An addition addressed at the list itself puts Tag before User.
    IStrategoTerm result = apply(path(ROOT, step("MM"), LIST), "Addition(Type(Name(\"Tag\"), []))", MODEL);
    assertEquals(term(MODEL.replace("MM([", "MM([Type(Name(\"Tag\"), []), ")), result);
  }

  @Test
  public void listAddressesAreThePathsOfTheElements() {
    IStrategoTerm model = term(MODEL);
    IStrategoTerm listAddress = term(path(ROOT, step("MM"), LIST));
    // Each type is annotated with its own path under the key editor_2.const110, and the list
    // itself is annotated with listAddress.
    IStrategoTerm types = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, model.getSubterm(0), listAddress, editor_2.const110);
    IStrategoTerm log = get_anno_0_1.instance.invoke(context, types.getSubterm(1), editor_2.const110);
    assertEquals(term(path(ROOT, step("MM"), LIST, index(2))), log);
    assertEquals(listAddress, get_anno_0_1.instance.invoke(context, types, editor_2.const110));
    // Evaluating Log's annotated address on the model returns a list holding just the Log type.
    assertEquals(context.getFactory().makeList(model.getSubterm(0).getSubterm(1)), apath_eval_0_1.instance.invoke(context, model, log));
  }

  @Test
  public void pathSelectingNothingEndsTheRun() {
    // MODEL has two types, so index 3 selects nothing.
    IStrategoTerm trafo = term("TransformationList([Transformation(" + path(ROOT, step("MM"), LIST, index(3)) + ", Removal(None), [])])");
    try {
      transform_0_0.instance.invoke(context, context.getFactory().makeTuple(trafo, term(MODEL)));
      fail("a path that selects nothing must not give a model");
    } catch (ExitException e) {
      // transform ends the run by throwing ExitException with status 1 instead of returning a
      // model.
      assertEquals(1, e.getStatus());
    }
  }
}
