/*
 * Splits a non-empty list into head and tail, runs transform$For$Detection_0_1 on the head, then
 * advance$Transformations_0_1 on the tail with that detection result, and rebuilds a list from the
 * head and the advanced tail. Each TermReference acts as a variable shared with the caller: a null
 * value is bound here, while an already bound value must be the same term or match the new one, or
 * the strategy fails. Any failed step breaks out and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class DetectAndAdvance extends Strategy 
{ 
  TermReference detectionArg;
  TermReference tail;
  TermReference detected;
  TermReference head;
  TermReference advanced;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
IStrategoTerm result = null;
ITermFactory factory = context.getFactory();
do {
  // An empty list or a non-list input fails at once.
  if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
    break;
  if(head.value == null)
    head.value = ((IStrategoList)term).head();
  else
    if(head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
      break;
  if(tail.value == null)
    tail.value = ((IStrategoList)term).tail();
  else
    if(tail.value != ((IStrategoList)term).tail() && !tail.value.match(((IStrategoList)term).tail()))
      break;
  if(head.value != null)
    { result = transform$For$Detection_0_1.instance.invoke(context, head.value, detectionArg.value);
    if(result == null)
      break;
    if(detected.value == null)
      detected.value = result;
    else
      if(detected.value != result && !detected.value.match(result))
        break;
    if(tail.value != null)
      { result = advance$Transformations_0_1.instance.invoke(context, tail.value, detected.value);
      if(result == null)
        break;
      if(advanced.value == null)
        advanced.value = result;
      else
        if(advanced.value != result && !advanced.value.match(result))
          break;
      if(head.value != null)
        { if(advanced.value != null)
          { IStrategoList advancedList = Term.checkListTail(advanced.value);
          if(advancedList != null)
            { result = factory.makeListCons(head.value, advancedList);
            return result;
            }
          }
        }
      }
    }
  } while(false);
return null;
  }
}
