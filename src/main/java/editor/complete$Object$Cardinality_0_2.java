/*
 * Walks a list of Att(Name(n), type, annotations) terms and threads an object through them. For
 * each attribute, a value is looked up in its annotations with const117, and errf_0_1 with
 * const277 is tried if that lookup fails. add$Default$Attributes_0_4 then returns an updated
 * object, which is passed to the recursive call on the tail. An empty list returns the accumulated
 * object; input that is not a list, or whose head is not an Att with a Name, fails with null. The
 * step is written out three times, each restoring the list first, and the last attempt fails fast.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy
{ 
	public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

	/**
	 * term is the remaining attribute list, typeTerm is passed unchanged to every step, and
	 * objectTerm is the object built so far.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm typeTerm, final IStrategoTerm objectTerm)
	{ 
		context.push("completeObjectCardinality_0_2");

		// no attributes left: the object is complete
		if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
		{
			// Base case of the recursion: with no attributes left, the accumulated object is the
			// result.
			term = objectTerm;
		}
		else
		{
			final IStrategoTerm firstTry = term;
			IStrategoTerm rest = null;
			IStrategoTerm annotations = null;
			IStrategoTerm attName = null;
			IStrategoTerm attType = null;
			l1:
			{
				// [Att(Name(attName), attType, annotations) | rest]
				if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
				{
					IStrategoTerm head = ((IStrategoList)term).head();
					if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
					{
						IStrategoTerm nameArg = head.getSubterm(0);
						if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
						{
							attName = nameArg.getSubterm(0);
							attType = head.getSubterm(1);
							annotations = head.getSubterm(2);
							rest = ((IStrategoList)term).tail();
							// The lookup reads only this attribute's annotations, and its result
							// becomes the value argument of add$Default$Attributes_0_4.
							term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const117);
							if(term == null)
							{
								// Fallback when the annotation lookup fails; if errf_0_1 also
								// fails, this attempt is abandoned.
								term = errf_0_1.instance.invoke(context, annotations, editor_2.const277);
								if(term == null)
								{
									break l1;
								}
							}

							// Returns the object extended for this attribute, and a failure here
							// abandons the attempt. For example, with the list [a, b], object O
							// becomes O1 after a and O2 after b, and the empty tail returns O2.
							term = add$Default$Attributes_0_4.instance.invoke(context, objectTerm, typeTerm, term, attName, attType);
							if(term != null)
							{
								// Recurses on the tail with the updated object as the new
								// accumulator.
								term = invoke(context, rest, typeTerm, term);
								if(term != null)
								{
									context.popOnSuccess();
									return term;
								}
							}
						}
					}
				}
			}

			// Restores the list that the failed attempt overwrote before retrying.
			term = firstTry;
			if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
			{
				term = objectTerm;
			}
			else
			{
				final IStrategoTerm secondTry = term;
				IStrategoTerm secondRest = null;
				IStrategoTerm secondAnnotations = null;
				IStrategoTerm secondAttName = null;
				IStrategoTerm secondAttType = null;
				l2:
				{
					if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
					{
						IStrategoTerm head = ((IStrategoList)term).head();
						if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
						{
							IStrategoTerm nameArg = head.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
							{
								secondAttName = nameArg.getSubterm(0);
								secondAttType = head.getSubterm(1);
								secondAnnotations = head.getSubterm(2);
								secondRest = ((IStrategoList)term).tail();
								term = get$Att$Ann$Value_0_1.instance.invoke(context, secondAnnotations, editor_2.const117);
								if(term == null)
								{
									term = errf_0_1.instance.invoke(context, secondAnnotations, editor_2.const277);
									if(term == null)
									{
										break l2;
									}
								}

								term = add$Default$Attributes_0_4.instance.invoke(context, objectTerm, typeTerm, term, secondAttName, secondAttType);
								if(term != null)
								{
									term = invoke(context, secondRest, typeTerm, term);
									if(term != null)
									{
										context.popOnSuccess();
										return term;
									}
								}
							}
						}
					}
				}

				term = secondTry;
				// In the final attempt, an empty list still yields the object, and any other shape
				// fails instead of retrying.
				if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
				{
					IStrategoTerm thirdRest = null;
					IStrategoTerm thirdAnnotations = null;
					IStrategoTerm thirdAttName = null;
					IStrategoTerm thirdAttType = null;
					// Catches input that is not a list, which the check above lets through.
					if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
					{
						context.popOnFailure();
						return null;
					}

					IStrategoTerm head = ((IStrategoList)term).head();
					if(head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
					{
						context.popOnFailure();
						return null;
					}

					IStrategoTerm nameArg = head.getSubterm(0);
					if(nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameArg).getConstructor())
					{
						context.popOnFailure();
						return null;
					}

					thirdAttName = nameArg.getSubterm(0);
					thirdAttType = head.getSubterm(1);
					thirdAnnotations = head.getSubterm(2);
					thirdRest = ((IStrategoList)term).tail();
					term = get$Att$Ann$Value_0_1.instance.invoke(context, thirdAnnotations, editor_2.const117);
					if(term == null)
					{
						term = errf_0_1.instance.invoke(context, thirdAnnotations, editor_2.const277);
						if(term == null)
						{
							context.popOnFailure();
							return null;
						}
					}

					term = add$Default$Attributes_0_4.instance.invoke(context, objectTerm, typeTerm, term, thirdAttName, thirdAttType);
					// popOnSuccess below is reached only when both the addition and the rest of
					// the list succeed.
					if(term == null || (term = invoke(context, thirdRest, typeTerm, term)) == null)
					{
						context.popOnFailure();
						return null;
					}
				}
				else
				{
					term = objectTerm;
				}
			}
		}

		context.popOnSuccess();
		return term;
	}
}
