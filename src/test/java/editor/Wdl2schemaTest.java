/*
 * Checks the SQL schema the builder writes for a data model. build runs the full builder on a
 * DataModel AST and compares the .sql output against expected text. schema renders an MM model
 * with a single type T through m32schema_string and joins the statements into one string. That
 * lets individual tests check columns, relation tables, inverse relations, collations and key
 * lengths. A collection of a primitive type ends the run with ExitException.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ExitException;
import org.junit.Test;

public class Wdl2schemaTest {
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();

  /**
   * The file name dm/model.wdl makes the builder return dm/model.sql in the same directory.
   */
  private IStrategoTerm build(String ast) {
    IStrategoTerm term = factory.parseFromString(ast);
    return editor_wdl2schema_0_0.instance.invoke(context,
        factory.makeTuple(term, factory.makeList(), term, factory.makeString("dm/model.wdl"), factory.makeString("/project")));
  }

  /** The statements for one type T with the given attributes (and the other components). */
  private String schema(String atts, String others) {
    // `others` has to start with ", " because it is appended right after type T inside the type
    // list.
    IStrategoTerm statements = m32schema_string_0_0.instance.invoke(context,
        factory.parseFromString("MM([Type(Name(\"T\"), [" + atts + "])" + others + "])"));
    // The joined string's toString shows each newline as \n, which is why the expected texts
    // contain \\n.
    return org.strategoxt.stratego_lib.concat_strings_0_0.instance.invoke(context, statements).toString();
  }

  @Test
  public void writesTheSchemaOfADataModel() {
    IStrategoTerm result = build("DataModel([Entity(\"Person\", [Property(\"name\", \"String\", [Length(100)]),"
        + " Property(\"bio\", \"Text\", []), Property(\"age\", \"Int\", []), Property(\"employer\", \"Company\", []),"
        + " Property(\"friends\", Set(\"Person\"), [])]), SubEntity(\"Employee\", \"Person\", [Property(\"salary\", \"Int\", [])]),"
        + " Entity(\"Company\", [])])");
    // Employee's salary is added to the Person table, and no Employee table is created. employer
    // becomes Person_employer char(36) with its own KEY. Length(100) gives varchar(100). friends
    // gets its own table.
    assertEquals("(\"dm/model.sql\",\"CREATE TABLE `Person` (\\n  `id` char(36),\\n"
        + "  `DISCRIMINATOR` varchar(255) COLLATE utf8mb4_bin DEFAULT NULL,\\n"
        + "  `_name` varchar(100) COLLATE utf8mb4_bin DEFAULT NULL,\\n  `_bio` longtext COLLATE utf8mb4_bin,\\n"
        + "  `_age` int(11),\\n  `Person_employer` char(36),\\n  `_salary` int(11),\\n"
        + "  PRIMARY KEY (`id`),\\n  KEY (`Person_employer`)\\n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;\\n"
        + "CREATE TABLE IF NOT EXISTS `Person_friends` (\\n    `_Person_id` char(36) NOT NULL,\\n"
        + "    `_friends_id` char(36) NOT NULL,\\n    KEY (`_Person_id`)\\n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;\\n"
        + "CREATE TABLE `Company` (\\n  `id` char(36),\\n  `DISCRIMINATOR` varchar(255) COLLATE utf8mb4_bin DEFAULT NULL,\\n"
        + "  PRIMARY KEY (`id`)\\n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;\\nSET NAMES utf8mb4;\\nSET FOREIGN_KEY_CHECKS = 1;\\n\")",
        result.toString());
  }

  @Test(expected = ExitException.class)
  public void aCollectionOfAPrimitiveTypeIsReported() {
    // Set("String") has no entity to point to, so the builder exits.
    build("DataModel([Entity(\"Person\", [Property(\"tags\", Set(\"String\"), [])])])");
  }

  @Test
  public void singleValuedAttributesAreColumnsAndMultiValuedOnesRelationTables() {
    // Max(1) is single-valued. Max(-1) and Max("3") are multi-valued, so us and vs each get a
    // relation table.
    String schema = schema("Att(Name(\"u\"), DeclType(Name(\"T\")), [Max(1)]), Att(Name(\"us\"), DeclType(Name(\"T\")), [Max(-1)]),"
        + " Att(Name(\"vs\"), DeclType(Name(\"T\")), [Max(\"3\")])", "");
    assertTrue(schema.contains("`T_u` char(36),") && schema.contains("KEY (`T_u`)"));
    assertTrue(schema.contains("CREATE TABLE IF NOT EXISTS `T_us` (\\n    `_T_id` char(36) NOT NULL,\\n    `_us_id` char(36) NOT NULL"));
    assertTrue(schema.contains("CREATE TABLE IF NOT EXISTS `T_vs` ("));
    // A multi-valued attribute gets no column in T itself.
    assertFalse(schema.contains("`_us`"));
  }

  @Test
  public void theSideOfAnInverseRelationThatTheOtherSideStoresIsDropped() {
    // One to many: the collection is stored by the single-valued attribute it names.
    String oneToMany = schema("Att(Name(\"staff\"), DeclType(Name(\"P\")), [Max(-1), Inverse(\"boss\")])",
        ", Type(Name(\"P\"), [Att(Name(\"boss\"), DeclType(Name(\"T\")), [Max(1)])])");
    assertFalse(oneToMany.contains("staff"));
    assertTrue(oneToMany.contains("`P_boss` char(36)"));
    // Many to many: the annotated side keeps a table with type-named columns, the other side goes.
    String manyToMany = schema("Att(Name(\"ps\"), DeclType(Name(\"P\")), [Max(-1), Inverse(\"ts\")])",
        ", Type(Name(\"P\"), [Att(Name(\"ts\"), DeclType(Name(\"T\")), [Max(-1)])])");
    // The annotated side's table has T_source_id and P_target_id columns, plus a Tps_key int
    // column indexed together with the source.
    assertTrue(manyToMany.contains("`T_ps` (\\n    `T_source_id` char(36) NOT NULL,\\n    `P_target_id` char(36) NOT NULL,\\n"
        + "    KEY (`T_source_id`),\\n    `Tps_key` int(11) DEFAULT NULL,\\n    KEY (`T_source_id`, `Tps_key`)\\n)"));
    assertFalse(manyToMany.contains("P_ts"));
  }

  @Test
  public void textColumnsTakeTheirCollationOrTheDefaultOne() {
    String schema = schema("Att(Name(\"a\"), PrimType(Name(\"String\")), [Max(1), Collation(\"utf8mb4_unicode_ci\")]),"
        + " Att(Name(\"b\"), PrimType(Name(\"WikiText\")), [Max(1)]), Att(Name(\"c\"), PrimType(Name(\"Email\")), [Max(1), Collation(\"x; DROP\")])", "");
    // An explicit collation is written as given.
    assertTrue(schema.contains("`_a` varchar(255) COLLATE utf8mb4_unicode_ci DEFAULT NULL"));
    // WikiText becomes longtext, and String becomes varchar(255).
    assertTrue(schema.contains("`_b` longtext COLLATE utf8mb4_bin"));
    // For c, the given Collation("x; DROP") does not appear; c gets the default utf8mb4_bin.
    assertTrue(schema.contains("`_c` varchar(255) COLLATE utf8mb4_bin DEFAULT NULL"));
  }

  @Test
  public void aKeyLengthIndexesAPrefixOfTheRelationsSourceColumn() {
    String plain = schema("Att(Name(\"us\"), DeclType(Name(\"T\")), [Max(-1), KeyLength(\"10\")])", "");
    // KeyLength("10") adds a second key, named after the attribute, that indexes only the first 10
    // characters of _T_id.
    assertTrue(plain.contains("KEY (`_T_id`),\\n    KEY `us` (`_T_id`(10))\\n)"));
    String inverse = schema("Att(Name(\"ps\"), DeclType(Name(\"P\")), [Max(-1), Inverse(\"ts\"), KeyLength(\"8\")])",
        ", Type(Name(\"P\"), [Att(Name(\"ts\"), DeclType(Name(\"T\")), [Max(-1)])])");
    // With Inverse, the key length also limits the source column in the unique key it forms with
    // Tps_key.
    assertTrue(inverse.contains("UNIQUE KEY `u_ps` (`T_source_id`(8), `Tps_key`),\\n    KEY `ps` (`T_source_id`(8))\\n)"));
    // Without KeyLength, no prefix length appears anywhere in the schema.
    assertFalse(schema("Att(Name(\"us\"), DeclType(Name(\"T\")), [Max(-1)])", "").contains("(10)"));
  }
}
