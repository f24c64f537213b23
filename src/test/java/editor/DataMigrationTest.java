/*
 * Drives the migration rules directly on hand-written terms. model is an MM with Person, its
 * subtype Employee, and an unrelated Company. data holds one object of each, each written as
 * Type("id", [attribute(values)]). The tests cover removing a type or attribute, changing an
 * attribute's type with its values converted, filling in missing required attributes, and turning
 * database tables into objects and objects into insert statements.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The rules the data of editor-migrate goes through, on hand-written terms. */
public class DataMigrationTest {
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();
  /**
   * Company also has an age attribute, so the tests can check that a change scoped to Person
   * leaves an attribute of the same name on an unrelated type alone.
   */
  private final IStrategoTerm model = t("MM([Type(Name(\"Person\"), [Att(Name(\"name\"), PrimType(Name(\"String\")), [Min(1), Max(1)]),"
      + " Att(Name(\"age\"), PrimType(Name(\"Int\")), [Min(0), Max(1)]), Att(Name(\"friends\"), DeclType(Name(\"Person\")), [Min(0), Max(-1)])]),"
      + " SubType(Name(\"Employee\"), Name(\"Person\"), [Att(Name(\"salary\"), PrimType(Name(\"Int\")), [Min(1), Max(1)])]),"
      + " Type(Name(\"Company\"), [Att(Name(\"age\"), PrimType(Name(\"Int\")), [Min(0), Max(1)])])])");
  /**
   * The values are strings, as they come from storage, and Employee p2 has no salary.
   */
  private final IStrategoTerm data = t("Model([Person(\"p1\", [name(\"Ann\"), age(\"30\"), friends([\"p2\"])]),"
      + " Employee(\"p2\", [name(\"Bob\"), age(\"41\")]), Company(\"c1\", [age(\"7\")])])");

  private IStrategoTerm t(String text) {
    return factory.parseFromString(text);
  }

  @Test
  public void removalsDropTheTypesObjectsOrTheAttributeOfTheTypeAndItsSubtypes() {
    // Removing the type Employee drops only the objects built with that constructor; Person p1
    // stays.
    assertEquals(t("Model([Person(\"p1\", [name(\"Ann\"), age(\"30\"), friends([\"p2\"])]), Company(\"c1\", [age(\"7\")])])"),
        remove_type_migration_0_1.instance.invoke(context, data, factory.makeString("Employee")));
    // Removing age from Person also strips it from the Employee object, because Employee is a
    // subtype of Person, but Company c1 keeps its age.
    assertEquals(t("Model([Person(\"p1\", [name(\"Ann\"), friends([\"p2\"])]), Employee(\"p2\", [name(\"Bob\")]), Company(\"c1\", [age(\"7\")])])"),
        remove_attribute_migration_0_3.instance.invoke(context, data, factory.makeString("age"), factory.makeString("Person"), model));
    // remove$Att_0_1 works on one type term and drops the Att with the given name from its list.
    assertEquals(t("Type(Name(\"Company\"), [])"), remove$Att_0_1.instance.invoke(context, t("Type(Name(\"Company\"), [Att(Name(\"age\"), PrimType(Name(\"Int\")), [])])"), factory.makeString("age")));
  }

  @Test
  public void aTypeChangeConvertsTheValuesAndFailsOnOneThatCannotBe() {
    IStrategoTerm string = t("PrimType(Name(\"String\"))");
    IStrategoTerm integer = t("PrimType(Name(\"Int\"))");
    // Changing age from String to Int turns "30" and "41" into numbers on Person and on its
    // subtype Employee; Company's "7" is not touched.
    IStrategoTerm numbers = attribute_type_change_migration_0_5.instance.invoke(context, data, factory.makeString("age"), string, integer,
        factory.makeString("Person"), model);
    assertEquals(t("Model([Person(\"p1\", [name(\"Ann\"), age(30), friends([\"p2\"])]), Employee(\"p2\", [name(\"Bob\"), age(41)]), Company(\"c1\", [age(\"7\")])])"), numbers);
    // The change back from Int to String gives the original data exactly.
    assertEquals(data, attribute_type_change_migration_0_5.instance.invoke(context, numbers, factory.makeString("age"), integer, string,
        factory.makeString("Person"), model));
    // "Ann" cannot become an Int, so the whole migration fails with null rather than converting
    // part of the data.
    assertNull(attribute_type_change_migration_0_5.instance.invoke(context, data, factory.makeString("name"), string, integer,
        factory.makeString("Person"), model));
  }

  @Test
  public void aTypeChangeInThePrintedFormPathIntoTheTypeConvertsTheValues() {
    IStrategoTerm author = t("MM([Type(Name(\"Author\"), [Att(Name(\"born\"), PrimType(Name(\"String\")), [Min(0), Max(1)])])])");
    // The printed transformation replaces the name inside the PrimType of Author's born attribute
    // with "Int". desugar$Mmt_0_0 and then desugar_mmt_m3_0_1, given the Author model, turn it
    // into the transformation that migrate_internal_0_2 applies.
    IStrategoTerm printed = t("TransformationList([Replace(APath(Step(AbbrEntityStep(Name(\"Author\")), Step(AbbrAttStep(Name(\"born\")),"
        + " Step(AbbrFwdStep(NameTest(\"PrimType\")), Step(AbbrFwdStep(NameTest(\"Name\")),"
        + " Predicate(AbbrFwdStep(Wildcard()), Call(\"value\", []))))))), \"Int\")])");
    IStrategoTerm trafo = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, printed), author);
    // The %s slot lets a second Author be added to the same database term.
    String database = "ModelDatabase(JDBCDatabase(\"h\", \"d\", \"u\", \"p\", 1), [], Model([Author(\"a1\", [born(\"1929\")])%s]))";
    // The only change expected is that "1929" becomes the number 1929.
    assertEquals(t(String.format(database, "").replace("\"1929\"", "1929")),
        migrate_internal_0_2.instance.invoke(context, t(String.format(database, "")), trafo, author));
    // The value "unknown" cannot be converted, so the migration of the whole database fails.
    assertNull(migrate_internal_0_2.instance.invoke(context, t(String.format(database, ", Author(\"a2\", [born(\"unknown\")])")), trafo, author));
  }

  @Test
  public void completionGivesRequiredAttributesADefaultAndLeavesOptionalOnes() {
    // Employee's salary has Min(1), so completion adds salary(0) in front; the inherited name is
    // already there and is kept.
    IStrategoTerm employee = get$Atts_0_1.type(model, factory.makeString("Employee"));
    assertEquals(t("Employee(\"p2\", [salary(0), name(\"Bob\")])"),
        complete$Object$Cardinality_0_1.instance.invoke(context, t("Employee(\"p2\", [name(\"Bob\")])"), employee));
    IStrategoTerm person = get$Atts_0_1.type(model, factory.makeString("Person"));
    // Person p3 gets a default value for the required name, while the optional age and friends
    // (Min(0)) stay absent.
    assertEquals(t("Person(\"p3\", [name(\"\")])"), complete$Object$Cardinality_0_1.instance.invoke(context, t("Person(\"p3\", [])"), person));
  }

  @Test
  public void tablesFlattenToObjectsAndObjectsBecomeParameterisedInserts() {
    // The input has one Person table holding both types, told apart by DISCRIMINATOR, with
    // attribute columns prefixed by an underscore, plus a Person_friends join table of id pairs.
    IStrategoTerm tables = t("ModelDatabase(JDBCDatabase(\"h\", \"d\", \"u\", \"p\", 1), [], [Person([[id(\"p1\"), DISCRIMINATOR(\"Person\"),"
        + " _name(\"Ann\"), _age(30)], [id(\"p2\"), DISCRIMINATOR(\"Employee\"), _name(\"Bob\"), _salary(9)]]), Person_friends([[_Person_id(\"p1\"), _friends_id(\"p2\")]])])");
    IStrategoTerm flat = flatten_hibernate_database_0_0.instance.invoke(context, tables);
    // Flattening sorts the rows by their discriminator, so p2 becomes an Employee object, and
    // folds the join rows into p1's friends list; subterm 2 is the Model.
    assertEquals(t("Model([Person(\"p1\", [name(\"Ann\"), age(30), friends([\"p2\"])]), Employee(\"p2\", [name(\"Bob\"), salary(9)])])"), flat.getSubterm(2));
    List<String> statements = new ArrayList<>();
    // collect records each statement's query text and its parameter list, then returns the
    // statement unchanged so that gterm2sql_1_1 can go on.
    Strategy collect = new Strategy() {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm statement) {
        statements.add(query$To$String_0_0.instance.invoke(context, statement.getSubterm(0)) + " " + statement.getSubterm(1));
        return statement;
      }
    };
    assertEquals(flat, gterm2sql_1_1.instance.invoke(context, flat, collect, model));
    // The join table insert comes first. Every value is passed as a ? parameter rather than
    // written into the SQL text, and each object has its own column list.
    assertEquals(List.of("\"INSERT INTO `Person_friends` VALUES (?, ?)\" [\"p1\",\"p2\"]",
        "\"INSERT INTO `Person` (`id`, `DISCRIMINATOR`, `_name`, `_age`) VALUES (?, ?, ?, ?)\" [\"p1\",\"Person\",\"Ann\",30]",
        "\"INSERT INTO `Person` (`id`, `DISCRIMINATOR`, `_salary`, `_name`) VALUES (?, ?, ?, ?)\" [\"p2\",\"Employee\",9,\"Bob\"]"), statements);
  }
}
