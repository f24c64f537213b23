/*
 * Rewrites escape sequences in a Stratego list of integer character codes. Each two-element escape
 * becomes one replacement constant from editor_2, and every other element is copied. The single
 * invoke method recurses on the rest of the list after each step, so the result is built from the
 * back, with one Java stack frame per element consumed. A leading backslash is tested against four
 * escape letters in a fixed order before the element is copied unchanged. An empty list is
 * returned as is, and a non-list input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 
  /**
   * Shared instance used by callers. The strategy keeps all of its working state in locals, so one
   * instance serves every call, including the recursive calls made through this.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  // Walks a list of character codes; a backslash followed by a backslash, 'r', 'n' or 't'
  // is replaced by the matching constant, every other element is kept.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Names this strategy on the context's call stack. Each exit below pops it again with
    // popOnSuccess or popOnFailure, which keeps the stack balanced across the recursion.
    context.push("replaceEscapes_0_0");
    // originalTerm and firstAttemptTerm both hold the input list. term is overwritten while each
    // pattern is probed, so it must be reset from them before the next alternative.
    IStrategoTerm originalTerm = term;
    IStrategoTerm firstAttemptTerm = term;
    l1:{
      // Escape branch: needs a non-empty list whose head is the integer 92, the backslash code.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)term).head();
        if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
        {
          // afterBackslash is kept so that, after an earlier test fails, each of the four letter
          // tests below starts again from the element following the backslash.
          IStrategoTerm afterBackslash = ((IStrategoList)term).tail();
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            // The annotations come from the list after the backslash, not from the input list, and
            // they are put on the rebuilt cons cell.
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            // Backslash-backslash consumes both elements. In [92, 92, 110] the 110 is then seen
            // alone and copied, giving [const269, 110].
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const269;
              // Recursion on the remainder. A null here means the strategy failed deeper down, and
              // control falls through to the next alternative rather than returning.
              term = invoke(context, rest);
              if(term != null)
              {
                // checkListTail turns the recursive result back into a list for consing; if it
                // yields null, this alternative is abandoned as well.
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                  break l1;
                }
              }
            }
          }
          // Reset to the element after the backslash, so the 'r' test sees the same input the
          // previous test saw.
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const270;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                  break l1;
                }
              }
            }
          }
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            // The 'n' case, traced: [92, 110, 65] fails the 92 and 114 tests and matches 110 here.
            // It then recurses on [65], which the copy branch returns as [65], giving [const271,
            // 65].
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const271;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                  break l1;
                }
              }
            }
          }
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const272;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                  break l1;
                }
              }
            }
          }
        }
      }
      // Copy branch, reached when the head is not a backslash or no letter test matched. For
      // example, [92, 65] or a trailing [92] keeps the backslash as an ordinary element.
      term = firstAttemptTerm;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        IStrategoList annos = term.getAnnotations();
        // The result keeps the original head and the input list's own annotations in front of the
        // recursively processed tail.
        term = invoke(context, tail);
        if(term != null)
        {
          IStrategoList replacedTail = Term.checkListTail(term);
          if(replacedTail != null)
          {
            term = termFactory.annotateTerm(termFactory.makeListCons(head, replacedTail), Term.checkListAnnos(termFactory, annos));
            break l1;
          }
        }
      }
      term = firstAttemptTerm;
      // An empty list matches neither branch above and leaves l1 here with term still equal to the
      // input, so [] succeeds and returns itself. Anything else goes on to the second attempt.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // The same alternatives are tried once more before the strategy fails.
        term = originalTerm;
        // secondAttemptTerm restarts from originalTerm, because the failed probes left term
        // changed.
        IStrategoTerm secondAttemptTerm = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm first = ((IStrategoList)term).head();
          if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
          {
            IStrategoTerm afterBackslash = ((IStrategoList)term).tail();
            term = afterBackslash;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escapeChar = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escapeChar;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const269;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList replacedRest = Term.checkListTail(term);
                  if(replacedRest != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                    break l1;
                  }
                }
              }
            }
            term = afterBackslash;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escapeChar = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escapeChar;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const270;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList replacedRest = Term.checkListTail(term);
                  if(replacedRest != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                    break l1;
                  }
                }
              }
            }
            term = afterBackslash;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escapeChar = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escapeChar;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const271;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList replacedRest = Term.checkListTail(term);
                  if(replacedRest != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                    break l1;
                  }
                }
              }
            }
            term = afterBackslash;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escapeChar = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escapeChar;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const272;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList replacedRest = Term.checkListTail(term);
                  if(replacedRest != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest), Term.checkListAnnos(termFactory, annos));
                    break l1;
                  }
                }
              }
            }
          }
        }
        // Copy branch of the second attempt, with the same head and annotation handling as the
        // first.
        term = secondAttemptTerm;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList)term).head();
          IStrategoTerm tail = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          term = invoke(context, tail);
          if(term != null)
          {
            IStrategoList replacedTail = Term.checkListTail(term);
            if(replacedTail != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(head, replacedTail), Term.checkListAnnos(termFactory, annos));
              break l1;
            }
          }
        }
        term = secondAttemptTerm;
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          // Reached when no branch matched, for example when the input is not a list. The frame is
          // popped as a failure, and null reports that to the caller.
          context.popOnFailure();
          return null;
        }
      }
    }
    // Every successful branch breaks out of l1 to here with the rebuilt list in term.
    context.popOnSuccess();
    return term;
  }
}
