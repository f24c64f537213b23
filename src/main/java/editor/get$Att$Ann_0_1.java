package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The first annotation named key, as a whole term: an annotation is a term whose constructor name
 * is its key, e.g. Max(1). The subject is an annotation list or an Att(_, _, annotations).
 */
public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key) 
  {
    context.push("getAttAnn_0_1");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consAtt_3)
      term = term.getSubterm(2);
    if (term.getTermType() == IStrategoTerm.LIST && key.getTermType() == IStrategoTerm.STRING)
      for (IStrategoList anns = (IStrategoList) term; !anns.isEmpty(); anns = anns.tail())
        if (anns.head().getTermType() == IStrategoTerm.APPL
            && ((IStrategoAppl) anns.head()).getConstructor().getName().equals(((IStrategoString) key).stringValue()))
        {
          context.popOnSuccess();
          return anns.head();
        }
    context.popOnFailure();
    return null;
  }
}
