package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Replaces every subterm of the current term that equals an element of the located list by the
 * result of s on it, without going into what s returns. An empty list leaves the term as it is;
 * a located argument that is not a list, or a failure of s, fails the strategy.
 */
public class transform$At$Each_1_1 extends Strategy
{
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm located)
  {
    context.push("transformAtEach_1_1");
    term = located.getTermType() == IStrategoTerm.LIST ? at(context, term, s, (IStrategoList) located) : null;
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm at(Context context, IStrategoTerm term, Strategy s, IStrategoList located)
  {
    for (IStrategoList l = located; !l.isEmpty(); l = l.tail()) {
      if (l.head() == term || l.head().match(term)) {
        return s.invoke(context, term);
      }
    }
    int type = term.getTermType();
    if (type != IStrategoTerm.APPL && type != IStrategoTerm.TUPLE && type != IStrategoTerm.LIST) {
      return term;
    }
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    boolean changed = false;
    for (int i = 0; i < kids.length; i++) {
      if ((kids[i] = at(context, term.getSubterm(i), s, located)) == null) {
        return null;
      }
      changed |= kids[i] != term.getSubterm(i);
    }
    if (!changed) {
      return term;
    }
    ITermFactory f = context.getFactory();
    IStrategoTerm node = type == IStrategoTerm.APPL ? f.makeAppl(((IStrategoAppl) term).getConstructor(), kids)
        : type == IStrategoTerm.TUPLE ? f.makeTuple(kids) : f.makeList(kids);
    return f.annotateTerm(node, term.getAnnotations());
  }
}
