/*
 * Completes an object term against its type. The attribute list that type$Atts_0_0 obtains from
 * the type is passed, with the type and the object, to complete$Object$Cardinality_0_2, and its
 * result is returned. The same call sequence is attempted three times on the original input, and
 * the strategy fails with null only after all three attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy
{ 
	public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm typeTerm)
	{ 
		context.push("completeObjectCardinality_0_1");

		final IStrategoTerm original = term;
		IStrategoTerm object = term;
		// type$Atts_0_0 reads the type term, not the object; the object is held separately so it
		// can be threaded through the attribute walk.
		term = type$Atts_0_0.instance.invoke(context, typeTerm);
		if(term == null || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, typeTerm, object)) == null)
		{
			// Restores the object, since the failed attempt left term null.
			term = original;
			final IStrategoTerm secondOriginal = term;
			IStrategoTerm secondObject = term;
			term = type$Atts_0_0.instance.invoke(context, typeTerm);
			if(term == null || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, typeTerm, secondObject)) == null)
			{
				term = secondOriginal;
				IStrategoTerm thirdObject = term;
				term = type$Atts_0_0.instance.invoke(context, typeTerm);
				if(term == null || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, typeTerm, thirdObject)) == null)
				{
					context.popOnFailure();
					return null;
				}
			}
		}

		context.popOnSuccess();
		return term;
	}
}
