package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (source, target) -> the initial weight bound of their derivation: const296 times the weight of
 * a plain transformation list that the derivation is sure to find or beat. That list descends into
 * terms of one constructor, substitutes other terms, keeps equal list heads and takes the better
 * of two ways through two lists (see listWeight). The derivation drops every partial result that
 * weighs no more than the bound, so it only searches lists that come near that one or beat it.
 * Fails on anything but a pair, or when a weight cannot be computed.
 */
public class get$Weight$Bound_0_0 extends Strategy
{
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getWeightBound_0_0");
    double weight = term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        ? plainWeight(context, term.getSubterm(0), term.getSubterm(1)) : Double.NaN;
    if(Double.isNaN(weight))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return context.getFactory().makeReal(weight * ((IStrategoReal)editor_2.const296).realValue());
  }

  /** The weight of the plain transformation list from source to target; NaN if one fails. */
  private static double plainWeight(Context context, IStrategoTerm source, IStrategoTerm target)
  {
    if(source.match(target))
    {
      return 1.0;
    }
    if(source.getTermType() == IStrategoTerm.LIST && target.getTermType() == IStrategoTerm.LIST)
    {
      return Math.max(listWeight(context, (IStrategoList)source, (IStrategoList)target, true),
          listWeight(context, (IStrategoList)source, (IStrategoList)target, false));
    }
    double weight = 1.0;
    if(source.getTermType() == IStrategoTerm.APPL && target.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl)source).getConstructor() == ((IStrategoAppl)target).getConstructor())
    {
      for(int i = 0; i < source.getSubtermCount(); i++)
      {
        weight *= plainWeight(context, source.getSubterm(i), target.getSubterm(i));
      }
      return weight;
    }
    // lists, types and attributes are never substituted: no list of this kind is sure to be found
    return source.getTermType() == IStrategoTerm.LIST
        || substitution$Denied_0_0.instance.invoke(context, context.getFactory().makeTuple(source, target)) != null ? 0.0
        : weight(context, editor_2._consSubstitution_1, target);
  }

  /**
   * The weight of a list that keeps equal heads and then either replaces differing heads by
   * position or removes a left head that the right list lacks and adds the right head otherwise;
   * what is left over is removed or added.
   */
  private static double listWeight(Context context, IStrategoList left, IStrategoList right, boolean byPosition)
  {
    double weight = 1.0;
    while(!left.isEmpty() && !right.isEmpty())
    {
      if(left.head().match(right.head()) || byPosition)
      {
        weight *= plainWeight(context, left.head(), right.head());
        right = right.tail();
        left = left.tail();
      }
      else if(on$Type_1_2.contains(right, left.head()))
      {
        weight *= weight(context, editor_2._consAddition_1, right.head());
        right = right.tail();
      }
      else
      {
        weight *= weight(context, editor_2._consRemoval_1, left.head());
        left = left.tail();
      }
    }
    for(; !left.isEmpty(); left = left.tail())
    {
      weight *= weight(context, editor_2._consRemoval_1, left.head());
    }
    for(; !right.isEmpty(); right = right.tail())
    {
      weight *= weight(context, editor_2._consAddition_1, right.head());
    }
    return weight;
  }

  /** The weight of a transformation that applies op to node; NaN if it cannot be computed. */
  private static double weight(Context context, IStrategoConstructor op, IStrategoTerm node)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm weight = weight_0_0.instance.invoke(context, factory.makeAppl(editor_2._consTransformation_3,
        editor_2.constAPath0, factory.makeAppl(op, node), editor_2.constNil0));
    return weight instanceof IStrategoReal ? ((IStrategoReal)weight).realValue() : Double.NaN;
  }
}
