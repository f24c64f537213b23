package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The attribute list of the type named k in the model MM([..]) (or its component list): the atts
 * of Type(Name(k), atts) or SubType(Name(k), _, atts). Fails when the model has no such type.
 */
public class get$Atts_0_1 extends Strategy {
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k) {
    IStrategoTerm type = type(term, k);
    return type == null ? null : type$Atts_0_0.instance.invoke(context, type);
  }

  /** The Type or SubType named k in the model, or null. */
  static IStrategoTerm type(IStrategoTerm model, IStrategoTerm k) {
    IStrategoTerm components = components(model);
    for (IStrategoList l = (IStrategoList) components; l != null && !l.isEmpty(); l = l.tail()) {
      IStrategoTerm c = l.head();
      if (type$Atts_0_0.atts(c) != null && c.getSubterm(0).getSubtermCount() == 1 && c.getSubterm(0).getSubterm(0).match(k)) {
        return c;
      }
    }
    return null;
  }

  /** The component list of MM(components), a list itself, or null. */
  static IStrategoTerm components(IStrategoTerm model) {
    if (model.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) model).getConstructor() == editor_2._consMM_1) {
      model = model.getSubterm(0);
    }
    return model.getTermType() == IStrategoTerm.LIST ? model : null;
  }
}
