package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The transformation AST TransformationList([..]) with each statement turned into its
 * Transformation: Remove(path) into Transformation(path, constRemoval0, []), Add(path, t) into
 * Transformation(path, Addition(t), []) and Replace(path, t) into Transformation(path,
 * Substitution(t), []). Any other element stays as it is. The inverse of sugar_mmt_0_0; fails on
 * anything but a TransformationList of a list.
 */
public class desugar$Mmt_0_0 extends Strategy
{
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    context.push("desugarMmt_0_0");
    if (!sugar_mmt_0_0.is(term, editor_2._consTransformationList_1) || term.getSubterm(0).getTermType() != IStrategoTerm.LIST) {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(0); !l.isEmpty(); l = l.tail()) {
      IStrategoTerm t = l.head();
      Object cons = t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t).getConstructor() : null;
      IStrategoTerm op = cons == editor_2._consRemove_1 ? editor_2.constRemoval0
          : cons == editor_2._consAdd_2 ? f.makeAppl(editor_2._consAddition_1, t.getSubterm(1))
          : cons == editor_2._consReplace_2 ? f.makeAppl(editor_2._consSubstitution_1, t.getSubterm(1)) : null;
      out.add(op == null ? t : f.makeAppl(editor_2._consTransformation_3, t.getSubterm(0), op, editor_2.constNil0));
    }
    context.popOnSuccess();
    return f.makeAppl(editor_2._consTransformationList_1, f.makeList(out));
  }
}
