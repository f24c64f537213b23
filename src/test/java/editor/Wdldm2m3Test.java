/*
 * Tests the builder editor_wdldm2m3_0_0 through the 5-tuple a host passes, and the plain strategy
 * wdldm2m3_0_0 on a bare AST. A DataModel must give the output path and the translated term, any
 * other root must end in ExitException, and a Set nested in a Set must fail with null.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ExitException;
import org.junit.Test;

public class Wdldm2m3Test {
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();

  private IStrategoTerm build(String ast) {
    IStrategoTerm term = factory.parseFromString(ast);
    // The tuple is (AST, empty list, AST again, file path, project directory). The test expects
    // "dm\\model.wdl" with "/project" to give "/project/dm/model.m3".
    return editor_wdldm2m3_0_0.instance.invoke(context,
        factory.makeTuple(term, factory.makeList(), term, factory.makeString("dm\\model.wdl"), factory.makeString("/project")));
  }

  @Test
  public void buildsTheModelAndNamesItsFile() {
    IStrategoTerm result = build("DataModel([Entity(\"Person\", [Property(\"name\", \"String\", [Min(1), Length(100)]),"
        + " Property(\"employer\", \"Company\", []), Property(\"friends\", Set(\"Person\"), [])]),"
        + " SubEntity(\"Employee\", \"Person\", []), Entity(\"Company\", [])])");
    // Expected property constraints: the given [Min(1), Length(100)] gain a leading Max(1), a
    // plain reference gets [Min(0), Max(1)], and a Set gets [Min(0), Max(-1)]. The check compares
    // printed text, not terms.
    assertEquals(factory.parseFromString("(\"/project/dm/model.m3\", MM(["
        + "Type(Name(\"Person\"), [Att(Name(\"name\"), PrimType(Name(\"String\")), [Max(1), Min(1), Length(100)]),"
        + " Att(Name(\"employer\"), DeclType(Name(\"Company\")), [Min(0), Max(1)]),"
        + " Att(Name(\"friends\"), DeclType(Name(\"Person\")), [Min(0), Max(-1)])]),"
        + " SubType(Name(\"Employee\"), Name(\"Person\"), []), Type(Name(\"Company\"), [])]))").toString(), result.toString());
  }

  @Test(expected = ExitException.class)
  public void anAstThatIsNoDataModelIsReported() {
    build("Entity(\"Person\", [])");
  }

  @Test
  public void aMalformedPropertyFails() {
    // The bare AST goes in here, not the tuple, and null is how a strategy reports failure.
    assertNull(wdldm2m3_0_0.instance.invoke(context,
        factory.parseFromString("DataModel([Entity(\"A\", [Property(\"x\", Set(Set(\"A\")), [])])])")));
  }
}
