/*
 * Checks which transformation list the derivation produces for pairs of old and new models. Models
 * are built as text from a few types and then edited by string replacement. Results are compared
 * after the weights are removed. The last test calls the move filter directly.
 */
package editor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** The detection job's derivation: derive$Transformation_0_0 on (old model, new model). */
public class DetectTransformationTest {
  /**
   * ANNOS closes every attribute, so the replacements below can use it to find where an attribute
   * list ends.
   */
  static final String ANNOS = "[Min(0), Max(1)]", STRING = "PrimType(Name(\"String\"))";
  static final String USER = "Type(Name(\"User\"), [Att(Name(\"name\"), " + STRING + ", " + ANNOS + "), Att(Name(\"age\"), PrimType(Name(\"Int\")), " + ANNOS + ")])";
  static final String TAG = "Type(Name(\"Tag\"), [Att(Name(\"label\"), " + STRING + ", " + ANNOS + ")])";
  static final String POST = "Type(Name(\"Post\"), [Att(Name(\"title\"), " + STRING + ", " + ANNOS + "), Att(Name(\"body\"), " + STRING + ", " + ANNOS + ")])";
  static final String OLD = "MM([" + USER + ", " + TAG + ", " + POST + "])";
  private final Context context = new Context();

  static IStrategoTerm term(String text) {
    return new ITermFactory().parseFromString(text);
  }

  /** A path below the model's type list, as the derivation yields it: MM/list()/steps. */
  static String path(String steps) {
    // Index steps count from 1, so in OLD User is 1, Tag is 2 and Post is 3.
    return "APath(Step(AbbrFwdStep(NameTest(\"MM\")), Step(AbbrFwdStep(ListTest), " + steps + ")))";
  }

  /** The derivation with the weights taken out, as the builder takes them out next. */
  private IStrategoTerm derive(String oldModel, String newModel) {
    IStrategoTerm derived = derive$Transformation_0_0.instance.invoke(context, context.getFactory().makeTuple(term(oldModel), term(newModel)));
    // Removing the weights leaves every expected Transformation with an empty third argument.
    return remove$Weight$Annos_0_0.instance.invoke(context, derived);
  }

  @Test
  public void addedAttributeIsAddedAfterTheLastAttribute() {
    String email = "Att(Name(\"email\"), " + STRING + ", " + ANNOS + ")";
    // USER ends in ANNOS + ")])", which closes age, the last attribute. The replacement appends
    // email as a third attribute. The derivation addresses the addition at age (type 1, attribute
    // 2), meaning after it.
    IStrategoTerm derived = derive(OLD, OLD.replace(USER, USER.replace(ANNOS + ")])", ANNOS + "), " + email + "])")));
    assertEquals(term("[Transformation(" + path("Step(AbbrIndexStep(1), Step(AbbrFwdStep(ListTest), AbbrIndexStep(2)))") + ", Addition(" + email + "), [])]"), derived);
  }

  @Test
  public void removedEntityIsRemovedAtItsPosition() {
    // Removing Tag, the second type, gives one removal at index 2 with no payload.
    assertEquals(term("[Transformation(" + path("AbbrIndexStep(2)") + ", Removal(None), [])]"), derive(OLD, OLD.replace(TAG + ", ", "")));
  }

  @Test
  public void renamedAttributeSubstitutesTheNameString() {
    // title is attribute 1 of Post (type 3). A rename is a substitution on the string below the
    // Name node, selected by the value() predicate.
    String name = "Step(AbbrFwdStep(NameTest(\"Name\")), Predicate(AbbrFwdStep(Wildcard), Call(\"value\", [])))";
    assertEquals(term("[Transformation(" + path("Step(AbbrIndexStep(3), Step(AbbrFwdStep(ListTest), Step(AbbrIndexStep(1), " + name + ")))")
        + ", Substitution(\"heading\"), [])]"), derive(OLD, OLD.replace("\"title\"", "\"heading\"")));
  }

  @Test
  public void equalModelsGiveTheEmptyList() {
    assertEquals(term("[]"), derive(OLD, OLD));
  }

  @Test
  public void removingMostOfTheModelIsStillFound() {
    // Post goes first, at 3, while User is still in front of it; then User at 1.
    String removal = "Transformation(" + path("AbbrIndexStep(3)") + ", Removal(None), [])";
    assertEquals(term("[" + removal + ", " + removal.replace("(3)", "(1)") + "]"), derive(OLD, "MM([" + TAG + "])"));
  }

  @Test
  public void movedElementIsDroppedUnlessALaterTransformationAddressesItsList() {
    String user = term(USER).toString();
    // A move is an addition and a removal of the same User term, each weighted 0.5.
    String move = "Transformation(" + path("AbbrIndexStep(3)") + ", Addition(" + user + "), [0.5]), Transformation(" + path("AbbrIndexStep(1)") + ", Removal(" + user + "), [0.5])";
    // On its own, the pair is filtered out completely, which leaves the empty list.
    assertEquals(term("[]"), lifted1333.instance.invoke(context, term("[" + move + "]")));
    String later = "[" + move + ", Transformation(" + path("Step(AbbrIndexStep(2), AbbrFwdStep(NameTest(\"Name\")))") + ", Substitution(Name(\"x\")), [])]";
    // A later transformation below the type list (index 2, then Name) keeps the whole list
    // unchanged, the move included.
    assertEquals(term(later), lifted1333.instance.invoke(context, term(later)));
  }
}
