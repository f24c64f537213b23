package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

/**
 * Keeps the term itself (_Id) and rewrites its annotations with lifted981, or with a second lifted981 if
 * that fails.
 */
public class create_anno_0_2 extends Strategy 
{ 
	public static create_anno_0_2 instance = new create_anno_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value) 
	{
		// Both rewrites share the same two references to key and value.
		TermReference keyRef = new TermReference(key);
		TermReference valueRef = new TermReference(value);
		context.push("create_anno_0_2");
		IStrategoTerm original = term;
		lifted981 first = new lifted981();
		first.k_556 = keyRef;
		first.l_556 = valueRef;
		term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, first);
		if (term == null)
		{
			// The first failed try may have replaced term, so the fallback starts again from the
			// input.
			term = original;
			lifted981 second = new lifted981();
			second.k_556 = keyRef;
			second.l_556 = valueRef;
			term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, second);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
	}
	
}
