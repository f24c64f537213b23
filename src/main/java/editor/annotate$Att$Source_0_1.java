/*
 * Rebuilds a list one element at a time. Each head is passed through $Att_3_0 with two _Id
 * strategies and a lifted1030 that carries the x argument. The tail is handled by a recursive call
 * on this same strategy. An empty list gives editor_2.constNil0, while a non-list term or any
 * failing element fails the whole call. Every exit pops the context frame pushed at entry, either
 * as a success or as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
  
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm xRef) { 
    ITermFactory termFactory = context.getFactory();
    // The argument is wrapped in a TermReference so the same binding can be stored in the
    // lifted1030 field and handed unchanged to the recursive call.
    TermReference x_556 = new TermReference(xRef);
    context.push("annotateAttSource_0_1");
    
    IStrategoTerm t_409 = term;
    // This is the base case of the recursion: for [a, b] the calls run on [a, b], then [b], then
    // [], and this branch ends them.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.constNil0;
    }
    else
    {
      term = t_409;
      IStrategoTerm h_409 = null;
      IStrategoTerm i_409 = null;
      IStrategoTerm j_409 = null;
      IStrategoTerm k_409 = null;
      IStrategoTerm l_409 = null;
      IStrategoTerm m_409 = null;
      
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        h_409 = ((IStrategoList)term).head();
        i_409 = ((IStrategoList)term).tail();
        // The outer list's annotations are kept here so that they can be put back on the rebuilt
        // cons.
        j_409 = term.getAnnotations();
        m_409 = j_409;
        term = h_409;
        
        {
          lifted1030 prependSource = new lifted1030();
          prependSource.x_556 = x_556;
          
            // A null here means the element failed, and the call returns no partially rebuilt
            // list.
            term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, prependSource);
          if (term != null) {
            k_409 = term;
            {
              // annotate the rest of the list recursively
              term = invoke(context, i_409, x_556.value);
              if (term != null) {
                l_409 = term;
                // The recursive result must itself be a list before it can become the tail of a
                // new cons; if it is not, the call fails.
                IStrategoList tailList = Term.checkListTail(l_409);
                if (tailList != null) {
                  term = termFactory.annotateTerm(termFactory.makeListCons(k_409, tailList), Term.checkListAnnos(termFactory, m_409));
                } else {
                  context.popOnFailure();
                  return null;
                }
              } else {
                context.popOnFailure();
                return null;
              }
            }
          } else {
            context.popOnFailure();
            return null;
          }
        }
      } else {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
