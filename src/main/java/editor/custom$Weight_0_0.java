/*
 * Computes a weight only for a Transformation whose second child is a Removal of a Type node; any
 * other term makes the strategy fail. The weight is default$Weight_0_0 of the whole term, times
 * editor_2.const288, times the relative size of the removed Type node raised by power_0_1 to
 * editor_2.const289. If any step fails, the identical computation runs once more before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
	public static custom$Weight_0_0 instance = new custom$Weight_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) 
	{
		ITermFactory termFactory = context.getFactory();
		context.push("customWeight_0_0");
		IStrategoTerm original = term;
		// cons is null for non-application terms, so such terms never match Transformation and
		// fail at the end.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		if (cons == editor_2._consTransformation_3)
		{
			IStrategoTerm change = term.getSubterm(1);
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
			{
				IStrategoTerm removed = change.getSubterm(0);
				if (removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl) removed).getConstructor())
				{
					// removal of a type: scale the default weight by the relative size of the removed node
					term = default$Weight_0_0.instance.invoke(context, term);
					if (term != null)
					{
						// mul_0_0 multiplies the two numbers in the pair; if it fails, control
						// drops to the repeat below.
						term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const288 });
						term = mul_0_0.instance.invoke(context, term);
						if (term != null)
						{
							IStrategoTerm weight = term;
							// The relative size is taken from the removed Type node, not from the
							// whole transformation.
							term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
							if (term != null)
							{
								// editor_2.const289 is the exponent passed to power_0_1 as its
								// term argument.
								term = power_0_1.instance.invoke(context, term, editor_2.const289);
								if (term != null)
								{
									term = termFactory.makeTuple(new IStrategoTerm[] { weight, term });
									term = mul_0_0.instance.invoke(context, term);
									if (term != null)
									{
										context.popOnSuccess();
										return term;
									}
								}
							}
						}
					}
				}
			}
			// Restores the input so the repeat starts from the Transformation rather than from a
			// partial result.
			term = original;
		}
		// cons is not recomputed because term is back to the same input.
		if (cons == editor_2._consTransformation_3)
		{
			IStrategoTerm change = term.getSubterm(1);
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
			{
				IStrategoTerm removed = change.getSubterm(0);
				if (removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl) removed).getConstructor())
				{
					term = default$Weight_0_0.instance.invoke(context, term);
					if (term != null)
					{
						term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const288 });
						term = mul_0_0.instance.invoke(context, term);
						if (term != null)
						{
							IStrategoTerm weight = term;
							term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
							if (term != null)
							{
								term = power_0_1.instance.invoke(context, term, editor_2.const289);
								if (term != null)
								{
									term = termFactory.makeTuple(new IStrategoTerm[] { weight, term });
									term = mul_0_0.instance.invoke(context, term);
									if (term != null)
									{
										context.popOnSuccess();
										return term;
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when the term has a different shape or both computations failed.
		context.popOnFailure();
		return null;
	}
	
}
