/*
 * Rewrites a path term by merging a Step whose two children are both AbbrIndexStep nodes into a
 * single AbbrIndexStep whose index is their sum, computed with add. APath wrappers and
 * right-nested Step chains are descended recursively and rebuilt around the merged node, so only
 * the end of the right spine changes. The rules are tried in order, and each restores the input
 * before the next one runs. The strategy fails with null when no such pair sits at the end of the
 * spine, or when add fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy
{ 
	public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 
		final ITermFactory factory = context.getFactory();

		context.push("combineIndexStepF_0_0");

		// Each rule overwrites term, so this copy restores the input before the next rule is
		// tried.
		final IStrategoTerm original = term;
		// Null for terms that are not applications; those match no rule and fail at the final Step
		// check.
		IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
		l1:
		{
			// APath(path) -> APath(<recurse> path)
			if(cons == editor_2._consAPath_1)
			{
				IStrategoTerm path = term.getSubterm(0);
				// The recursion fails unless the inner path ends in a mergeable pair, in which
				// case this rule fails too.
				term = invoke(context, path);
				if(term != null)
				{
					term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
					break l1;
				}
				term = original;
			}

			// Step(first, Step(second, rest)) -> Step(first, <recurse> Step(second, rest))
			if(cons == editor_2._consStep_2)
			{
				IStrategoTerm first = term.getSubterm(0);
				IStrategoTerm next = term.getSubterm(1);
				if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
				{
					IStrategoTerm second = next.getSubterm(0);
					IStrategoTerm rest = next.getSubterm(1);
					// The inner Step is rebuilt from its parts and merged recursively, while the
					// first step is kept as it is. For example, Step(AbbrIndexStep(1),
					// Step(AbbrIndexStep(2), AbbrIndexStep(3))) becomes Step(AbbrIndexStep(1),
					// AbbrIndexStep(5)).
					term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{second, rest});
					term = invoke(context, term);
					if(term != null)
					{
						term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, term});
						break l1;
					}
				}
				term = original;
			}

			// Step(AbbrIndexStep(a), AbbrIndexStep(b)) -> AbbrIndexStep(<add> (a, b))
			if(cons == editor_2._consStep_2)
			{
				IStrategoTerm left = term.getSubterm(0);
				if(left.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor())
				{
					IStrategoTerm leftIndex = left.getSubterm(0);
					IStrategoTerm right = term.getSubterm(1);
					if(right.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor())
					{
						IStrategoTerm rightIndex = right.getSubterm(0);
						// add fails on indices that are not numbers, which sends control to the
						// next rule. For example, Step(AbbrIndexStep(2), AbbrIndexStep(3)) gives
						// AbbrIndexStep(5).
						term = factory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
						term = add_0_0.instance.invoke(context, term);
						if(term != null)
						{
							term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
							break l1;
						}
					}
				}
				term = original;
			}

			if(cons == editor_2._consAPath_1)
			{
				IStrategoTerm path = term.getSubterm(0);
				term = invoke(context, path);
				if(term != null)
				{
					term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
					break l1;
				}
				term = original;
			}

			if(cons == editor_2._consStep_2)
			{
				IStrategoTerm first = term.getSubterm(0);
				IStrategoTerm next = term.getSubterm(1);
				if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
				{
					IStrategoTerm second = next.getSubterm(0);
					IStrategoTerm rest = next.getSubterm(1);
					term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{second, rest});
					term = invoke(context, term);
					if(term != null)
					{
						term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, term});
						break l1;
					}
				}
				term = original;
			}

			// The last rule is written in fail-fast form: each mismatch pops the frame and returns
			// null instead of falling through.
			if(cons != editor_2._consStep_2)
			{
				context.popOnFailure();
				return null;
			}

			IStrategoTerm left = term.getSubterm(0);
			if(left.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)left).getConstructor())
			{
				context.popOnFailure();
				return null;
			}

			IStrategoTerm leftIndex = left.getSubterm(0);
			IStrategoTerm right = term.getSubterm(1);
			if(right.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)right).getConstructor())
			{
				context.popOnFailure();
				return null;
			}

			IStrategoTerm rightIndex = right.getSubterm(0);
			term = factory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
			term = add_0_0.instance.invoke(context, term);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}

			// After the merged node is built, control reaches popOnSuccess, just as a break out of
			// l1 does.
			term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
		}

		// Every successful rule ends here, so the frame is popped once on success.
		context.popOnSuccess();
		return term;
	}
}
