package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Migrates the data of ModelDatabase(jdbc, cache, Model(objects)) along the transformations of
 * trafo (TransformationList([..]) or a list), starting from model, one at a time. The removal of a
 * type goes to remove_type_migration_0_1, the removal of an attribute to
 * remove_attribute_migration_0_3, the substitution of an attribute's type or of a part of it to
 * attribute_type_change_migration_0_5 (with the attribute's type before and after the step); then
 * the model moves on with transform$For$Detection_0_1, and the objects of every type whose
 * attributes changed (att$Equivalence_0_1) are completed with complete$Object$Cardinality_0_1 on
 * the new model. Fails when a step fails.
 */
public class migrate_internal_0_2 extends Strategy {
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm trafo, IStrategoTerm model) {
    ITermFactory factory = context.getFactory();
    context.push("migrate_internal_0_2");
    IStrategoTerm data = is$Model$Database_0_0.instance.invoke(context, term) == null ? null : term.getSubterm(2);
    if (trafo.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) trafo).getConstructor() == editor_2._consTransformationList_1) {
      trafo = trafo.getSubterm(0);
    }
    for (IStrategoTerm t : execute$Update_0_1.elements(trafo)) {
      data = data == null ? null : report$Start_0_1.instance.invoke(context, data, t);
      IStrategoTerm next = data == null ? null : transform$For$Detection_0_1.instance.invoke(context, t, model);
      data = next == null ? null : step(context, data, t, model, next);
      for (IStrategoTerm type : execute$Update_0_1.elements(data == null ? factory.makeList() : get$Atts_0_1.components(next))) {
        IStrategoTerm name = type.getSubterm(0).getSubterm(0);
        if (data != null && att$Equivalence_0_1.instance.invoke(context, factory.makeTuple(model, next), name) == null) {
          CompleteObject complete = new CompleteObject();
          complete.type = new TermReference(type);
          data = on$Type_1_2.instance.invoke(context, data, complete, name, next);
        }
      }
      data = data == null ? null : report$End_0_0.instance.invoke(context, data);
      model = next;
    }
    if (data == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1), data);
  }

  /** The data after the migration that transformation t of model (giving next) asks for, if any. */
  private static IStrategoTerm step(Context context, IStrategoTerm data, IStrategoTerm t, IStrategoTerm model, IStrategoTerm next) {
    IStrategoAppl kind = (IStrategoAppl) t.getSubterm(1);
    if (kind.getConstructor() == editor_2._consAddition_1) {
      return data;
    }
    IStrategoTerm node = get$Location_0_1.instance.invoke(context, model, t.getSubterm(0));
    if (node == null) {
      return null;
    }
    if (kind.getConstructor() == editor_2._consRemoval_1 && type$Atts_0_0.atts(node) != null) {
      return remove_type_migration_0_1.instance.invoke(context, data, node.getSubterm(0).getSubterm(0));
    }
    for (IStrategoTerm type : execute$Update_0_1.elements(get$Atts_0_1.components(model))) {
      for (IStrategoList atts = (IStrategoList) type$Atts_0_0.atts(type); !atts.isEmpty(); atts = atts.tail()) {
        IStrategoTerm att = atts.head();
        IStrategoTerm typeName = type.getSubterm(0).getSubterm(0);
        if (att == node && kind.getConstructor() == editor_2._consRemoval_1) {
          return remove_attribute_migration_0_3.instance.invoke(context, data, att.getSubterm(0).getSubterm(0), typeName, model);
        }
        if (within(att.getSubterm(1), node) && kind.getConstructor() == editor_2._consSubstitution_1) {
          IStrategoTerm attName = att.getSubterm(0).getSubterm(0);
          return attribute_type_change_migration_0_5.instance.invoke(context, data, attName, att.getSubterm(1),
              get$Att_0_2.instance.invoke(context, next, typeName, attName).getSubterm(1), typeName, model);
        }
      }
    }
    return data;
  }

  /** Whether node is term itself or one of its subterms. */
  private static boolean within(IStrategoTerm term, IStrategoTerm node) {
    for (int i = 0; i < term.getSubtermCount() && term != node; i++) {
      if (within(term.getSubterm(i), node)) {
        return true;
      }
    }
    return term == node;
  }
}
