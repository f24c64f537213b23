package editor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the tables that init$Gterm$Database_0_0 read, laid out as the schema lays out a model (a
 * table per inheritance tree with the id column const45 and the type column const145, a relation
 * table SourceType_attribute per collection), into the objects of the data:
 * ModelDatabase(jdbc, cache, Model([T(id, [attribute(value), ..]), ..])). T is the object's type,
 * a collection is attribute([id, ..]), and a null column gives no field. A row of a relation table
 * whose owner is missing is dropped.
 */
public class flatten_hibernate_database_0_0 extends Strategy {
  public static flatten_hibernate_database_0_0 instance = new flatten_hibernate_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("flatten_hibernate_database_0_0");
    if (is$Model$Database_0_0.instance.invoke(context, term) == null || term.getSubterm(2).getTermType() != IStrategoTerm.LIST) {
      context.popOnFailure();
      return null;
    }
    Map<IStrategoTerm, IStrategoTerm> types = new LinkedHashMap<>();
    Map<IStrategoTerm, Map<String, IStrategoTerm>> fields = new LinkedHashMap<>();
    List<IStrategoTerm> relations = new ArrayList<>();
    for (IStrategoTerm table : execute$Update_0_1.elements(term.getSubterm(2))) {
      String name = ((IStrategoAppl) table).getConstructor().getName();
      for (IStrategoTerm row : execute$Update_0_1.elements(table.getSubterm(0))) {
        IStrategoTerm id = column(row, editor_2.const45);
        if (id == null) {
          relations.add(factory.makeTuple(factory.makeString(fieldName(name)), row));
          continue;
        }
        IStrategoTerm type = column(row, editor_2.const145);
        types.put(id, type == null ? factory.makeString(name) : type);
        Map<String, IStrategoTerm> values = new LinkedHashMap<>();
        for (IStrategoTerm cell : execute$Update_0_1.elements(row)) {
          String column = ((IStrategoAppl) cell).getConstructor().getName();
          if (!column.equals(text(editor_2.const45)) && !column.equals(text(editor_2.const145))) {
            values.put(fieldName(column), cell.getSubterm(0));
          }
        }
        fields.put(id, values);
      }
    }
    for (IStrategoTerm relation : relations) {
      List<IStrategoTerm> ends = execute$Update_0_1.elements(relation.getSubterm(1));
      Map<String, IStrategoTerm> owner = ends.size() < 2 ? null : fields.get(ends.get(0).getSubterm(0));
      if (owner != null) {
        IStrategoTerm targets = owner.getOrDefault(text(relation.getSubterm(0)), editor_2.constNil0);
        owner.put(text(relation.getSubterm(0)), factory.makeList(append(targets, ends.get(1).getSubterm(0))));
      }
    }
    List<IStrategoTerm> objects = new ArrayList<>();
    for (Map.Entry<IStrategoTerm, IStrategoTerm> object : types.entrySet()) {
      List<IStrategoTerm> values = new ArrayList<>();
      for (Map.Entry<String, IStrategoTerm> field : fields.get(object.getKey()).entrySet()) {
        values.add(factory.makeAppl(factory.makeConstructor(field.getKey(), 1), field.getValue()));
      }
      objects.add(factory.makeAppl(factory.makeConstructor(text(object.getValue()), 2), object.getKey(), factory.makeList(values)));
    }
    context.popOnSuccess();
    return factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1),
        factory.makeAppl(editor_2._consModel_1, factory.makeList(objects)));
  }

  /**
   * The attribute a column or relation table stands for: the name after the first const147, as
   * in _name (a value) or Person_employer (a reference declared by Person).
   */
  static String fieldName(String column) {
    int split = column.indexOf(text(editor_2.const147));
    return split < 0 ? column : column.substring(split + 1);
  }

  static String text(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
  }

  private static IStrategoTerm column(IStrategoTerm row, IStrategoTerm name) {
    for (IStrategoTerm cell : execute$Update_0_1.elements(row)) {
      if (((IStrategoAppl) cell).getConstructor().getName().equals(text(name))) {
        return cell.getSubterm(0);
      }
    }
    return null;
  }

  private static List<IStrategoTerm> append(IStrategoTerm list, IStrategoTerm element) {
    List<IStrategoTerm> out = execute$Update_0_1.elements(list);
    out.add(element);
    return out;
  }
}
