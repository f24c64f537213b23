/*
 * Works in three passes over the components of an MM term. The first annotates each component's
 * attribute list with its type name and rebuilds an MM model from the results. The second strips
 * inverse attributes from each component and files SubTypes under their direct supertype, with
 * every other component as a table. The third climbs each SubType's supertype chain and appends
 * its attributes to the root's table; the tables, then the SubTypes whose chain ends at no table,
 * form the MM that m3$Component2schema_0_1 converts using the rebuilt model.
 */
package editor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns a model MM(components) into the list of schema statements of m3$Component2schema_0_1.
 * Before that, every attribute gets its declaring type as SourceTypeName, the inverse attributes
 * the other side stores are dropped, and the attributes of every SubType join the Type at the root
 * of its supertypes: one table per inheritance tree, which starts with the id column (const45, a
 * reference to the type itself) and the discriminator column (const145). Look-ups get the model
 * with the SourceTypeName annotations and the subtypes.
 */
public class m32schema_string_0_0 extends Strategy 
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    // Each return below pops this frame once: popOnFailure on every null path, popOnSuccess at the
    // end.
    context.push("m32schema_string_0_0");
    // Only MM applied to a list is accepted; MM of a tuple, or any other constructor, fails at
    // once.
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != editor_2._consMM_1
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> components = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(0); !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, l.head());
      // The attributes are the component's last child; a null name or annotation result fails the
      // whole strategy.
      IStrategoTerm atts = name == null ? null : annotate$Att$Source_0_1.instance.invoke(context, last(l.head()), name);
      if (atts == null)
      {
        context.popOnFailure();
        return null;
      }
      components.add(withAtts(factory, l.head(), atts));
    }
    // Built before inverse removal, so look-ups still see the attributes
    // remove$Inverse$Properties$T_0_1 drops afterwards.
    IStrategoTerm model = factory.makeAppl(editor_2._consMM_1, factory.makeList(components));
    // Linked maps keep insertion order, so tables come out, and subtypes are merged, in input
    // order.
    Map<IStrategoTerm, IStrategoTerm> supertypes = new LinkedHashMap<>();
    Map<IStrategoTerm, IStrategoTerm> subtypes = new LinkedHashMap<>();
    Map<IStrategoTerm, List<IStrategoTerm>> tables = new LinkedHashMap<>();
    // One annotation term shared by both leading columns: a unary constructor named by const118
    // applied to const1.
    IStrategoTerm max1 = factory.makeAppl(factory.makeConstructor(((IStrategoString) editor_2.const118).stringValue(), 1), editor_2.const1);
    for (IStrategoTerm component : components)
    {
      component = remove$Inverse$Properties$T_0_1.instance.invoke(context, component, model);
      if (component == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, component);
      // The second child names the direct supertype; the SubType gets no table of its own.
      if (((IStrategoAppl) component).getConstructor() == editor_2._consSubType_3)
      {
        supertypes.put(name, type$Name_0_0.name(component.getSubterm(1)));
        subtypes.put(name, component);
        continue;
      }
      List<IStrategoTerm> atts = new ArrayList<>(List.of(
          factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, editor_2.const45),
              factory.makeAppl(editor_2._consDeclType_1, component.getSubterm(0)), factory.makeList(max1)),
          factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, editor_2.const145),
              editor_2.constPrimType2, factory.makeList(max1))));
      atts.addAll(execute$Update_0_1.elements(last(component)));
      tables.put(name, atts);
    }
    List<IStrategoTerm> orphans = new ArrayList<>();
    for (Map.Entry<IStrategoTerm, IStrategoTerm> subtype : subtypes.entrySet())
    {
      IStrategoTerm root = subtype.getKey();
      // The bound of size+1 steps ends a cyclic chain; e.g. with C to B and B to A, and A a Type,
      // C climbs to A and stops there.
      for (int i = 0; i <= supertypes.size() && supertypes.containsKey(root); i++)
        root = supertypes.get(root);
      // Appended attributes follow the root's own columns and those of subtypes merged before.
      if (tables.containsKey(root))
        tables.get(root).addAll(execute$Update_0_1.elements(last(subtype.getValue())));
      else
        // A SubType with no Type above it stays, and m3$Component2schema_0_1 reports it.
        orphans.add(subtype.getValue());
    }
    List<IStrategoTerm> rooted = new ArrayList<>();
    for (IStrategoTerm name : tables.keySet())
      rooted.add(factory.makeAppl(editor_2._consType_2, factory.makeAppl(editor_2._consName_1, name), factory.makeList(tables.get(name))));
    // Orphans come after all the rooted Types.
    rooted.addAll(orphans);
    term = m3$Component2schema_0_1.instance.invoke(context, factory.makeAppl(editor_2._consMM_1, factory.makeList(rooted)), model);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * Requires at least one child, since the final child is taken.
   */
  private static IStrategoTerm last(IStrategoTerm component) 
  {
    return component.getSubterm(component.getSubtermCount() - 1);
  }

  /**
   * Keeps the constructor and every child but the last, which becomes atts, and reattaches the
   * original annotations.
   */
  static IStrategoTerm withAtts(ITermFactory factory, IStrategoTerm component, IStrategoTerm atts) 
  {
    IStrategoTerm[] kids = new IStrategoTerm[component.getSubtermCount()];
    for (int i = 0; i < kids.length; i++)
      kids[i] = i == kids.length - 1 ? atts : component.getSubterm(i);
    return factory.annotateTerm(factory.makeAppl(((IStrategoAppl) component).getConstructor(), kids), component.getAnnotations());
  }
}
