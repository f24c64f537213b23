package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

/**
 * Turns the inside of an APath into the form eval_0_1 reads. The simplify$A$Path$Component rules
 * run bottom-up first (consume, context and parent steps go, Step(RootPath, x) becomes AbsPath(x)).
 * A path is evaluated on the model, which stands for the only child of the root: a leading AbsPath
 * is dropped and a first step AbbrFwdStep(t) tests the model itself, FwdStep(AxisSelf, t). Every
 * other AbbrFwdStep(t) is FwdStep(AxisChild, t), AbbrIndexStep(i) is FwdStep(AxisChildIndexed(i),
 * Wildcard) and AbbrContextStep is FwdStep(AxisSelf, Wildcard). So the paths the derivation builds
 * from APath(RootPath), with or without that root step, all start at the model.
 */
public class a_normalize_0_0 extends Strategy
{
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    context.push("a_normalize_0_0");
    term = bottomup_1_0.instance.invoke(context, term, lifted1195.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    if (is(term, editor_2._consAbsPath_1)) {
      term = term.getSubterm(0);
    }
    IStrategoTerm first = is(term, editor_2._consStep_2) ? term.getSubterm(0) : term;
    if (is(first, editor_2._consAbbrFwdStep_1)) {
      IStrategoTerm self = f.makeAppl(editor_2._consFwdStep_2, f.makeAppl(editor_2._consAxisSelf_0), expand(f, first.getSubterm(0)));
      term = first == term ? self : f.makeAppl(editor_2._consStep_2, self, expand(f, term.getSubterm(1)));
    } else {
      term = expand(f, term);
    }
    context.popOnSuccess();
    return term;
  }

  private static boolean is(IStrategoTerm term, IStrategoConstructor cons) {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == cons;
  }

  private static IStrategoTerm expand(ITermFactory f, IStrategoTerm term) {
    int type = term.getTermType();
    if (type != IStrategoTerm.APPL && type != IStrategoTerm.LIST) {
      return term;
    }
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < kids.length; i++) {
      kids[i] = expand(f, term.getSubterm(i));
    }
    if (type == IStrategoTerm.LIST) {
      return f.makeList(kids);
    }
    IStrategoConstructor cons = ((IStrategoAppl) term).getConstructor();
    if (cons == editor_2._consAbbrFwdStep_1) {
      return f.makeAppl(editor_2._consFwdStep_2, f.makeAppl(editor_2._consAxisChild_0), kids[0]);
    }
    if (cons == editor_2._consAbbrIndexStep_1) {
      return f.makeAppl(editor_2._consFwdStep_2, f.makeAppl(editor_2._consAxisChildIndexed_1, kids[0]), f.makeAppl(editor_2._consWildcard_0));
    }
    if (cons == editor_2._consAbbrContextStep_0) {
      return f.makeAppl(editor_2._consFwdStep_2, f.makeAppl(editor_2._consAxisSelf_0), f.makeAppl(editor_2._consWildcard_0));
    }
    return f.makeAppl(cons, kids);
  }
}
