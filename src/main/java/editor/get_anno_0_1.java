package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The value v of the term's first annotation key(v), an annotation whose constructor is named by
 * the key string; fails when there is none.
 */
public class get_anno_0_1 extends Strategy
{
  public static get_anno_0_1 instance = new get_anno_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    for (IStrategoList l = term.getAnnotations(); !l.isEmpty(); l = l.tail()) {
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", l.head(), Term.NO_STRATEGIES, new IStrategoTerm[]{l.head()});
      if (l.head().getSubtermCount() == 1 && key.match(name))
        return l.head().getSubterm(0);
    }
    return null;
  }
}
