package editor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Turns a data-model AST into the model. DataModel(defs) gives MM(components) in the same order:
 * Entity(n, props) gives Type(Name(n), atts) and SubEntity(n, s, props) gives
 * SubType(Name(n), Name(s), atts). Property(p, sort, anns) gives Att(Name(p), type, anns'): the
 * sort is a type name t (one value) or Set(t) (a collection); t gives DeclType(Name(t)) when a
 * definition of the model is named t, otherwise PrimType(Name(t)). anns' is anns behind the
 * const117 (lower) annotation 0 and the const118 (upper) annotation 1, or const186 for a
 * collection; each of those two only when anns has none of that key. Any other shape fails.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("wdldm2m3_0_0");
    IStrategoList defs = isAppl(term, editor_2._consDataModel_1) ? Term.checkListTail(term.getSubterm(0)) : null;
    if (defs != null) {
      // The entity names are gathered first, so a property may name an entity defined after it.
      Set<String> entities = new HashSet<>();
      for (IStrategoList l = defs; !l.isEmpty(); l = l.tail()) {
        if (l.head().getSubtermCount() > 0 && l.head().getSubterm(0).getTermType() == IStrategoTerm.STRING)
          entities.add(((IStrategoString) l.head().getSubterm(0)).stringValue());
      }
      List<IStrategoTerm> components = new ArrayList<>();
      for (IStrategoList l = defs; !l.isEmpty(); l = l.tail()) {
        IStrategoTerm component = component(factory, l.head(), entities);
        if (component == null) {
          context.popOnFailure();
          return null;
        }
        components.add(component);
      }
      context.popOnSuccess();
      return factory.makeAppl(editor_2._consMM_1, factory.makeList(components));
    }
    context.popOnFailure();
    return null;
  }

  private static IStrategoTerm component(ITermFactory factory, IStrategoTerm def, Set<String> entities) {
    boolean sub = isAppl(def, editor_2._consSubEntity_3);
    if (!sub && !isAppl(def, editor_2._consEntity_2) || !isString(def.getSubterm(0)) || sub && !isString(def.getSubterm(1)))
      return null;
    IStrategoList props = Term.checkListTail(def.getSubterm(sub ? 2 : 1));
    if (props == null)
      return null;
    List<IStrategoTerm> atts = new ArrayList<>();
    for (; !props.isEmpty(); props = props.tail()) {
      IStrategoTerm att = att(factory, props.head(), entities);
      if (att == null)
        return null;
      atts.add(att);
    }
    IStrategoTerm name = factory.makeAppl(editor_2._consName_1, def.getSubterm(0));
    return sub
        ? factory.makeAppl(editor_2._consSubType_3, name, factory.makeAppl(editor_2._consName_1, def.getSubterm(1)), factory.makeList(atts))
        : factory.makeAppl(editor_2._consType_2, name, factory.makeList(atts));
  }

  private static IStrategoTerm att(ITermFactory factory, IStrategoTerm prop, Set<String> entities) {
    if (!isAppl(prop, editor_2._consProperty_3))
      return null;
    boolean many = isAppl(prop.getSubterm(1), editor_2._consSet_1);
    IStrategoTerm typeName = many ? prop.getSubterm(1).getSubterm(0) : prop.getSubterm(1);
    IStrategoList anns = Term.checkListTail(prop.getSubterm(2));
    if (!isString(prop.getSubterm(0)) || !isString(typeName) || anns == null)
      return null;
    anns = withDefault(factory, anns, editor_2.const118, many ? editor_2.const186 : editor_2.const1);
    anns = withDefault(factory, anns, editor_2.const117, editor_2.const0);
    IStrategoConstructor kind = entities.contains(((IStrategoString) typeName).stringValue()) ? editor_2._consDeclType_1 : editor_2._consPrimType_1;
    return factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, prop.getSubterm(0)),
        factory.makeAppl(kind, factory.makeAppl(editor_2._consName_1, typeName)), anns);
  }

  /** The annotation key(value) in front of anns, unless anns has an annotation of that key. */
  private static IStrategoList withDefault(ITermFactory factory, IStrategoList anns, IStrategoTerm key, IStrategoTerm value) {
    String name = ((IStrategoString) key).stringValue();
    for (IStrategoList l = anns; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) l.head()).getConstructor().getName().equals(name))
        return anns;
    }
    return factory.makeListCons(factory.makeAppl(factory.makeConstructor(name, 1), value), anns);
  }

  private static boolean isAppl(IStrategoTerm term, IStrategoConstructor constructor) {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == constructor;
  }

  private static boolean isString(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.STRING;
  }
}
