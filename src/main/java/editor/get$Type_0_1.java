package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The type (Type or SubType, with its annotations) named by the string argument among the
 * components of the model MM([...]); fails when there is none.
 */
public class get$Type_0_1 extends Strategy
{
  public static get$Type_0_1 instance = new get$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != editor_2._consMM_1
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST)
      return null;
    for (IStrategoList l = (IStrategoList) term.getSubterm(0); !l.isEmpty(); l = l.tail()) {
      if (is$Type_0_0.instance.invoke(context, l.head()) != null && named(l.head(), name))
        return l.head();
    }
    return null;
  }

  /** Whether the node's first child is Name(n) with n the same string as name. */
  static boolean named(IStrategoTerm node, IStrategoTerm name)
  {
    IStrategoTerm id = node.getSubterm(0);
    if (id.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) id).getConstructor() != editor_2._consName_1)
      return false;
    IStrategoTerm n = id.getSubterm(0);
    return n.getTermType() == IStrategoTerm.STRING && name.getTermType() == IStrategoTerm.STRING
        && ((IStrategoString) n).stringValue().equals(((IStrategoString) name).stringValue());
  }
}
