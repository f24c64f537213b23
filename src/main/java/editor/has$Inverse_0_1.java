package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Succeeds with the attribute when its inverse annotation (const160, whose last argument is an
 * attribute name) names an attribute of the type the attribute refers to in the model.
 */
public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    context.push("hasInverse_0_1");
    IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const160);
    if (inverse != null)
      for (IStrategoList atts = targetAtts(context, term, model); !atts.isEmpty(); atts = atts.tail())
        if (named(inverse).match(att$Name_0_0.instance.invoke(context, atts.head())))
        {
          context.popOnSuccess();
          return term;
        }
    context.popOnFailure();
    return null;
  }

  /** The attribute name an inverse annotation names: its last argument (the annotation itself if it has none). */
  static IStrategoTerm named(IStrategoTerm inverse) 
  {
    return inverse.getSubtermCount() == 0 ? inverse : inverse.getSubterm(inverse.getSubtermCount() - 1);
  }

  /**
   * The attributes of the Type or SubType that att (with a DeclType(Name(t))) refers to in the
   * model, followed by those its supertypes give it; [] if there is none.
   */
  static IStrategoList targetAtts(Context context, IStrategoTerm att, IStrategoTerm model) 
  {
    IStrategoTerm type = att$Type_0_0.instance.invoke(context, att);
    IStrategoTerm target = type != null && type.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl) type).getConstructor() == editor_2._consDeclType_1 ? type$Name_0_0.name(type.getSubterm(0)) : null;
    IStrategoList types = model.getSubtermCount() == 1 ? Term.checkListTail(model.getSubterm(0)) : null;
    List<IStrategoTerm> atts = new ArrayList<>();
    // At most one step per component, so a cycle of supertypes ends too.
    for (int i = 0; target != null && types != null && i < types.getSubtermCount(); i++)
    {
      IStrategoTerm found = null;
      for (IStrategoList l = types; found == null && !l.isEmpty(); l = l.tail())
        if (target.match(type$Name_0_0.instance.invoke(context, l.head())))
          found = l.head();
      if (found == null)
        break;
      for (IStrategoList l = (IStrategoList) found.getSubterm(found.getSubtermCount() - 1); !l.isEmpty(); l = l.tail())
        atts.add(l.head());
      target = ((IStrategoAppl) found).getConstructor() == editor_2._consSubType_3 ? type$Name_0_0.name(found.getSubterm(1)) : null;
    }
    return context.getFactory().makeList(atts);
  }
}
