/*
 * Computes weight_0_0 of the term and applies divr_0_0 to the pair (bound, weight), returning the
 * quotient. If that first attempt fails, the same computation runs again from the saved input, and
 * only a failure of this second run makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();


public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
{
IStrategoTerm result = null;
ITermFactory factory = context.getFactory();
context.push("subtractTransformationFromBound_0_1");
IStrategoTerm saved=term;
IStrategoTerm current=null;
current=term;
attempt:{
term=weight_0_0.instance.invoke(context, current);
if(term!=null)
{
current=term;
term=bound;
// Bound comes first in the tuple, so divr divides bound by the weight; for example, bound 10 and
// weight 4 give 2.5.
term=factory.makeTuple(term,current);
term=divr_0_0.instance.invoke(context, term);
if(term!=null)
{
context.popOnSuccess();
result=term;
break attempt;
}
}
// Restores the unmodified input so the retry does not start from a failed intermediate value.
term=saved;
term=weight_0_0.instance.invoke(context, term);
if(term==null)
{
context.popOnFailure();
result=null;
}
else
{
saved=term;
term=bound;
term=factory.makeTuple(term,saved);
term=divr_0_0.instance.invoke(context, term);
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
}
}
return result; 
}
}
