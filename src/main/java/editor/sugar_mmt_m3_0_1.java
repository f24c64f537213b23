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
 * attribute or an attribute's name in the model (the term argument) becomes entity e, entity
 * e/attribute a or entity e/attribute a/name, the rest of the path follows it. The inverse of
 * desugar_mmt_m3_0_1, whose desugar_m3_apath_0_1 gives each sugared start its address.
 */
public class sugar_mmt_m3_0_1 extends Strategy
{
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory f = context.getFactory();
    context.push("sugar_mmt_m3_0_1");
    IStrategoTerm annotated = annotate$Model$Addresses_0_0.instance.invoke(context, model);
    if (!sugar_mmt_0_0.is(term, editor_2._consTransformationList_1) || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || annotated == null) {
      context.popOnFailure();
      return null;
    }
    // every sugared start the model allows, with its address
    List<IStrategoTerm[]> forms = new ArrayList<>();
    for (IStrategoList types = (IStrategoList) annotated.getSubterm(0); !types.isEmpty(); types = types.tail()) {
      IStrategoTerm type = types.head();
      if (is$Type_0_0.instance.invoke(context, type) == null) {
        continue;
      }
      IStrategoTerm entity = f.makeAppl(editor_2._consAbbrEntityStep_1, name(f, type));
      add(context, forms, annotated, List.of(entity));
      for (IStrategoList atts = (IStrategoList) type.getSubterm(type.getSubtermCount() - 1); !atts.isEmpty(); atts = atts.tail()) {
        if (is$Att_0_0.instance.invoke(context, atts.head()) != null) {
          IStrategoTerm att = f.makeAppl(editor_2._consAbbrAttStep_1, name(f, atts.head()));
          add(context, forms, annotated, List.of(entity, att));
          add(context, forms, annotated, List.of(entity, att, f.makeAppl(editor_2._consAbbrNameStep_0)));
        }
      }
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(0); !l.isEmpty(); l = l.tail()) {
      IStrategoTerm t = l.head();
      if (sugar_mmt_0_0.is(t, editor_2._consTransformation_3) && sugar_mmt_0_0.is(t.getSubterm(0), editor_2._consAPath_1)) {
        List<IStrategoTerm> steps = steps(t.getSubterm(0).getSubterm(0));
        IStrategoTerm[] best = null;
        for (IStrategoTerm[] form : forms) {
          List<IStrategoTerm> at = steps(form[1].getSubterm(0));
          if (startsWith(steps, at) && (best == null || at.size() > steps(best[1].getSubterm(0)).size())) {
            best = form;
          }
        }
        if (best != null) {
          List<IStrategoTerm> sugared = steps(best[0].getSubterm(0));
          sugared.addAll(steps.subList(steps(best[1].getSubterm(0)).size(), steps.size()));
          t = f.makeAppl(editor_2._consTransformation_3, f.makeAppl(editor_2._consAPath_1, chain(f, sugared)), t.getSubterm(1), t.getSubterm(2));
        }
      }
      out.add(t);
    }
    context.popOnSuccess();
    return f.makeAppl(editor_2._consTransformationList_1, f.makeList(out));
  }

  /** Adds the sugared path of the steps with its address, if desugar_m3_apath_0_1 gives one. */
  private static void add(Context context, List<IStrategoTerm[]> forms, IStrategoTerm model, List<IStrategoTerm> sugared)
  {
    IStrategoTerm path = context.getFactory().makeAppl(editor_2._consAPath_1, chain(context.getFactory(), sugared));
    IStrategoTerm address = desugar_m3_apath_0_1.instance.invoke(context, path, model);
    if (address != null && sugar_mmt_0_0.is(address, editor_2._consAPath_1)) {
      forms.add(new IStrategoTerm[]{path, address});
    }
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
