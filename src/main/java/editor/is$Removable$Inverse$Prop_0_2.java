package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the attribute when the other side of its relation stores the relation, so it needs
 * no column or table of its own: either its inverse annotation (const160) names a single-valued
 * attribute, which is a column; or it is multi-valued without an inverse annotation, and an
 * attribute of its target type that refers back to the declaring type has an inverse annotation
 * naming it.
 */
public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm model) 
  {
    ITermFactory factory = context.getFactory();
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const160);
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    IStrategoTerm back = factory.makeAppl(editor_2._consDeclType_1,
        factory.makeAppl(editor_2._consName_1, type$Name_0_0.instance.invoke(context, type)));
    boolean multiple = lifted1056.instance.invoke(context, term) == null;
    for (IStrategoList atts = has$Inverse_0_1.targetAtts(context, term, model); !atts.isEmpty(); atts = atts.tail())
    {
      IStrategoTerm other = atts.head();
      IStrategoTerm otherInverse = get$Att$Ann_0_1.instance.invoke(context, other, editor_2.const160);
      if (inverse != null ? has$Inverse_0_1.named(inverse).match(att$Name_0_0.instance.invoke(context, other))
            && lifted1056.instance.invoke(context, other) != null
          : multiple && otherInverse != null && has$Inverse_0_1.named(otherInverse).match(name)
            && back.match(att$Type_0_0.instance.invoke(context, other)))
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
