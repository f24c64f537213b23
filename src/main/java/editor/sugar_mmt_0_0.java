/*
 * Rewrites a TransformationList into statement form in one pass over its list, keeping the order.
 * A Transformation with an empty annotation list becomes Remove, Add or Replace according to its
 * operation. Every other element is copied as it is. A subject that is not a TransformationList
 * over a list fails.
 */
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
 * TransformationList([..]) with each Transformation(path, op, []) written as a statement:
 * Remove(path) for the regular removal constRemoval0, Add(path, t) for Addition(t) and
 * Replace(path, t) for Substitution(t). Any other element stays as it is. The inverse of
 * desugar$Mmt_0_0.
 */
public class sugar_mmt_0_0 extends Strategy
{
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    context.push("sugar_mmt_0_0");
    // The term-type check guards the IStrategoList cast in the loop below.
    if (!sugar_mmt_0_0.is(term, editor_2._consTransformationList_1) || term.getSubterm(0).getTermType() != IStrategoTerm.LIST) {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(0); !l.isEmpty(); l = l.tail()) {
      IStrategoTerm t = l.head();
      // Only transformations without annotations are rewritten, since Remove, Add and Replace take
      // no annotation argument; one with annotations, or with an operation other than the three,
      // is kept unchanged.
      if (sugar_mmt_0_0.is(t, editor_2._consTransformation_3) && t.getSubterm(2).match(editor_2.constNil0)) {
        IStrategoTerm path = t.getSubterm(0);
        IStrategoTerm op = t.getSubterm(1);
        Object cons = op.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) op).getConstructor() : null;
        // Removal is matched as the whole term constRemoval0, so a Removal with any other argument
        // keeps its Transformation form; Addition and Substitution are chosen by constructor
        // alone.
        if (op.match(editor_2.constRemoval0)) {
          t = f.makeAppl(editor_2._consRemove_1, path);
        } else if (cons == editor_2._consAddition_1) {
          t = f.makeAppl(editor_2._consAdd_2, path, op.getSubterm(0));
        } else if (cons == editor_2._consSubstitution_1) {
          t = f.makeAppl(editor_2._consReplace_2, path, op.getSubterm(0));
        }
      }
      out.add(t);
    }
    context.popOnSuccess();
    return f.makeAppl(editor_2._consTransformationList_1, f.makeList(out));
  }

  /**
   * True only when t is an application whose constructor is the very object cons, compared by
   * identity.
   */
  static boolean is(IStrategoTerm t, Object cons)
  {
    return t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) t).getConstructor() == cons;
  }
}
