/*
 * Builds the constructors and constant terms that the strategies of package editor share, all from
 * one factory held in a static field. The _cons fields give a name and an arity for matching and
 * building terms. The const fields are ready-made strings, numbers, reals, lists, applications and
 * pretty-print tables. Static fields initialize in textual order, so the factory comes first and
 * each constructor field sits above the constants built from it. Strategies read the fields
 * directly: for example, execute$Update_0_1 checks a statement against _consInsert_1 and
 * _consDelete_1, then rebuilds its result with _consModelDatabase_3 and constNil0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * Holds the program's constructors (_consX_N) and constants (constN, constXN). The rule tags
 * const311, const316 and const320 equal the tags the aux_ classes compare with. Many texts (SQL,
 * messages, weights, file extensions) are inferred from how the code uses them.
 */
public class editor_2 {
  /**
   * Every field below calls this factory during static initialization, so it must stay the first
   * field. A field placed above it would see null and fail while the class loads.
   */
  private static final ITermFactory termFactory = new ITermFactory();

  /**
   * Each _cons field pairs a constructor name with an arity, and the number at the end of the
   * field name repeats that arity: _consAPath_1 is APath with one child. A term built with one of
   * these must get exactly that many children. Stratego treats constructors that share a name but
   * differ in arity as distinct.
   */
  public static final IStrategoConstructor _consAPath_1 = termFactory.makeConstructor("APath", 1);
  public static final IStrategoConstructor _consAbbrAttStep_1 = termFactory.makeConstructor("AbbrAttStep", 1);
  public static final IStrategoConstructor _consAbbrConsumeStep_0 = termFactory.makeConstructor("AbbrConsumeStep", 0);
  public static final IStrategoConstructor _consAbbrContextStep_0 = termFactory.makeConstructor("AbbrContextStep", 0);
  public static final IStrategoConstructor _consAbbrEntityStep_1 = termFactory.makeConstructor("AbbrEntityStep", 1);
  public static final IStrategoConstructor _consAbbrFwdStep_1 = termFactory.makeConstructor("AbbrFwdStep", 1);
  public static final IStrategoConstructor _consAbbrIndexStep_1 = termFactory.makeConstructor("AbbrIndexStep", 1);
  public static final IStrategoConstructor _consAbbrNameStep_0 = termFactory.makeConstructor("AbbrNameStep", 0);
  public static final IStrategoConstructor _consAbbrParentStep_0 = termFactory.makeConstructor("AbbrParentStep", 0);
  public static final IStrategoConstructor _consAbsPath_1 = termFactory.makeConstructor("AbsPath", 1);
  public static final IStrategoConstructor _consAdd_2 = termFactory.makeConstructor("Add", 2);
  public static final IStrategoConstructor _consAddition_1 = termFactory.makeConstructor("Addition", 1);
  public static final IStrategoConstructor _consAnd_2 = termFactory.makeConstructor("And", 2);
  public static final IStrategoConstructor _consAnnotationTest_0 = termFactory.makeConstructor("AnnotationTest", 0);
  public static final IStrategoConstructor _consAtt_3 = termFactory.makeConstructor("Att", 3);
  public static final IStrategoConstructor _consAxisAnnotation_0 = termFactory.makeConstructor("AxisAnnotation", 0);
  public static final IStrategoConstructor _consAxisChildIndexed_1 = termFactory.makeConstructor("AxisChildIndexed", 1);
  public static final IStrategoConstructor _consAxisChild_0 = termFactory.makeConstructor("AxisChild", 0);
  public static final IStrategoConstructor _consAxisDescendantOrSelf_0 = termFactory.makeConstructor("AxisDescendantOrSelf", 0);
  public static final IStrategoConstructor _consAxisDescendant_0 = termFactory.makeConstructor("AxisDescendant", 0);
  public static final IStrategoConstructor _consAxisSelf_0 = termFactory.makeConstructor("AxisSelf", 0);
  public static final IStrategoConstructor _consCall_2 = termFactory.makeConstructor("Call", 2);
  public static final IStrategoConstructor _consConsTest_0 = termFactory.makeConstructor("ConsTest", 0);
  public static final IStrategoConstructor _consDataModel_1 = termFactory.makeConstructor("DataModel", 1);
  public static final IStrategoConstructor _consDeclType_1 = termFactory.makeConstructor("DeclType", 1);
  /**
   * execute$Update_0_1 compares a statement's constructor with this field using ==, so it
   * recognizes only a Delete that carries this very constructor object. From each condition it
   * binds just the last element: Delete([("name", "x")]) yields the single parameter "x".
   */
  public static final IStrategoConstructor _consDelete_1 = termFactory.makeConstructor("Delete", 1);
  public static final IStrategoConstructor _consDiv_2 = termFactory.makeConstructor("Div", 2);
  public static final IStrategoConstructor _consEq_2 = termFactory.makeConstructor("Eq", 2);
  public static final IStrategoConstructor _consEntity_2 = termFactory.makeConstructor("Entity", 2);
  public static final IStrategoConstructor _consFwdStep_2 = termFactory.makeConstructor("FwdStep", 2);
  public static final IStrategoConstructor _consGeq_2 = termFactory.makeConstructor("Geq", 2);
  public static final IStrategoConstructor _consGt_2 = termFactory.makeConstructor("Gt", 2);
  /**
   * execute$Update_0_1 also matches this constructor with ==. For Insert it binds every element of
   * every row in order, so Insert([("a", 1), ("b", 2)]) fills four ? placeholders with a, 1, b and
   * 2. Ints go in as Integer and strings as String.
   */
  public static final IStrategoConstructor _consInsert_1 = termFactory.makeConstructor("Insert", 1);
  public static final IStrategoConstructor _consIntTest_0 = termFactory.makeConstructor("IntTest", 0);
  /**
   * The JDBCDatabase term with its five children is what both query strategies pass to
   * flush$Update$Cache_0_0.connect. They read it as child 0 of the ModelDatabase term.
   */
  public static final IStrategoConstructor _consJDBCDatabase_5 = termFactory.makeConstructor("JDBCDatabase", 5);
  public static final IStrategoConstructor _consLeq_2 = termFactory.makeConstructor("Leq", 2);
  public static final IStrategoConstructor _consListTest_0 = termFactory.makeConstructor("ListTest", 0);
  public static final IStrategoConstructor _consLiteral_1 = termFactory.makeConstructor("Literal", 1);
  public static final IStrategoConstructor _consLt_2 = termFactory.makeConstructor("Lt", 2);
  public static final IStrategoConstructor _consMM_1 = termFactory.makeConstructor("MM", 1);
  public static final IStrategoConstructor _consMinus_2 = termFactory.makeConstructor("Minus", 2);
  public static final IStrategoConstructor _consMod_2 = termFactory.makeConstructor("Mod", 2);
  /**
   * The three children are used by position. Child 0 opens the connection. Child 1 is reset to
   * constNil0 by execute$Update_0_1 after a successful statement. Child 2 is carried over
   * unchanged into the rebuilt term.
   */
  public static final IStrategoConstructor _consModelDatabase_3 = termFactory.makeConstructor("ModelDatabase", 3);
  public static final IStrategoConstructor _consModel_1 = termFactory.makeConstructor("Model", 1);
  public static final IStrategoConstructor _consMul_2 = termFactory.makeConstructor("Mul", 2);
  public static final IStrategoConstructor _consNameTest_1 = termFactory.makeConstructor("NameTest", 1);
  public static final IStrategoConstructor _consName_1 = termFactory.makeConstructor("Name", 1);
  public static final IStrategoConstructor _consNeq_2 = termFactory.makeConstructor("Neq", 2);
  public static final IStrategoConstructor _consNumeric_1 = termFactory.makeConstructor("Numeric", 1);
  public static final IStrategoConstructor _consOr_2 = termFactory.makeConstructor("Or", 2);
  public static final IStrategoConstructor _consPlus_2 = termFactory.makeConstructor("Plus", 2);
  public static final IStrategoConstructor _consPredicate_2 = termFactory.makeConstructor("Predicate", 2);
  public static final IStrategoConstructor _consPrimType_1 = termFactory.makeConstructor("PrimType", 1);
  public static final IStrategoConstructor _consProperty_3 = termFactory.makeConstructor("Property", 3);
  public static final IStrategoConstructor _consRemove_1 = termFactory.makeConstructor("Remove", 1);
  public static final IStrategoConstructor _consReplace_2 = termFactory.makeConstructor("Replace", 2);
  public static final IStrategoConstructor _consRemoval_1 = termFactory.makeConstructor("Removal", 1);
  public static final IStrategoConstructor _consRootPath_0 = termFactory.makeConstructor("RootPath", 0);
  public static final IStrategoConstructor _consSet_1 = termFactory.makeConstructor("Set", 1);
  public static final IStrategoConstructor _consSourceTypeName_1 = termFactory.makeConstructor("SourceTypeName", 1);
  public static final IStrategoConstructor _consStep_2 = termFactory.makeConstructor("Step", 2);
  public static final IStrategoConstructor _consStringTest_0 = termFactory.makeConstructor("StringTest", 0);
  public static final IStrategoConstructor _consSubEntity_3 = termFactory.makeConstructor("SubEntity", 3);
  public static final IStrategoConstructor _consSubType_3 = termFactory.makeConstructor("SubType", 3);
  public static final IStrategoConstructor _consSubstitution_1 = termFactory.makeConstructor("Substitution", 1);
  public static final IStrategoConstructor _consTransformationList_1 = termFactory.makeConstructor("TransformationList", 1);
  public static final IStrategoConstructor _consTransformation_3 = termFactory.makeConstructor("Transformation", 3);
  public static final IStrategoConstructor _consTupleTest_0 = termFactory.makeConstructor("TupleTest", 0);
  public static final IStrategoConstructor _consType_2 = termFactory.makeConstructor("Type", 2);
  public static final IStrategoConstructor _consUMinus_1 = termFactory.makeConstructor("UMinus", 1);
  public static final IStrategoConstructor _consUnion_2 = termFactory.makeConstructor("Union", 2);
  public static final IStrategoConstructor _consWildcard_0 = termFactory.makeConstructor("Wildcard", 0);

  /**
   * Integer terms 0 and 1. execute$Query$Flushed_0_1 turns a Boolean column into 1 or 0, but it
   * builds those terms itself rather than reusing these.
   */
  public static final IStrategoTerm const0 = termFactory.makeInt(0);
  public static final IStrategoTerm const1 = termFactory.makeInt(1);
  public static final IStrategoTerm const3 = termFactory.makeString("");
  public static final IStrategoTerm const23 = termFactory.makeString(", ");
  public static final IStrategoTerm const26 = termFactory.makeString("'");
  public static final IStrategoTerm const45 = termFactory.makeString("id");
  public static final IStrategoTerm const47 = termFactory.makeString("(");
  /**
   * Both joiners carry a space on each side, so the pieces they join need no spacing of their own.
   * const57 ends inside an opened quote, as const64 does.
   */
  public static final IStrategoTerm const50 = termFactory.makeString(" AND ");
  public static final IStrategoTerm const57 = termFactory.makeString("`type` = '");
  public static final IStrategoTerm const58 = termFactory.makeString(" OR ");
  /**
   * Ends inside an open single-quoted literal. The text appended next stays inside that literal
   * until a piece such as the "';" in constCons15 closes it. Joined with Person and constCons15,
   * it reads DELETE FROM `_gterm` WHERE `type` = 'Person';
   */
  public static final IStrategoTerm const64 = termFactory.makeString("DELETE FROM `_gterm` WHERE `type` = '");
  /**
   * Follows the same open-quote pattern as const64, but targets the name column of _gterm_att
   * instead of the type column of _gterm.
   */
  public static final IStrategoTerm const68 = termFactory.makeString("DELETE FROM `_gterm_att` WHERE `name` = '");
  public static final IStrategoTerm const110 = termFactory.makeString("Address");
  public static final IStrategoTerm const117 = termFactory.makeString("Min");
  public static final IStrategoTerm const118 = termFactory.makeString("Max");
  public static final IStrategoTerm const144 = termFactory.makeString("version");
  public static final IStrategoTerm const145 = termFactory.makeString("DISCRIMINATOR");
  public static final IStrategoTerm const147 = termFactory.makeString("_");
  public static final IStrategoTerm const160 = termFactory.makeString("Inverse");
  public static final IStrategoTerm const186 = termFactory.makeInt(-1);
  public static final IStrategoTerm const187 = termFactory.makeString("Owner");
  public static final IStrategoTerm const191 = termFactory.makeString("cannot convert a model component to schema");
  public static final IStrategoTerm const198 = termFactory.makeString("cannot convert an attribute to a column or table");
  public static final IStrategoTerm const199 = termFactory.makeString("cannot convert a field to schema");
  /**
   * A separator that puts a newline and two spaces of indent before the next item. This matches
   * the layout of const202, while const220, const223, const226 and const227 indent by four.
   */
  public static final IStrategoTerm const200 = termFactory.makeString(",\n  ");
  public static final IStrategoTerm const201 = termFactory.makeString("PRIMARY KEY (`");
  public static final IStrategoTerm const202 = termFactory.makeString("` (\n  ");
  /**
   * Ends inside an open backquote, so the table name comes next and const202 closes it. The pieces
   * CREATE TABLE `, person and const202 read CREATE TABLE `person` ( followed by a newline and two
   * spaces.
   */
  public static final IStrategoTerm const203 = termFactory.makeString("CREATE TABLE `");
  public static final IStrategoTerm const205 = termFactory.makeString("`");
  public static final IStrategoTerm const211 = termFactory.makeString("KeyLength");
  public static final IStrategoTerm const214 = termFactory.makeString("` ");
  public static final IStrategoTerm const215 = termFactory.makeString("SourceTypeName");
  public static final IStrategoTerm const220 = termFactory.makeString(",\n    `");
  public static final IStrategoTerm const222 = termFactory.makeString("`, `");
  public static final IStrategoTerm const223 = termFactory.makeString(",\n    KEY (`");
  public static final IStrategoTerm const224 = termFactory.makeString(", `");
  public static final IStrategoTerm const225 = termFactory.makeString("` (`");
  /**
   * The key name starts with u_ and its backquote is left open. A piece such as const225 closes it
   * after the name: with email appended, the result reads UNIQUE KEY `u_email` (` on a new line
   * indented four spaces.
   */
  public static final IStrategoTerm const226 = termFactory.makeString(",\n    UNIQUE KEY `u_");
  public static final IStrategoTerm const227 = termFactory.makeString(",\n    KEY `");
  public static final IStrategoTerm const228 = termFactory.makeString("`)");
  public static final IStrategoTerm const229 = termFactory.makeString("KEY (`");
  public static final IStrategoTerm const230 = termFactory.makeString("` char(36) NOT NULL,\n    ");
  public static final IStrategoTerm const231 = termFactory.makeString("` (\n    ");
  /**
   * The IF NOT EXISTS variant of const203. It pairs with const231, which indents the first column
   * by four spaces instead of two.
   */
  public static final IStrategoTerm const232 = termFactory.makeString("CREATE TABLE IF NOT EXISTS `");
  public static final IStrategoTerm const233 = termFactory.makeString("Length");
  public static final IStrategoTerm const234 = termFactory.makeInt(255);
  public static final IStrategoTerm const235 = termFactory.makeString("cannot map an attribute type to a column type");
  public static final IStrategoTerm const237 = termFactory.makeString(") ");
  public static final IStrategoTerm const238 = termFactory.makeString("varchar(");
  /**
   * Column type texts. const245 is const246 with DEFAULT NULL added, and const240 ends with a
   * space so that a following piece, such as const248 for a collation, needs none.
   */
  public static final IStrategoTerm const239 = termFactory.makeString("bit(1)");
  public static final IStrategoTerm const240 = termFactory.makeString("longtext ");
  public static final IStrategoTerm const242 = termFactory.makeString("datetime");
  public static final IStrategoTerm const243 = termFactory.makeString("date");
  public static final IStrategoTerm const244 = termFactory.makeString("int(11)");
  public static final IStrategoTerm const245 = termFactory.makeString("char(36) DEFAULT NULL");
  public static final IStrategoTerm const246 = termFactory.makeString("char(36)");
  public static final IStrategoTerm const247 = termFactory.makeString("Collation");
  /**
   * Ends with a space, so a collation name such as the one in const249 can follow directly.
   */
  public static final IStrategoTerm const248 = termFactory.makeString("COLLATE ");
  public static final IStrategoTerm const249 = termFactory.makeString("utf8mb4_bin");
  public static final IStrategoTerm const250 = termFactory.makeString("36");
  public static final IStrategoTerm const253 = termFactory.makeString("cannot convert a collation");
  public static final IStrategoTerm const254 = termFactory.makeString("Image");
  /**
   * The VALUES list that follows is expected to use the ? of const264. execute$Update_0_1 binds
   * its collected values to those placeholders by position, starting at JDBC index 1.
   */
  public static final IStrategoTerm const263 = termFactory.makeString("INSERT INTO `_gterm` VALUES ");
  public static final IStrategoTerm const264 = termFactory.makeString("?");
  /**
   * Closes a backquoted column name and compares it with a placeholder. execute$Update_0_1 fills
   * that placeholder from its values in the order it collected them.
   */
  public static final IStrategoTerm const265 = termFactory.makeString("` = ?");
  /**
   * Both query strategies pass this as the second argument of errf_0_1 when the server throws an
   * SQLException. The first argument is the exception message, or the text null through
   * String.valueOf when the message is absent.
   */
  public static final IStrategoTerm const267 = termFactory.makeString("database statement failed");
  /**
   * Unlike const64, this fixes no column, so a whole WHERE clause follows. const50 and const58
   * hold the AND and OR joiners.
   */
  public static final IStrategoTerm const268 = termFactory.makeString("DELETE FROM `_gterm` WHERE ");
  public static final IStrategoTerm const269 = termFactory.makeInt(92);
  public static final IStrategoTerm const270 = termFactory.makeInt(13);
  public static final IStrategoTerm const271 = termFactory.makeInt(10);
  public static final IStrategoTerm const272 = termFactory.makeInt(9);
  public static final IStrategoTerm const275 = termFactory.makeString("migrating the data for ");
  public static final IStrategoTerm const276 = termFactory.makeString("data migrated for the step");
  public static final IStrategoTerm const277 = termFactory.makeString("attribute has no lower cardinality annotation");
  public static final IStrategoTerm const286 = termFactory.makeString("locator could not be evaluated");
  /**
   * Each field holds its own makeReal result. const288 and const292 share the value 0.3, and
   * const289, const291 and const294 share 2.0, so editing one initializer leaves the others
   * unchanged.
   */
  public static final IStrategoTerm const288 = termFactory.makeReal(0.3);
  public static final IStrategoTerm const289 = termFactory.makeReal(2.0);
  public static final IStrategoTerm const290 = termFactory.makeReal(1.0);
  public static final IStrategoTerm const291 = termFactory.makeReal(2.0);
  public static final IStrategoTerm const292 = termFactory.makeReal(0.3);
  public static final IStrategoTerm const293 = termFactory.makeReal(0.4);
  public static final IStrategoTerm const294 = termFactory.makeReal(2.0);
  public static final IStrategoTerm const295 = termFactory.makeReal(0.9);
  public static final IStrategoTerm const296 = termFactory.makeReal(0.5);
  public static final IStrategoTerm const297 = termFactory.makeString("path does not lead to a location");
  public static final IStrategoTerm const298 = termFactory.makeString("internal error: a step that must not fail failed");
  public static final IStrategoTerm const299 = termFactory.makeString("internal error: a transformation step failed");
  public static final IStrategoTerm const301 = termFactory.makeString("internal error: a forked process could not be registered");
  public static final IStrategoTerm const302 = termFactory.makeString("internal error: a migration step failed");
  public static final IStrategoTerm const310 = termFactory.makeString("CfwProcesses");
  public static final IStrategoTerm const311 = termFactory.makeString("f8a093c402c6ea6200a9e7567e511acd");
  public static final IStrategoTerm const315 = termFactory.makeString("QueryCache");
  public static final IStrategoTerm const316 = termFactory.makeString("1cbae8d83f5235864b33788b83f00f2b");
  public static final IStrategoTerm const319 = termFactory.makeString("NrNodes");
  public static final IStrategoTerm const320 = termFactory.makeString("b7e3e80161c51d9e8a0a220e683c5311");
  public static final IStrategoTerm const321 = termFactory.makeString("no simplest transformation could be chosen");
  public static final IStrategoTerm const322 = termFactory.makeString("deriving transformation");
  public static final IStrategoTerm const323 = termFactory.makeString("97c53af75df98c1c93e973c0716748a9");
  public static final IStrategoTerm const324 = termFactory.makeInt(80);
  public static final IStrategoTerm const325 = termFactory.makeString("mmt");
  public static final IStrategoTerm const326 = termFactory.makeString("cannot detect the transformation");
  public static final IStrategoTerm const327 = termFactory.makeString("cannot convert to a string");
  /**
   * The Java literal holds a single backslash character. const329 and const330 each hold a single
   * slash.
   */
  public static final IStrategoTerm const328 = termFactory.makeString("\\");
  public static final IStrategoTerm const329 = termFactory.makeString("/");
  public static final IStrategoTerm const330 = termFactory.makeString("/");
  public static final IStrategoTerm const331 = termFactory.makeString("m3");
  public static final IStrategoTerm const332 = termFactory.makeString("cannot turn the data-model AST into a model");
  public static final IStrategoTerm const333 = termFactory.makeString("sql");
  public static final IStrategoTerm const334 = termFactory.makeString("cannot convert the data model to a schema");
  public static final IStrategoTerm const335 = termFactory.makeString("cannot convert the value to a string");
  public static final IStrategoTerm const336 = termFactory.makeString("cannot read the data model file");
  public static final IStrategoTerm const337 = termFactory.makeString("database creation failed");
  public static final IStrategoTerm const338 = termFactory.makeString("editor-createdatabase: a step that must not fail failed");
  public static final IStrategoTerm const339 = termFactory.makeString("cannot load the stored data model");
  /**
   * Status texts come mostly in pairs down to const350: a phase message, then a shorter prefix
   * ending in ": " for a value to follow. For example, const340 is followed by const341. const346
   * has no prefix of its own.
   */
  public static final IStrategoTerm const340 = termFactory.makeString("reading the database");
  public static final IStrategoTerm const341 = termFactory.makeString("read: ");
  public static final IStrategoTerm const342 = termFactory.makeString("flattening the database");
  public static final IStrategoTerm const343 = termFactory.makeString("flattened: ");
  public static final IStrategoTerm const344 = termFactory.makeString("migrating the data");
  public static final IStrategoTerm const345 = termFactory.makeString("migrated: ");
  public static final IStrategoTerm const346 = termFactory.makeString("deleting the restorable tables");
  public static final IStrategoTerm const347 = termFactory.makeString("creating the tables of the model ");
  public static final IStrategoTerm const348 = termFactory.makeString("tables created: ");
  public static final IStrategoTerm const349 = termFactory.makeString("restoring the data");
  public static final IStrategoTerm const350 = termFactory.makeString("restoring into: ");
  /**
   * Drops both _gterm tables in one statement. With IF EXISTS, the server does not fail when
   * either table is absent. const352 leaves its backquote open for a single table name.
   */
  public static final IStrategoTerm const351 = termFactory.makeString("DROP TABLE IF EXISTS `_gterm`, `_gterm_att`");
  public static final IStrategoTerm const352 = termFactory.makeString("DROP TABLE IF EXISTS `");
  public static final IStrategoTerm const353 = termFactory.makeString("migration done");
  public static final IStrategoTerm const354 = termFactory.makeString("incorrect transformation");
  /**
   * Pieces for INSERT with or without a column list. The pieces const356, t, const357, a,
   * const222, b, const358 read INSERT INTO `t` (`a`, `b`) VALUES ( . With const359 instead, the
   * column list is left out.
   */
  public static final IStrategoTerm const355 = termFactory.makeString("SELECT * FROM `");
  public static final IStrategoTerm const356 = termFactory.makeString("INSERT INTO `");
  public static final IStrategoTerm const357 = termFactory.makeString("` (`");
  public static final IStrategoTerm const358 = termFactory.makeString("`) VALUES (");
  public static final IStrategoTerm const359 = termFactory.makeString("` VALUES (");
  /**
   * APath(RootPath()). RootPath has no entry in either mmt print table.
   */
  public static final IStrategoTerm constAPath0 = termFactory.makeAppl(_consAPath_1, termFactory.makeAppl(_consRootPath_0));
  public static final IStrategoTerm constAbbrConsumeStep0 = termFactory.makeAppl(_consAbbrConsumeStep_0);
  public static final IStrategoTerm constAbbrContextStep0 = termFactory.makeAppl(_consAbbrContextStep_0);
  /**
   * AbbrFwdStep(ListTest()). constMmtPpAterm prints it as list(), because AbbrFwdStep prints only
   * its child.
   */
  public static final IStrategoTerm constAbbrFwdStep1 = termFactory.makeAppl(_consAbbrFwdStep_1, termFactory.makeAppl(_consListTest_0));
  /**
   * AbbrIndexStep(1). constMmtPpAterm prints it as [1], with no spaces, because its H box uses
   * separation 0.
   */
  public static final IStrategoTerm constAbbrIndexStep0 = termFactory.makeAppl(_consAbbrIndexStep_1, termFactory.makeInt(1));
  /**
   * One-element string lists, so they can be joined after other lists of text pieces without
   * wrapping. For example, constCons13 is [";"].
   */
  public static final IStrategoTerm constCons13 = termFactory.makeList(termFactory.makeString(";"));
  public static final IStrategoTerm constCons15 = termFactory.makeList(termFactory.makeString("';"));
  public static final IStrategoTerm constCons17 = termFactory.makeList(termFactory.makeString(")"));
  public static final IStrategoTerm constCons19 = termFactory.makeList(termFactory.makeString("SHOW TABLES"));
  /**
   * A list holding the nullary application DR_DUMMY(). Its constructor is made inline and has no
   * _cons field.
   */
  public static final IStrategoTerm constCons24 = termFactory.makeList(termFactory.makeAppl(termFactory.makeConstructor("DR_DUMMY", 0)));
  public static final IStrategoTerm constCons25 = termFactory.makeList(termFactory.makeString("_id"));
  /**
   * A list whose only element is the empty list, unlike constNil0, which is the empty list itself.
   */
  public static final IStrategoTerm constCons26 = termFactory.makeList(termFactory.makeList());
  /**
   * The statement text and its ";\n" terminator are separate elements. Joined in order, they read
   * SET NAMES utf8mb4; followed by a newline.
   */
  public static final IStrategoTerm constCons41 = termFactory.makeList(termFactory.makeString("SET NAMES utf8mb4"), termFactory.makeString(";\n"));
  public static final IStrategoTerm constCons44 = termFactory.makeList(termFactory.makeString("SET FOREIGN_KEY_CHECKS = 1"), termFactory.makeString(";\n"));
  /**
   * Starts on a new line and closes with ) the column list opened by const202 or const231, then
   * ends with ";\n" as the following element.
   */
  public static final IStrategoTerm constCons45 = termFactory.makeList(termFactory.makeString("\n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4"), termFactory.makeString(";\n"));
  /**
   * Name suffixes held as one-element lists, like constCons25 for _id. A name followed by
   * constCons47 would read person_source_id.
   */
  public static final IStrategoTerm constCons47 = termFactory.makeList(termFactory.makeString("_source_id"));
  public static final IStrategoTerm constCons48 = termFactory.makeList(termFactory.makeString("_target_id"));
  public static final IStrategoTerm constCons49 = termFactory.makeList(termFactory.makeString("_key"));
  /**
   * Completes a column whose backquote is still open: appending it after a name gives `name`
   * int(11) DEFAULT NULL.
   */
  public static final IStrategoTerm constCons50 = termFactory.makeList(termFactory.makeString("` int(11) DEFAULT NULL"));
  public static final IStrategoTerm constCons51 = termFactory.makeList(termFactory.makeString("`)"));
  public static final IStrategoTerm constCons52 = termFactory.makeList(termFactory.makeString(" DEFAULT NULL"));
  /**
   * Nullary Critical() and Info() terms. Their constructors are made inline here, so no _cons
   * field exists to match them against.
   */
  public static final IStrategoTerm constCritical0 = termFactory.makeAppl(termFactory.makeConstructor("Critical", 0));
  public static final IStrategoTerm constInfo0 = termFactory.makeAppl(termFactory.makeConstructor("Info", 0));
  // The pretty-print tables (box forms: stubs/org/strategoxt/stratego_gpp/ast2abox_0_1.java).
  public static final IStrategoTerm constM3CustomPpAterm = termFactory.parseFromString("Table(["
      + "Entry(\"Min\", H(1, [S(\"min\"), Arg(1)])),"
      + "Entry(\"Max\", H(1, [S(\"max\"), Arg(1)])),"
      + "Entry(\"Length\", H(1, [S(\"length\"), Arg(1)])),"
      + "Entry(\"KeyLength\", H(1, [S(\"keylength\"), Arg(1)])),"
      + "Entry(\"Collation\", H(1, [S(\"collation\"), Arg(1)])),"
      + "Entry(\"Inverse\", H(1, [S(\"inverse\"), Arg(1)])),"
      + "Entry(\"Owner\", H(1, [S(\"owner\"), Arg(1)]))])");
  /**
   * Box layout of model terms, with one Entry per constructor: Arg(n) is child n, S is literal
   * text, H places pieces on one line and V stacks them. MM(x) prints model, then x indented by 2
   * on the next line. Type(Name("A"), body) prints entity A {, the body indented by 2, then }. Att
   * prints its first two children, then child 3 as a comma-separated list in parentheses.
   */
  public static final IStrategoTerm constM3PpAterm = termFactory.parseFromString("Table(["
      + "Entry(\"MM\", V([S(\"model\"), I(2, V([Arg(1)]))])),"
      + "Entry(\"Type\", V([H(1, [S(\"entity\"), Arg(1), S(\"{\")]), I(2, V([Arg(2)])), S(\"}\")])),"
      + "Entry(\"SubType\", V([H(1, [S(\"entity\"), Arg(1), S(\":\"), Arg(2), S(\"{\")]), I(2, V([Arg(3)])), S(\"}\")])),"
      + "Entry(\"Name\", Id(1)),"
      + "Entry(\"Att\", H(1, [Arg(1), Arg(2), List(3, \"(\", \",\", \")\")])),"
      + "Entry(\"PrimType\", H(1, [S(\"::\"), Arg(1)])),"
      + "Entry(\"DeclType\", H(1, [S(\"->\"), Arg(1)]))])");
  /**
   * Entries for abbreviated steps. AbbrEntityStep(x) prints as entity x, AbbrAttStep(x) as
   * attribute x, and the nullary AbbrNameStep as name.
   */
  public static final IStrategoTerm constMmtCustomPpAterm = termFactory.parseFromString("Table(["
      + "Entry(\"AbbrEntityStep\", H(1, [S(\"entity\"), Arg(1)])),"
      + "Entry(\"AbbrAttStep\", H(1, [S(\"attribute\"), Arg(1)])),"
      + "Entry(\"AbbrNameStep\", S(\"name\"))])");
  /**
   * Box layout of transformation terms. Step and AbbrIndexStep use H(0), so Step(a, b) prints as
   * a/b with no spaces. Transformation prints child 1 followed by a colon, then child 2 and child
   * 3 as a brace list, indented by 2. The None entry prints empty text. Call prints its name, then
   * its argument list joined by ", " inside parentheses.
   */
  public static final IStrategoTerm constMmtPpAterm = termFactory.parseFromString("Table(["
      + "Entry(\"TransformationList\", V([Arg(1)])),"
      + "Entry(\"Transformation\", HV(1, [H(1, [Arg(1), S(\":\")]), I(2, H(1, [Arg(2), List(3, \"{\", \",\", \"}\")]))])),"
      + "Entry(\"Remove\", H(1, [S(\"remove\"), Arg(1)])),"
      + "Entry(\"Add\", HV(1, [H(1, [S(\"after\"), Arg(1), S(\"add\")]), I(2, Arg(2))])),"
      + "Entry(\"Replace\", HV(1, [H(1, [S(\"replace\"), Arg(1), S(\"by\")]), I(2, Arg(2))])),"
      + "Entry(\"Addition\", HV(1, [S(\"add\"), Arg(1)])),"
      + "Entry(\"Removal\", H(1, [S(\"remove\"), Arg(1)])),"
      + "Entry(\"None\", S(\"\")),"
      + "Entry(\"Substitution\", HV(1, [S(\"replace by\"), Arg(1)])),"
      + "Entry(\"APath\", Arg(1)),"
      + "Entry(\"Step\", H(0, [Arg(1), S(\"/\"), Arg(2)])),"
      + "Entry(\"AbbrFwdStep\", Arg(1)),"
      + "Entry(\"NameTest\", Id(1)),"
      + "Entry(\"ListTest\", S(\"list()\")),"
      + "Entry(\"Wildcard\", S(\"*\")),"
      + "Entry(\"AbbrIndexStep\", H(0, [S(\"[\"), Arg(1), S(\"]\")])),"
      + "Entry(\"Predicate\", H(0, [Arg(1), S(\"[\"), Arg(2), S(\"]\")])),"
      + "Entry(\"Call\", H(0, [Id(1), S(\"(\"), List(2, \"\", \", \", \"\"), S(\")\")]))])");
  /**
   * The empty list. execute$Update_0_1 puts it in place of the update cache once a statement
   * succeeds.
   */
  public static final IStrategoTerm constNil0 = termFactory.makeList();
  /**
   * None(). Its constructor is made inline, as in constRemoval0, rather than held in a _cons
   * field.
   */
  public static final IStrategoTerm constNone0 = termFactory.makeAppl(termFactory.makeConstructor("None", 0));
  /**
   * Predicate(AbbrFwdStep(Wildcard()), Call("value", [])). Through constMmtPpAterm, this prints as
   * *[value()]: the wildcard gives *, and the Call with an empty argument list gives value().
   */
  public static final IStrategoTerm constPredicate0 = termFactory.makeAppl(_consPredicate_2, termFactory.makeAppl(_consAbbrFwdStep_1, termFactory.makeAppl(_consWildcard_0)), termFactory.makeAppl(_consCall_2, termFactory.makeString("value"), termFactory.makeList()));
  /**
   * PrimType(Name("String")). Through constM3PpAterm, this prints as :: String, because PrimType
   * puts :: before its child and Name prints its identifier.
   */
  public static final IStrategoTerm constPrimType2 = termFactory.makeAppl(_consPrimType_1, termFactory.makeAppl(_consName_1, termFactory.makeString("String")));
  /**
   * PrimType(Name("Text")), which prints as :: Text in the same way as constPrimType2.
   */
  public static final IStrategoTerm constPrimType3 = termFactory.makeAppl(_consPrimType_1, termFactory.makeAppl(_consName_1, termFactory.makeString("Text")));
  /**
   * Removal(None()). Through constMmtPpAterm, this prints remove followed by the empty text of the
   * None entry.
   */
  public static final IStrategoTerm constRemoval0 = termFactory.makeAppl(_consRemoval_1, termFactory.makeAppl(termFactory.makeConstructor("None", 0)));
}
