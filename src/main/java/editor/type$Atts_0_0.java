package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The attribute list of a type: atts of Type(_, atts) or SubType(_, _, atts); fails on other terms.
 */
public class type$Atts_0_0 extends Strategy {
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return atts(term);
  }

  static IStrategoTerm atts(IStrategoTerm type) {
    if (type.getTermType() != IStrategoTerm.APPL) {
      return null;
    }
    IStrategoAppl appl = (IStrategoAppl) type;
    return appl.getConstructor() == editor_2._consType_2 ? type.getSubterm(1)
        : appl.getConstructor() == editor_2._consSubType_3 ? type.getSubterm(2) : null;
  }
}
