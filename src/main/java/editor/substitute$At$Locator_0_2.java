/*
 * Runs at$Locator_1_1 on the term with loc and a lifted1145 object whose j_558 field references
 * replacement, and returns that call's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();


public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc, IStrategoTerm replacement)
{
IStrategoTerm result = null;
final lifted1145 substitution=new lifted1145();
substitution.j_558=new TermReference(replacement);
context.push("substituteAtLocator_0_2");
term=at$Locator_1_1.instance.invoke(context, term, substitution, loc);
// Either exit pops the context frame pushed just before the call.
if(term==null)
{
context.popOnFailure();
result=null;
}
else
{
context.popOnSuccess();
result=term;
}
return result; 
}
}
