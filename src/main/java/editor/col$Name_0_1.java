/*
 * Computes a column name for an attribute term Att(Name(n), type, annotations) and returns it as
 * the strategy's result. Two rules are tried in order: one for attributes of type
 * PrimType(Name(t)), then one for DeclType attributes. Any other term fails with null. Each rule
 * returns the attribute name unchanged when it equals one of a few constants; otherwise it builds
 * a new string with concat_strings. Every exit pops the frame pushed on entry, through
 * popOnSuccess or popOnFailure, so the context stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class col$Name_0_1 extends Strategy
{ 
	public static col$Name_0_1 instance = new col$Name_0_1();

	/**
	 * Neither rule reads param; the result depends only on the Att term and the constants it is
	 * compared with.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm param)
	{ 
		final ITermFactory factory = context.getFactory();

		// This name labels the frame in the stack trace that SSL_stacktrace_get_all_frame_names
		// collects when a rule reports failure.
		context.push("colName_0_1");

		// Kept so the DeclType rule can start from the unmodified input after the first rule has
		// overwritten term.
		final IStrategoTerm original = term;
		// Terms that are not applications get a null constructor, which matches neither rule and
		// fails at the check before the second rule.
		IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);

		// Att(Name(attName), PrimType(Name(typeName)), _)
		if(cons == editor_2._consAtt_3)
		{
			IStrategoTerm typeName = null;
			IStrategoTerm attName = null;
			IStrategoTerm columnName = null;
			IStrategoTerm matched = null;
			IStrategoTerm nameArg = term.getSubterm(0);
			// Breaking out of l1 abandons the primitive-type rule and falls through to the
			// DeclType rule with the original term.
			l1:
			{
				if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
				{
					attName = nameArg.getSubterm(0);
					IStrategoTerm typeArg = term.getSubterm(1);
					if(typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeArg).getConstructor())
					{
						IStrategoTerm primName = typeArg.getSubterm(0);
						if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
						{
							typeName = primName.getSubterm(0);
							matched = term;

							// eq_0_0 succeeds only when both tuple elements are equal and returns
							// null otherwise, so a null term below means attName differs from
							// const145.
							term = factory.makeTuple(new IStrategoTerm[]{attName, editor_2.const145});
							term = eq_0_0.instance.invoke(context, term);
							l2:
							{
								// The name is kept as it is when it equals const145 or const144;
								// only other names go on to be built from the type.
								if(term == null)
								{
									term = factory.makeTuple(new IStrategoTerm[]{attName, editor_2.const144});
									term = eq_0_0.instance.invoke(context, term);
									if(term == null)
									{
										term = matched;
										// The tail of the list given to concat_strings depends on
										// whether typeName equals const254. If unequal, the list
										// ends after attName. If equal, the elements of
										// constCons25 are appended after attName.
										term = factory.makeTuple(new IStrategoTerm[]{typeName, editor_2.const254});
										term = eq_0_0.instance.invoke(context, term);
										if(term == null)
										{
											// concat_strings fails, and columnName stays null, if
											// any element of the list is not a string.
											term = factory.makeListCons(editor_2.const147, factory.makeListCons(attName, (IStrategoList)editor_2.constNil0));
											term = concat_strings_0_0.instance.invoke(context, term);
											if(term != null)
											{
												columnName = term;
												break l2;
											}
										}
										else
										{
											term = matched;
											term = factory.makeListCons(editor_2.const147, factory.makeListCons(attName, (IStrategoList)editor_2.constCons25));
											term = concat_strings_0_0.instance.invoke(context, term);
											if(term != null)
											{
												columnName = term;
												break l2;
											}
										}

										// no rule applied: report the failure with the current stack trace
										term = matched;
										// The freshly created reference takes the matched Att term
										// as its value, and report_failure receives it through the
										// reporter below.
										TermReference failedTerm = new TermReference();
										if(failedTerm.value == null)
										{
											failedTerm.value = term;
										}
										else if(failedTerm.value != term && !failedTerm.value.match(term))
										{
											break l1;
										}

										// Collects the names of all frames on the context stack,
										// including colName_0_1, and passes them as the input to
										// report_failure.
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
										if(term == null)
										{
											break l1;
										}

										lifted1065 reporter = new lifted1065();
										reporter.g_344 = failedTerm;
										// Whether report_failure succeeds or not, columnName stays
										// null. Control therefore reaches the restore of the
										// original term, and the DeclType rule is tried next.
										term = report_failure_1_0.instance.invoke(context, term, reporter);
										if(term == null)
										{
											break l1;
										}
									}
									else
									{
										columnName = attName;
									}
								}
								else
								{
									columnName = attName;
								}
							}

							term = matched;
							// A non-null columnName means one of the branches above produced a
							// name; otherwise the first rule has failed.
							if(columnName != null)
							{
								term = columnName;
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
			}

			term = original;
		}

		// Att(Name(attName), DeclType(_), _)
		if(cons != editor_2._consAtt_3)
		{
			// Reached for any term that is not an Att application.
			context.popOnFailure();
			return null;
		}

		// Second rule, Att(Name(n), DeclType(_), _). Unlike the first rule, a failed match here
		// makes the whole strategy fail.
		IStrategoTerm declAttName = null;
		IStrategoTerm declColumnName = null;
		IStrategoTerm declMatched = null;
		IStrategoTerm declNameArg = term.getSubterm(0);
		if(declNameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declNameArg).getConstructor())
		{
			context.popOnFailure();
			return null;
		}

		declAttName = declNameArg.getSubterm(0);
		IStrategoTerm declTypeArg = term.getSubterm(1);
		if(declTypeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeArg).getConstructor())
		{
			context.popOnFailure();
			return null;
		}

		declMatched = term;
		// A name equal to const45 is returned unchanged; any other name gets a prefix.
		term = factory.makeTuple(new IStrategoTerm[]{declAttName, editor_2.const45});
		term = eq_0_0.instance.invoke(context, term);
		l3:
		{
			if(term == null)
			{
				term = declMatched;
				IStrategoTerm prefix = null;
				// The prefix is looked up from the whole Att term using const215. The result joins
				// prefix, const147 and the name, so a prefix p and a name n give p, const147 and n
				// concatenated.
				term = get$Att$Ann$Value_0_1.instance.invoke(context, declMatched, editor_2.const215);
				if(term != null)
				{
					prefix = term;
					term = factory.makeListCons(prefix, factory.makeListCons(editor_2.const147, factory.makeListCons(declAttName, (IStrategoList)editor_2.constNil0)));
					term = concat_strings_0_0.instance.invoke(context, term);
					if(term != null)
					{
						declColumnName = term;
						break l3;
					}
				}

				// no rule applied: report the failure with the current stack trace
				term = declMatched;
				TermReference failedTerm = new TermReference();
				if(failedTerm.value == null)
				{
					failedTerm.value = term;
				}
				else if(failedTerm.value != term && !failedTerm.value.match(term))
				{
					context.popOnFailure();
					return null;
				}

				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{
					context.popOnFailure();
					return null;
				}

				lifted1065 reporter = new lifted1065();
				reporter.g_344 = failedTerm;
				// Even when reporting succeeds, declColumnName remains null, so the check below
				// returns failure and this path always ends in null.
				term = report_failure_1_0.instance.invoke(context, term, reporter);
				if(term == null)
				{
					context.popOnFailure();
					return null;
				}
			}
			else
			{
				declColumnName = declAttName;
			}
		}

		term = declMatched;
		if(declColumnName == null)
		{
			context.popOnFailure();
			return null;
		}

		term = declColumnName;
		context.popOnSuccess();
		return term;
	}
}
