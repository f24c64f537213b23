package editor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Writes the objects of the data (ModelDatabase(jdbc, cache, Model(objects))) into the tables of
 * model: for each object of a type of the model, s gets the statement that inserts its row into the
 * table of its inheritance tree (id const45, type const145, and the columns of the single-valued
 * attributes of its type and supertypes it has a value for), then one per element of each
 * collection, into the relation table. A statement is (pieces, values), the values taking the ?
 * placeholders. Objects of types the model lacks are left out. Yields the database term; fails when
 * s fails or a name cannot be made.
 */
public class gterm2sql_1_1 extends Strategy {
  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm model) {
    ITermFactory factory = context.getFactory();
    context.push("gterm2sql_1_1");
    IStrategoTerm data = is$Model$Database_0_0.instance.invoke(context, term) == null ? null : term.getSubterm(2);
    Map<IStrategoTerm, IStrategoTerm> types = new LinkedHashMap<>();
    for (IStrategoTerm component : execute$Update_0_1.elements(get$Atts_0_1.components(model) == null ? factory.makeList() : get$Atts_0_1.components(model))) {
      IStrategoTerm name = component.getSubterm(0).getSubterm(0);
      IStrategoTerm atts = annotate$Att$Source_0_1.instance.invoke(context, type$Atts_0_0.atts(component), name);
      types.put(name, atts == null ? null : m32schema_string_0_0.withAtts(factory, component, atts));
    }
    IStrategoTerm annotated = factory.makeAppl(editor_2._consMM_1, factory.makeList(new ArrayList<>(types.values())));
    boolean ok = data != null && data.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) data).getConstructor() == editor_2._consModel_1
        && !types.containsValue(null);
    for (IStrategoTerm object : ok ? execute$Update_0_1.elements(data.getSubterm(0)) : List.<IStrategoTerm>of()) {
      IStrategoTerm type = types.get(factory.makeString(((IStrategoAppl) object).getConstructor().getName()));
      List<IStrategoTerm> columns = new ArrayList<>(List.of(editor_2.const45, editor_2.const145));
      List<IStrategoTerm> values = new ArrayList<>(List.of(object.getSubterm(0), factory.makeString(((IStrategoAppl) object).getConstructor().getName())));
      IStrategoTerm table = null;
      for (; ok && type != null; type = type.getSubtermCount() == 3 ? types.get(type.getSubterm(1).getSubterm(0)) : null) {
        table = type.getSubterm(0).getSubterm(0);
        for (IStrategoTerm att : execute$Update_0_1.elements(type$Atts_0_0.atts(type))) {
          IStrategoTerm max = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const118);
          max = max == null ? null : make_int_0_0.instance.invoke(context, max);
          boolean single = max != null && ((IStrategoInt) max).intValue() == 1;
          IStrategoTerm name = single ? col$Name_0_1.instance.invoke(context, att, annotated) : table$Name_0_2.instance.invoke(context, att, annotated, type);
          IStrategoTerm field = name == null ? null : add$Default$Attributes_0_4.field(object, factory.makeString(flatten_hibernate_database_0_0.fieldName(((IStrategoString) name).stringValue())));
          ok = name != null;
          if (field != null && single) {
            columns.add(name);
            values.add(field.getSubterm(0));
          }
          for (IStrategoTerm target : field == null || single ? List.<IStrategoTerm>of() : execute$Update_0_1.elements(field.getSubterm(0))) {
            ok = ok && s.invoke(context, insert(factory, name, null, List.of(object.getSubterm(0), target))) != null;
          }
        }
      }
      ok = ok && (table == null || s.invoke(context, insert(factory, table, columns, values)) != null);
    }
    if (!ok) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** (pieces, values) of the statement that inserts values into the columns (all when null) of table. */
  private static IStrategoTerm insert(ITermFactory factory, IStrategoTerm table, List<IStrategoTerm> columns, List<IStrategoTerm> values) {
    List<IStrategoTerm> pieces = new ArrayList<>(List.of(editor_2.const356, table));
    for (int i = 0; columns != null && i < columns.size(); i++) {
      pieces.add(i == 0 ? editor_2.const357 : editor_2.const222);
      pieces.add(columns.get(i));
    }
    pieces.add(columns == null ? editor_2.const359 : editor_2.const358);
    for (int i = 0; i < values.size(); i++) {
      pieces.add(i == 0 ? editor_2.const3 : editor_2.const23);
      pieces.add(editor_2.const264);
    }
    pieces.add(((IStrategoList) editor_2.constCons17).head());
    return factory.makeTuple(factory.makeList(pieces), factory.makeList(values));
  }
}
