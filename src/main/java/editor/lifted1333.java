package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Step of derive$Transformation_0_2 on each candidate list before the simplest is chosen: a
 * Removal and an Addition of the same term at two positions of one list only move it, and order
 * does not matter in a model, so the pair is dropped. That happens only when the pair is unique
 * and no later transformation addresses that list, whose positions the move would shift.
 */
final class lifted1333 extends Strategy
{
  public static lifted1333 instance = new lifted1333();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); )
    {
      IStrategoTerm head = rest.head();
      IStrategoTerm others = move(context, head, rest.tail());
      if(others == null)
      {
        kept.add(head);
        rest = rest.tail();
      }
      else
      {
        rest = (IStrategoList)others;
      }
    }
    return context.getFactory().makeList(kept);
  }

  /** The transformations after head without head's counterpart, or null if head is no droppable move. */
  private static IStrategoTerm move(Context context, IStrategoTerm head, IStrategoList after)
  {
    if(head.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)head).getConstructor() != editor_2._consTransformation_3)
    {
      return null;
    }
    IStrategoTerm op = head.getSubterm(1);
    TermReference path = new TermReference(head.getSubterm(0));
    TermReference moved = new TermReference(op.getSubterm(0));
    Strategy counterpart;
    Strategy other;
    if(((IStrategoAppl)op).getConstructor() == editor_2._consRemoval_1)
    {
      AddRemoval adds = new AddRemoval();
      adds.removal = path;
      adds.source = moved;
      NotAddRemoval notAdds = new NotAddRemoval();
      notAdds.removal = path;
      notAdds.source = moved;
      counterpart = adds;
      other = notAdds;
    }
    else if(((IStrategoAppl)op).getConstructor() == editor_2._consAddition_1)
    {
      RemoveAddition removes = new RemoveAddition();
      removes.addition = path;
      removes.source = moved;
      NotRemoveAddition notRemoves = new NotRemoveAddition();
      notRemoves.addition = path;
      notRemoves.source = moved;
      counterpart = removes;
      other = notRemoves;
    }
    else
    {
      return null;
    }
    if(filter_1_0.instance.invoke(context, after, counterpart).getSubtermCount() != 1)
    {
      return null;
    }
    IStrategoTerm others = filter_1_0.instance.invoke(context, after, other);
    List<IStrategoTerm> list = sugar_mmt_m3_0_1.steps(path.value.getSubterm(0));
    list = list.subList(0, list.size() - 1);
    for(int i = 0; i < others.getSubtermCount(); i++)
    {
      List<IStrategoTerm> steps = sugar_mmt_m3_0_1.steps(others.getSubterm(i).getSubterm(0).getSubterm(0));
      if(steps.size() >= list.size() && context.getFactory().makeList(steps.subList(0, list.size())).match(context.getFactory().makeList(list)))
      {
        return null;
      }
    }
    return others;
  }
}
