package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The attribute named attName among the attributes (the last child) of the model's type named
 * typeName, with its annotations; fails when there is none.
 */
public class get$Att_0_2 extends Strategy
{
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName)
  {
    IStrategoTerm type = get$Type_0_1.instance.invoke(context, term, typeName);
    IStrategoTerm atts = type == null ? null : type.getSubterm(type.getSubtermCount() - 1);
    if (atts == null || atts.getTermType() != IStrategoTerm.LIST)
      return null;
    for (IStrategoList l = (IStrategoList) atts; !l.isEmpty(); l = l.tail()) {
      if (is$Att_0_0.instance.invoke(context, l.head()) != null && get$Type_0_1.named(l.head(), attName))
        return l.head();
    }
    return null;
  }
}
