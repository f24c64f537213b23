/*
 * Folds a list from the left. Each element is paired with the accumulator, step turns the pair
 * into the next accumulator, and the final accumulator is returned. For example, with [a,b] and
 * accumulator z, step((a,z)) gives z1, step((b,z1)) gives z2, and the result is z2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
	public static conveyor_1_1 instance = new conveyor_1_1();

	/**
	 * Recursion depth equals the list length.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, IStrategoTerm accumulator) 
	{
		ITermFactory termFactory = context.getFactory();
		context.push("conveyor_1_1");
		IStrategoTerm list = term;
		// An empty list returns the accumulator unchanged, so [] with z yields z.
		if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
		{
			term = accumulator;
		}
		else
		{
			term = list;
			if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty() == false)
			{
				IStrategoTerm head = ((IStrategoList) term).head();
				IStrategoTerm tail = ((IStrategoList) term).tail();
				term = termFactory.makeTuple(new IStrategoTerm[] { head, accumulator });
				term = step.invoke(context, term);
				if (term != null)
				{
					term = invoke(context, tail, step, term);
					if (term != null)
					{
						context.popOnSuccess();
						return term;
					}
				}
			}
			// If step or the recursive call failed above, the same element is folded once more; a
			// second failure fails the whole call.
			term = list;
			if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
			{
				// A non-list input ends here with failure.
				if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
				{
					context.popOnFailure();
					return null;
				}
				IStrategoTerm head = ((IStrategoList) term).head();
				IStrategoTerm tail = ((IStrategoList) term).tail();
				term = termFactory.makeTuple(new IStrategoTerm[] { head, accumulator });
				term = step.invoke(context, term);
				if (term == null || (term = invoke(context, tail, step, term)) == null)
				{
					context.popOnFailure();
					return null;
				}
			}
			else
			{
				term = accumulator;
			}
		}
		context.popOnSuccess();
		return term;
	}
	
}
