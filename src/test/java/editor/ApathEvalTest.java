/*
 * Tests the path evaluator on a model of two types, User and Log, built with the path, step and
 * index helpers of TransformTest. eval runs apath_eval_0_1 with the path as the strategy argument
 * on a given node. value runs eval_0_1 on an expression with the model as the argument. A path
 * yields a list of matches, and null stands for failure.
 */
package editor;

import static editor.TransformTest.CONSUME;
import static editor.TransformTest.LIST;
import static editor.TransformTest.MODEL;
import static editor.TransformTest.ROOT;
import static editor.TransformTest.index;
import static editor.TransformTest.path;
import static editor.TransformTest.step;
import static editor.TransformTest.term;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The path evaluator's rules, through apath_eval_0_1 (paths) and eval_0_1 (expressions). */
public class ApathEvalTest {
  /**
   * User and Log both have a name attribute, so a search for every Att finds three names: User's
   * two, then Log's one.
   */
  private static final String USER = "Type(Name(\"User\"), [Att(Name(\"name\"), " + TransformTest.STRING + ", []), "
      + "Att(Name(\"age\"), PrimType(Name(\"Int\")), [])])";
  private static final String LOG = "Type(Name(\"Log\"), [Att(Name(\"name\"), " + TransformTest.STRING + ", [])])";
  private final Context context = new Context();

  private IStrategoTerm eval(String path, String node) {
    return apath_eval_0_1.instance.invoke(context, term(node), term(path));
  }

  private IStrategoTerm value(String expression) {
    return eval_0_1.instance.invoke(context, term(expression), term(MODEL));
  }

  @Test
  public void pathsStartAtTheModel() {
    // The MM step followed by LIST gives a single match, the list of types, so the expected result
    // is a list that holds that list.
    IStrategoTerm types = term("[[" + USER + ", " + LOG + "]]");
    assertEquals(types, eval(path(ROOT, step("MM"), LIST), MODEL));
    assertEquals(types, eval(path(step("MM"), LIST), MODEL));
    assertEquals(types, eval("APath(AbsPath(Step(" + step("MM") + ", " + LIST + ")))", MODEL));
    // A step that matches nothing gives an empty list, not a failure; the root step alone gives
    // the model itself.
    assertEquals(term("[]"), eval(path(ROOT, step("Other"), LIST), MODEL));
    assertEquals(term("[" + MODEL + "]"), eval(path(ROOT), MODEL));
  }

  @Test
  public void axes() {
    // index(1) picks the first type, User, so indexes start at 1.
    assertEquals(term("[Name(\"User\")]"), eval(path(step("MM"), LIST, index(1), CONSUME, step("Type"), step("Name")), MODEL));
    assertEquals(term("[Name(\"name\"), Name(\"age\"), Name(\"name\")]"),
        eval(path(step("MM"), LIST, "FwdStep(AxisDescendantOrSelf, NameTest(\"Att\"))", step("Name")), MODEL));
    assertEquals(term("[" + USER + ", " + LOG + "]"), eval(path(step("MM"), LIST, "FwdStep(AxisDescendant, NameTest(\"Type\"))"), MODEL));
    assertEquals(term("[" + USER + ", " + LOG + "]"), eval(path("FwdStep(AxisDescendant, NameTest(\"Type\"))"), MODEL));
    // The descendant axis leaves out the node it starts from, so MM is not found below the model,
    // while Type is found at any depth.
    assertEquals(term("[]"), eval(path("FwdStep(AxisDescendant, NameTest(\"MM\"))"), MODEL));
    // The annotation axis yields the node's annotation list as one match.
    assertEquals(term("[[Address(1)]]"), eval(path("FwdStep(AxisAnnotation, Wildcard)"), "Name(\"x\"){Address(1)}"));
  }

  @Test
  public void indexSteps() {
    assertEquals(term("[" + LOG + "]"), eval(path(ROOT, step("MM"), LIST, index(2)), MODEL));
    // With two types, index(3) is out of range and gives an empty list.
    assertEquals(term("[]"), eval(path(ROOT, step("MM"), LIST, index(3)), MODEL));
    // AbbrIndexStep("1") takes its index as a string and picks the same element as index(1).
    assertEquals(term("[Att(Name(\"age\"), PrimType(Name(\"Int\")), [])]"),
        eval(path(ROOT, step("MM"), LIST, "AbbrIndexStep(\"1\")", CONSUME, step("Type"), LIST, index(2)), MODEL));
  }

  @Test
  public void predicates() {
    String name = "Step(AbbrFwdStep(NameTest(\"Name\")), " + editor_2.constPredicate0 + ")";
    // With this predicate the Name step yields the string inside Name rather than the Name term.
    assertEquals(term("[\"User\"]"), eval(path(step("MM"), LIST, index(1), CONSUME, step("Type"), name), MODEL));
    String named = "Predicate(AbbrFwdStep(Wildcard), Eq(" + name + ", Literal([\"Log\"])))";
    // Eq, not(Neq) and an And whose Lt holds all keep only the type named Log.
    assertEquals(term("[" + LOG + "]"), eval(path(step("MM"), LIST, named), MODEL));
    String unnamed = "Predicate(AbbrFwdStep(Wildcard), Call(\"not\", [Neq(" + name + ", Literal([\"Log\"]))]))";
    assertEquals(term("[" + LOG + "]"), eval(path(step("MM"), LIST, unnamed), MODEL));
    String both = "Predicate(AbbrFwdStep(Wildcard), And(Lt(1, 2), Eq(" + name + ", Literal([\"Log\"]))))";
    assertEquals(term("[" + LOG + "]"), eval(path(step("MM"), LIST, both), MODEL));
    // A Wildcard step under a predicate that always holds yields every child of the Att: its Name
    // and its list.
    assertEquals(term("[Name(\"x\"), []]"), eval(path("Predicate(AbbrFwdStep(Wildcard), Call(\"true\", []))"), "Att(Name(\"x\"), [])"));
  }

  @Test
  public void arithmeticAndComparisons() {
    // UMinus(2) is -2, times 3 gives -6, plus 1 gives -5.
    assertEquals(term("-5"), value("Plus(1, Mul(UMinus(2), 3))"));
    // Div(7, 2) gives 3, so division drops the remainder, and 7 - 3 gives 4.
    assertEquals(term("4"), value("Minus(7, Div(7, 2))"));
    // Numeric("7") is read as 7, and 7 mod 4 gives 3.
    assertEquals(term("3"), value("Mod(Numeric(\"7\"), 4)"));
    assertEquals(term("(1, 2)"), value("And(Lt(1, 2), Leq(1, 2))"));
    // Both 1 > 2 and 1 >= 2 are false, so the Or fails and value gives null.
    assertNull(value("Or(Gt(1, 2), Geq(1, 2))"));
  }
}
