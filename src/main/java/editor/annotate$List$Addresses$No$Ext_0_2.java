/*
 * Tags each element of a non-empty list with an address based on its position. It also puts an
 * address term, built from the l and k arguments, in front of the list's own annotations. Element
 * numbers come from a chain of library strategies (length, copy, number, map inc), lifted847 turns
 * them into addresses, and zip with lifted848 joins them to the elements. If any step in that
 * chain fails, the original list and the stack frame names go to report_failure_1_0 and the call
 * then fails. An empty list takes a separate branch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm kRef, IStrategoTerm lRef) { 
    ITermFactory termFactory = context.getFactory();
    // Both arguments are wrapped so that lifted847 and lifted848 can hold them; every path that
    // builds the address term fails when either value is null.
    TermReference k_554 = new TermReference(kRef);
    TermReference l_554 = new TermReference(lRef);
    context.push("annotateListAddressesNoExt_0_2");
    
    IStrategoTerm t_231 = term;
    // This branch also takes non-list terms, which then fail at the list check below.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      term = t_231;
      IStrategoTerm q_231 = null;
      IStrategoTerm t_230 = null;
      IStrategoTerm u_230 = null;
      IStrategoTerm z_230 = null;
      
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        t_230 = term;
        z_230 = term;
        
        // w_230 keeps the original list for the failure-reporting path, since each step of the
        // chain overwrites term.
        IStrategoTerm w_230 = term;
        IStrategoTerm i_231 = null;
        IStrategoTerm j_231 = null;
        IStrategoTerm k_231 = null;
        
        // The loop body runs at most once, because every path either breaks out of the loop or
        // returns.
        looping: while(true)
        {
          term = length_0_0.instance.invoke(context, t_230);
          doneLooping0: do
          {
            if (term == null) break doneLooping0;
            // For a three-element list: length gives 3, copy on this tuple gives three copies of
            // editor_2.const1, number with snd drops each copy and keeps its position index, and
            // map with inc adds one to every index.
            term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
            
              term = copy_0_0.instance.invoke(context, term);
            if (term == null) break doneLooping0;
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if (term == null) break doneLooping0;
            term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
            if (term == null) break doneLooping0;
              lifted847 toAddress = new lifted847();
              toAddress.k_554 = k_554;
              
              // lifted847, which carries the k argument, turns each numbered position into an
              // address.
              term = map_1_0.instance.invoke(context, term, toAddress);
            if (term == null) break doneLooping0;
            term = termFactory.makeTuple(new IStrategoTerm[]{t_230, term});
            
              lifted848 addAnnotation = new lifted848();
              addAnnotation.l_554 = l_554;
              
              // The list and the address list have the same length by construction, since copy,
              // number and map keep the count, so zip pairs each element with its own address.
              term = zip_1_0.instance.invoke(context, term, addAnnotation);
            if (term == null) break doneLooping0;
            q_231 = term;
            k_231 = term;
            
            // The original list's annotations are read here so that the new address term is put in
            // front of them rather than replacing them.
            term = get_annos_0_0.instance.invoke(context, t_230);
            if (term != null) {
              i_231 = term;
              {
                j_231 = k_231;
                term = j_231;
                if (l_554.value != null) {
                  if (k_554.value != null) {
                    IStrategoList annosTail = Term.checkListTail(i_231);
                    if (annosTail != null) {
                      {
                        // SSL_mkterm uses l_554.value as the constructor and a one-element list
                        // holding k_554.value as its arguments; for original annotations [A] the
                        // new list is that term followed by A.
                        IStrategoTerm aterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_554.value, termFactory.makeListCons(k_554.value, (IStrategoList)editor_2.constNil0)});
                        if (aterm != null) {
                          term = termFactory.makeListCons(aterm, annosTail);
                          u_230 = term;
                          break looping;
                        }
                      }
                    }
                  }
                }
              }
            }
            
          } while(false);
          // On this failure path the chain is abandoned, and the untouched original list is bound
          // to y_230, which becomes the reporter's message.
          term = w_230;
          {
            TermReference y_230 = new TermReference();
            if (y_230.value == null) {
              y_230.value = term;
            } else if (y_230.value != term && !y_230.value.match(term)) {
              if(true)
              {
                context.popOnFailure();
                return null;
              }
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) 
            {
              context.popOnFailure();
              return null;
            }
            LogAndExitThird298 reporter = new LogAndExitThird298();
            reporter.message = y_230;
            
              term = report_failure_1_0.instance.invoke(context, term, reporter);
            // Even when reporting succeeds, q_231 or u_230 is still null, so the checks below fail the
            // call.
            if (term != null) break looping;
            context.popOnFailure();
            return null;
          }
        }
        
        term = z_230;
        if (q_231 != null) {
          if (u_230 != null) {
            // The zipped list's annotations are replaced by the new annotation list, which already
            // holds the original ones behind the address term.
            term = termFactory.annotateTerm(q_231, Term.checkListAnnos(termFactory, u_230));
          } else {
            context.popOnFailure();
            return null;
          }
        } else {
          context.popOnFailure();
          return null;
        }
      } else {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = t_231;
      {
        IStrategoTerm m_230 = null;
        IStrategoTerm n_230 = null;
        m_230 = term;
        
        // an empty list only gets the address annotation
        if (l_554.value != null)
        {
          if (k_554.value != null)
          {
            IStrategoTerm aterm = context.invokePrimitive("SSL_mkterm", m_230, Term.NO_STRATEGIES, new IStrategoTerm[]{l_554.value, termFactory.makeListCons(k_554.value, (IStrategoList)editor_2.constNil0)});
            if (aterm != null)
            {
              n_230 = aterm;
              
              // Here the list and the built term go to add_anno_0_1 instead of through the zip
              // chain, and a failure there fails the call.
              term = add_anno_0_1.instance.invoke(context, m_230, n_230);
              if(term == null) 
              {
                context.popOnFailure();
                return null;
              }
            }
            else
            {
              context.popOnFailure();
              return null;
            }
          }
          else
          {
            context.popOnFailure();
            return null;
          }
        }
        else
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
