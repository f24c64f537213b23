/*
 * Splits a list of character codes into a list of tokens, where each token is itself a list and
 * each run of twelve backticks (code 96) separates one token from the next. invoke works from the
 * right. It tokenizes the tail first, then either puts constNil0 in front of the result for a
 * backtick run, or prepends the current character to the first token of the result. An empty list
 * returns editor_2.constCons26, which ends the recursion. The rules are tried in a fixed order,
 * and each exit pairs the context.push with exactly one popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 
/**
 * Shared instance that callers go through; invoke keeps all working state in local variables, so
 * one instance serves every call.
 */
public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
ITermFactory factory = context.getFactory();
// The pushed name marks this strategy on the context's trace stack, and each return below pops it
// once so the stack stays balanced.
context.push("string_tokenize_backtick_0_0");
// The input is kept because the matching below moves term down the list, and each later rule must
// restart from the unconsumed list.
IStrategoTerm input=term;
if(term.getTermType()==IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()==true)
{
// The empty list is the base case and returns the constant directly, without trying any rule.
term=editor_2.constCons26;
}
else
{
// Breaking out of firstRule means the twelve-backtick rule did not apply, so control drops to the
// single-character rule.
firstRule:{
IStrategoTerm head;
// a run of twelve backticks becomes an empty token followed by the tokens of the rest
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
// Each step checks that the head is the integer 96 and then moves term to the tail; any mismatch
// or early end of the list falls out of the nesting. Example: eleven backticks followed by 'a'
// fail at the twelfth check.
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
IStrategoTerm rest=((IStrategoList)term).tail();
// Tokenizes whatever follows the twelfth backtick; with thirteen backticks, the thirteenth stays
// in rest and is handled as an ordinary character.
IStrategoTerm tokens=invoke(context, rest);
if(tokens==null)
{
// A failed recursion does not fail the strategy here; the single-character rule below gets a
// chance instead.
break firstRule;
}
// A null result from checkListTail is treated as a mismatch and also sends control to the next
// rule.
IStrategoList tokenList=Term.checkListTail(tokens);
if(tokenList==null)
{
break firstRule;
}
// The run contributes constNil0 as its own element ahead of the rest's tokens, so characters
// before the run are later prepended to that element. Example: 'a', twelve backticks, 'b' puts 'a'
// in front of constNil0, followed by the tokens of 'b'.
term=factory.makeListCons(editor_2.constNil0,tokenList);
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
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
// otherwise the character is put in front of the first token of the rest
term=input;
// Rule two: tokenize the tail recursively, then attach the head character to the first token of
// that result.
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
IStrategoTerm character=((IStrategoList)term).head();
IStrategoTerm tail=((IStrategoList)term).tail();
// The recursion makes one Java call per character, so stack depth grows with input length.
term=invoke(context, tail);
// If the recursion fails, control falls through to the repeated rules after this block instead of
// failing at once.
if(term!=null)
{
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
IStrategoTerm group=((IStrategoList)term).head();
IStrategoTerm groups=((IStrategoList)term).tail();
// The annotations of the recursive result are carried onto the rebuilt list.
IStrategoList annos=term.getAnnotations();
IStrategoList groupList=Term.checkListTail(group);
if(groupList!=null)
{
// Example: head 'a' and recursive result [[b], [c]] give [[a, b], [c]].
IStrategoTerm extended=factory.makeListCons(character,groupList);
IStrategoList groupsList=Term.checkListTail(groups);
if(groupsList!=null)
{
term=factory.annotateTerm(factory.makeListCons(extended,groupsList),Term.checkListAnnos(factory,annos));
context.popOnSuccess();
return term;
}
}
}
}
// When the recursive result is empty, or its parts are not lists, the character becomes a
// one-element token in a one-element list and the recursive result is dropped.
term=factory.makeListCons(factory.makeListCons(character,(IStrategoList)editor_2.constNil0),(IStrategoList)editor_2.constNil0);
context.popOnSuccess();
return term;
}
}
}
}
// From here the same two rules are repeated, but a failure now fails the whole strategy instead of
// falling through.
term=input;
// A non-list input also enters this block so that the checks below reject it.
if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()==false)
{
IStrategoTerm head;
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
term=((IStrategoList)term).tail();
if(term.getTermType()==IStrategoTerm.LIST)
{
if(((IStrategoList)term).isEmpty()==false)
{
head=((IStrategoList)term).head();
if(head.getTermType()==IStrategoTerm.INT)
{
if(96==((IStrategoInt)head).intValue())
{
IStrategoTerm rest=((IStrategoList)term).tail();
IStrategoTerm tokens=invoke(context, rest);
if(tokens==null)
{
context.popOnFailure();
// After a matched run of twelve backticks, a failed recursion now fails the strategy without
// trying the single-character rule.
return null;
}
IStrategoList tokenList=Term.checkListTail(tokens);
if(tokenList==null)
{
context.popOnFailure();
return null;
}
term=factory.makeListCons(editor_2.constNil0,tokenList);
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
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
term=input;
// A non-list or empty input has no character to take, so the strategy fails here.
if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()==true)
{
context.popOnFailure();
return null;
}
IStrategoTerm character=((IStrategoList)term).head();
IStrategoTerm tail=((IStrategoList)term).tail();
// The tail is tokenized again, and its result decides between extending the first token and
// starting a singleton token.
term=invoke(context, tail);
if(term==null)
{
context.popOnFailure();
return null;
}
if(term.getTermType()==IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()==false)
{
IStrategoTerm group=((IStrategoList)term).head();
IStrategoTerm groups=((IStrategoList)term).tail();
IStrategoList annos=term.getAnnotations();
IStrategoList groupList=Term.checkListTail(group);
if(groupList!=null)
{
IStrategoTerm extended=factory.makeListCons(character,groupList);
IStrategoList groupsList=Term.checkListTail(groups);
if(groupsList!=null)
{
// Same construction as the earlier rule: the character joins the first token and the annotations
// are kept.
term=factory.annotateTerm(factory.makeListCons(extended,groupsList),Term.checkListAnnos(factory,annos));
}
else
{
// Each fallback here yields [[character]] and discards the recursive result.
term=factory.makeListCons(factory.makeListCons(character,(IStrategoList)editor_2.constNil0),(IStrategoList)editor_2.constNil0);
}
}
else
{
term=factory.makeListCons(factory.makeListCons(character,(IStrategoList)editor_2.constNil0),(IStrategoList)editor_2.constNil0);
}
}
else
{
term=factory.makeListCons(factory.makeListCons(character,(IStrategoList)editor_2.constNil0),(IStrategoList)editor_2.constNil0);
}
}
else
{
term=editor_2.constCons26;
}
}
// Success exit for the second pass; term holds whatever the branches above built.
context.popOnSuccess();
return term;
}

}
