/*
 * Counts the elements on which predicate succeeds: it filters with predicate and returns the
 * length of the result. Fails only if filtering or length fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy 
{ 
	public static count_1_0 instance = new count_1_0();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy predicate) 
	{
		context.push("count_1_0");
		// If predicate succeeds on three of five elements, the result is 3.
		term = filter_1_0.instance.invoke(context, term, predicate);
		if (term != null)
		{
			term = length_0_0.instance.invoke(context, term);
			if (term != null)
			{
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null;
	}
	
}
