/*
 * Succeeds on a two-element tuple when either element passes is$Type_0_0 or is$Att_0_0, and
 * returns that check's output rather than the tuple. The left element is checked before the right,
 * and the type check before the attribute check. The first check to succeed ends the search
 * through break found. Any other term, or a pair on which no check succeeds, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
context.push("substitutionDenied_0_0");
IStrategoTerm input=term;
found:{
if(term.getTermType()==IStrategoTerm.TUPLE)
{
if(term.getSubtermCount()==2)
{
IStrategoTerm left=term.getSubterm(0);
IStrategoTerm right=term.getSubterm(1);
term=is$Type_0_0.instance.invoke(context, left);
if(term!=null)
{
break found;
}
term=is$Type_0_0.instance.invoke(context, right);
if(term!=null)
{
break found;
}
}
}
// Each attempt restarts from input because the previous one overwrote term with a failed check's
// null.
term=input;
if(term.getTermType()==IStrategoTerm.TUPLE)
{
if(term.getSubtermCount()==2)
{
IStrategoTerm left=term.getSubterm(0);
IStrategoTerm right=term.getSubterm(1);
term=is$Att_0_0.instance.invoke(context, left);
if(term!=null)
{
break found;
}
term=is$Att_0_0.instance.invoke(context, right);
if(term!=null)
{
break found;
}
}
}
term=input;
if(term.getTermType()==IStrategoTerm.TUPLE)
{
if(term.getSubtermCount()==2)
{
IStrategoTerm left=term.getSubterm(0);
IStrategoTerm right=term.getSubterm(1);
term=is$Type_0_0.instance.invoke(context, left);
if(term!=null)
{
break found;
}
term=is$Type_0_0.instance.invoke(context, right);
if(term!=null)
{
break found;
}
}
}
term=input;
// Final attempt: a mismatch or failed check here fails the strategy.
if(term.getTermType()!=IStrategoTerm.TUPLE || term.getSubtermCount()!=2)
{
context.popOnFailure();
return null;
}
IStrategoTerm left=term.getSubterm(0);
IStrategoTerm right=term.getSubterm(1);
term=is$Att_0_0.instance.invoke(context, left);
if(term==null)
{
term=is$Att_0_0.instance.invoke(context, right);
if(term==null)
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
