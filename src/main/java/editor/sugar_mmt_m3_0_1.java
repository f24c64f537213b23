package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * TransformationList([Transformation(path, op, annos), ..]) with each path written in the m3 path
 * sugar where it can be: the longest start of the path that is the address of a type, an
 * attribute or an attribute's name becomes entity e, entity e/attribute a or entity e/attribute
 * a/name, and the rest of the path follows it. Each path is read in the model (the term argument)
 * as the transformations before it have left it. The inverse of desugar_mmt_m3_0_1, whose
 * desugar_m3_apath_0_1 gives each sugared start its address.
 */
public class sugar_mmt_m3_0_1 extends Strategy
{
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory f = context.getFactory();
    context.push("sugar_mmt_m3_0_1");
    List<IStrategoTerm> out = new ArrayList<>();
    IStrategoList l = sugar_mmt_0_0.is(term, editor_2._consTransformationList_1) && term.getSubterm(0).getTermType() == IStrategoTerm.LIST
        ? (IStrategoList) term.getSubterm(0) : null;
    for (; l != null && !l.isEmpty(); l = l.tail()) {
      IStrategoTerm annotated = annotate$Model$Addresses_0_0.instance.invoke(context, model);
      model = annotated == null ? null : transform$For$Detection_0_1.instance.invoke(context, l.head(), model);
      if (model == null) {
        break;
      }
      out.add(sugar(context, l.head(), annotated));
    }
    if (l == null || !l.isEmpty()) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return f.makeAppl(editor_2._consTransformationList_1, f.makeList(out));
  }

  /** The transformation with the longest start of its path that the model's addresses give sugared. */
  private static IStrategoTerm sugar(Context context, IStrategoTerm t, IStrategoTerm model)
  {
    ITermFactory f = context.getFactory();
    if (!sugar_mmt_0_0.is(t.getSubterm(0), editor_2._consAPath_1)) {
      return t;
    }
    List<IStrategoTerm> steps = steps(t.getSubterm(0).getSubterm(0));
    List<IStrategoTerm> best = null;
    int length = 0;
    for (IStrategoList types = (IStrategoList) model.getSubterm(0); !types.isEmpty(); types = types.tail()) {
      if (is$Type_0_0.instance.invoke(context, types.head()) == null) {
        continue;
      }
      IStrategoTerm type = types.head();
      List<List<IStrategoTerm>> forms = new ArrayList<>();
      IStrategoTerm entity = f.makeAppl(editor_2._consAbbrEntityStep_1, name(f, type));
      forms.add(List.of(entity));
      for (IStrategoList atts = (IStrategoList) type.getSubterm(type.getSubtermCount() - 1); !atts.isEmpty(); atts = atts.tail()) {
        if (is$Att_0_0.instance.invoke(context, atts.head()) != null) {
          IStrategoTerm att = f.makeAppl(editor_2._consAbbrAttStep_1, name(f, atts.head()));
          forms.add(List.of(entity, att));
          forms.add(List.of(entity, att, f.makeAppl(editor_2._consAbbrNameStep_0)));
        }
      }
      for (List<IStrategoTerm> form : forms) {
        IStrategoTerm address = desugar_m3_apath_0_1.instance.invoke(context, f.makeAppl(editor_2._consAPath_1, chain(f, form)), model);
        List<IStrategoTerm> at = address != null && sugar_mmt_0_0.is(address, editor_2._consAPath_1) ? steps(address.getSubterm(0)) : null;
        if (at != null && at.size() > length && startsWith(steps, at)) {
          best = form;
          length = at.size();
        }
      }
    }
    if (best == null) {
      return t;
    }
    List<IStrategoTerm> sugared = new ArrayList<>(best);
    sugared.addAll(steps.subList(length, steps.size()));
    return f.makeAppl(editor_2._consTransformation_3, f.makeAppl(editor_2._consAPath_1, chain(f, sugared)), t.getSubterm(1), t.getSubterm(2));
  }

  /** Name(n) of a type or attribute, without the annotations. */
  private static IStrategoTerm name(ITermFactory f, IStrategoTerm node)
  {
    return f.makeAppl(editor_2._consName_1, f.annotateTerm(node.getSubterm(0).getSubterm(0), f.makeList()));
  }

  private static boolean startsWith(List<IStrategoTerm> steps, List<IStrategoTerm> start)
  {
    for (int i = 0; i < start.size(); i++) {
      if (i >= steps.size() || !steps.get(i).match(start.get(i))) {
        return false;
      }
    }
    return true;
  }

  /** The steps of a right-nested Step chain. */
  static List<IStrategoTerm> steps(IStrategoTerm p)
  {
    List<IStrategoTerm> out = new ArrayList<>();
    for (; sugar_mmt_0_0.is(p, editor_2._consStep_2); p = p.getSubterm(1)) {
      out.add(p.getSubterm(0));
    }
    out.add(p);
    return out;
  }

  /** The right-nested Step chain of the steps. */
  static IStrategoTerm chain(ITermFactory f, List<IStrategoTerm> steps)
  {
    IStrategoTerm p = steps.get(steps.size() - 1);
    for (int i = steps.size() - 2; i >= 0; i--) {
      p = f.makeAppl(editor_2._consStep_2, steps.get(i), p);
    }
    return p;
  }
}
