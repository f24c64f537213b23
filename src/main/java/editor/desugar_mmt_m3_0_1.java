package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * TransformationList([Transformation(path, op, annos), ..]) with each path that starts in the m3
 * path sugar (entity e, entity e/attribute a or entity e/attribute a/name) turned into the core
 * path: desugar_m3_apath_0_1 gives the sugared start's address, and the rest of the path follows
 * it. Each path is read in the model (the term argument) as the transformations before it have
 * left it. Fails when a sugared start names no type or attribute there, or a transformation does
 * not apply. The inverse of sugar_mmt_m3_0_1.
 */
public class desugar_mmt_m3_0_1 extends Strategy
{
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory f = context.getFactory();
    context.push("desugar_mmt_m3_0_1");
    List<IStrategoTerm> out = new ArrayList<>();
    IStrategoList l = sugar_mmt_0_0.is(term, editor_2._consTransformationList_1) && term.getSubterm(0).getTermType() == IStrategoTerm.LIST
        ? (IStrategoList) term.getSubterm(0) : null;
    for (; l != null && !l.isEmpty(); l = l.tail()) {
      IStrategoTerm annotated = annotate$Model$Addresses_0_0.instance.invoke(context, model);
      IStrategoTerm t = annotated == null ? null : desugar(context, l.head(), annotated);
      model = t == null ? null : transform$For$Detection_0_1.instance.invoke(context, t, model);
      if (model == null) {
        break;
      }
      out.add(t);
    }
    if (l == null || !l.isEmpty()) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return f.makeAppl(editor_2._consTransformationList_1, f.makeList(out));
  }

  /** The transformation with the sugared start of its path replaced by its address; null when it names nothing. */
  private static IStrategoTerm desugar(Context context, IStrategoTerm t, IStrategoTerm model)
  {
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> steps = sugar_mmt_0_0.is(t, editor_2._consTransformation_3) && sugar_mmt_0_0.is(t.getSubterm(0), editor_2._consAPath_1)
        ? sugar_mmt_m3_0_1.steps(t.getSubterm(0).getSubterm(0)) : null;
    if (steps == null || !sugar_mmt_0_0.is(steps.get(0), editor_2._consAbbrEntityStep_1)) {
      return t;
    }
    int m = steps.size() > 1 && sugar_mmt_0_0.is(steps.get(1), editor_2._consAbbrAttStep_1) ? 2 : 1;
    m = m == 2 && steps.size() > 2 && sugar_mmt_0_0.is(steps.get(2), editor_2._consAbbrNameStep_0) ? 3 : m;
    IStrategoTerm address = desugar_m3_apath_0_1.instance.invoke(context, f.makeAppl(editor_2._consAPath_1, sugar_mmt_m3_0_1.chain(f, steps.subList(0, m))), model);
    if (address == null || !sugar_mmt_0_0.is(address, editor_2._consAPath_1)) {
      return null;
    }
    List<IStrategoTerm> core = sugar_mmt_m3_0_1.steps(address.getSubterm(0));
    core.addAll(steps.subList(m, steps.size()));
    return f.makeAppl(editor_2._consTransformation_3, f.makeAppl(editor_2._consAPath_1, sugar_mmt_m3_0_1.chain(f, core)), t.getSubterm(1), t.getSubterm(2));
  }
}
