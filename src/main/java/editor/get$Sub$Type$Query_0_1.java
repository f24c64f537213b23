/*
 * Turns a type term and the subtypes get$Sub$Types_0_1 finds for it in env into one string. The
 * type is put in front of the subtype list and each item goes through lifted699. interleave_0_1 is
 * then applied with editor_2.const58 as its term argument, and concat_strings_0_0 joins the
 * result. That text is concatenated again between editor_2.const47 and the strings of
 * editor_2.constCons17 to give the result. When an alternative cannot build its text, the input
 * type and the stack frame names go to report_failure_1_0; even if the report returns, that
 * alternative yields nothing and the next one starts from the restored input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Sub$Type$Query_0_1 extends Strategy
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  /**
   * Builds a query string from the input type and all its subtypes found in env. Five alternatives
   * are tried in order, each mapping lifted699 over the types. The first alternative whose whole chain succeeds
   * gives the result, and only a failure of the last one fails the strategy.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm env)
  {
    ITermFactory factory = context.getFactory();
    // Every return below pops this trace frame, on success and on failure alike.
    context.push("getSubTypeQuery_0_1");

    // First alternative
    IStrategoTerm saved_1 = current;
    IStrategoTerm type1 = null;
    IStrategoTerm query1 = null;
    // type1 and fallback1 both hold the input type: one heads the list, the other is the term
    // reported on failure.
    type1 = current;
    IStrategoTerm fallback1 = current;
    IStrategoTerm subTypes1 = null;
    // If get$Sub$Types_0_1 fails, the whole chain is skipped and the failure report runs instead.
    current = get$Sub$Types_0_1.instance.invoke(context, type1, env);
    attempt1:
    {
      found1:
      {
        if(current != null)
        {
          subTypes1 = current;
          // The type itself followed by all its subtypes
          IStrategoList list18 = Term.checkListTail(subTypes1);
          // A null from checkListTail sends this alternative to the failure report as well.
          if(list18 != null)
          {
            // Example: type T with subtypes [U, V] gives the list [T, U, V], so the type itself
            // always comes first.
            current = factory.makeListCons(type1, list18);
            // map_1_0 fails if lifted699 fails on any element, which abandons the whole chain.
            current = map_1_0.instance.invoke(context, current, lifted699.instance);
            if(current != null)
            {
              // Its list result must consist of strings, or concat_strings_0_0 on the next step
              // fails.
              current = interleave_0_1.instance.invoke(context, current, editor_2.const58);
              if(current != null)
              {
                current = concat_strings_0_0.instance.invoke(context, current);
                if(current != null)
                {
                  // Setting query1 is what lets the wrapping step below run; the failure route
                  // leaves it null.
                  query1 = current;
                  break found1;
                }
              }
            }
          }
        }
        // Failure route: the untouched input type becomes the term recorded in the failure
        // reference.
        current = fallback1;
        TermReference failRef1 = new TermReference();
        if(failRef1.value == null)
        {
          failRef1.value = current;
        }
        else if(failRef1.value != current && !failRef1.value.match(current))
        {
          break attempt1;
        }
        // The trace stack's frame names are the term report_failure_1_0 is applied to, with the
        // closure carrying the recorded type.
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null)
        {
          break attempt1;
        }
        // Each alternative builds its own closure pointing at its own failure reference.
        LogAndExitSixth302 closure1 = new LogAndExitSixth302();
        closure1.message = failRef1;
        current = report_failure_1_0.instance.invoke(context, current, closure1);
        if(current == null)
        {
          break attempt1;
        }
      }
      // After a report that returns, query1 is still null, so this alternative ends without a
      // result.
      if(query1 != null)
      {
        // constCons17 is cast to a list and used as the tail, so the result is const47, the query,
        // then constCons17's strings, joined into one string.
        current = factory.makeListCons(editor_2.const47, factory.makeListCons(query1, (IStrategoList) editor_2.constCons17));
        current = concat_strings_0_0.instance.invoke(context, current);
        // If this final join fails, control still falls through to the next alternative.
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    // Restores the input type, since the failed chain left current holding an intermediate term.
    current = saved_1;

    // Second alternative
    IStrategoTerm saved_2 = current;
    IStrategoTerm type2 = null;
    IStrategoTerm query2 = null;
    type2 = current;
    IStrategoTerm fallback2 = current;
    IStrategoTerm subTypes2 = null;
    // Same lookup on the same input type and env as the first alternative, followed by the same
    // chain.
    current = get$Sub$Types_0_1.instance.invoke(context, type2, env);
    attempt2:
    {
      found2:
      {
        if(current != null)
        {
          subTypes2 = current;
          IStrategoList list19 = Term.checkListTail(subTypes2);
          if(list19 != null)
          {
            current = factory.makeListCons(type2, list19);
            // Same chain as the first alternative.
            current = map_1_0.instance.invoke(context, current, lifted699.instance);
            if(current != null)
            {
              current = interleave_0_1.instance.invoke(context, current, editor_2.const58);
              if(current != null)
              {
                current = concat_strings_0_0.instance.invoke(context, current);
                if(current != null)
                {
                  query2 = current;
                  break found2;
                }
              }
            }
          }
        }
        // Failure route as before; a report that returns leaves query2 null and passes control on.
        current = fallback2;
        TermReference failRef2 = new TermReference();
        if(failRef2.value == null)
        {
          failRef2.value = current;
        }
        else if(failRef2.value != current && !failRef2.value.match(current))
        {
          break attempt2;
        }
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null)
        {
          break attempt2;
        }
        LogAndExitSixth302 closure2 = new LogAndExitSixth302();
        closure2.message = failRef2;
        current = report_failure_1_0.instance.invoke(context, current, closure2);
        if(current == null)
        {
          break attempt2;
        }
      }
      if(query2 != null)
      {
        // Wraps query2 between const47 and constCons17's strings, as the first alternative does.
        current = factory.makeListCons(editor_2.const47, factory.makeListCons(query2, (IStrategoList) editor_2.constCons17));
        current = concat_strings_0_0.instance.invoke(context, current);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    // The third alternative starts from the same restored input.
    current = saved_2;

    // Third alternative
    IStrategoTerm saved_3 = current;
    IStrategoTerm type3 = null;
    IStrategoTerm query3 = null;
    type3 = current;
    IStrategoTerm fallback3 = current;
    IStrategoTerm subTypes3 = null;
    // Third run of the identical lookup and chain.
    current = get$Sub$Types_0_1.instance.invoke(context, type3, env);
    attempt3:
    {
      found3:
      {
        if(current != null)
        {
          subTypes3 = current;
          IStrategoList list20 = Term.checkListTail(subTypes3);
          // The same list check as in the earlier alternatives.
          if(list20 != null)
          {
            current = factory.makeListCons(type3, list20);
            current = map_1_0.instance.invoke(context, current, lifted699.instance);
            if(current != null)
            {
              current = interleave_0_1.instance.invoke(context, current, editor_2.const58);
              if(current != null)
              {
                current = concat_strings_0_0.instance.invoke(context, current);
                if(current != null)
                {
                  query3 = current;
                  break found3;
                }
              }
            }
          }
        }
        // Every way out of this route, reported or not, ends at the restore below with query3
        // null.
        current = fallback3;
        TermReference failRef3 = new TermReference();
        if(failRef3.value == null)
        {
          failRef3.value = current;
        }
        else if(failRef3.value != current && !failRef3.value.match(current))
        {
          break attempt3;
        }
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null)
        {
          break attempt3;
        }
        LogAndExitSixth302 closure3 = new LogAndExitSixth302();
        closure3.message = failRef3;
        current = report_failure_1_0.instance.invoke(context, current, closure3);
        if(current == null)
        {
          break attempt3;
        }
      }
      if(query3 != null)
      {
        // Same wrapping as in the earlier alternatives.
        current = factory.makeListCons(editor_2.const47, factory.makeListCons(query3, (IStrategoList) editor_2.constCons17));
        current = concat_strings_0_0.instance.invoke(context, current);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    // Fourth alternative, again starting from the input type.
    current = saved_3;

    // Fourth alternative
    IStrategoTerm saved_4 = current;
    IStrategoTerm type4 = null;
    IStrategoTerm query4 = null;
    type4 = current;
    IStrategoTerm fallback4 = current;
    IStrategoTerm subTypes4 = null;
    // Fourth run of the same lookup and chain with unchanged input and env.
    current = get$Sub$Types_0_1.instance.invoke(context, type4, env);
    attempt4:
    {
      found4:
      {
        if(current != null)
        {
          subTypes4 = current;
          IStrategoList list21 = Term.checkListTail(subTypes4);
          if(list21 != null)
          {
            current = factory.makeListCons(type4, list21);
            current = map_1_0.instance.invoke(context, current, lifted699.instance);
            if(current != null)
            {
              current = interleave_0_1.instance.invoke(context, current, editor_2.const58);
              if(current != null)
              {
                current = concat_strings_0_0.instance.invoke(context, current);
                if(current != null)
                {
                  query4 = current;
                  break found4;
                }
              }
            }
          }
        }
        // Failure route identical to the earlier ones; its outcome always leaves query4 null.
        current = fallback4;
        TermReference failRef4 = new TermReference();
        if(failRef4.value == null)
        {
          failRef4.value = current;
        }
        else if(failRef4.value != current && !failRef4.value.match(current))
        {
          break attempt4;
        }
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null)
        {
          break attempt4;
        }
        LogAndExitSixth302 closure4 = new LogAndExitSixth302();
        closure4.message = failRef4;
        current = report_failure_1_0.instance.invoke(context, current, closure4);
        if(current == null)
        {
          break attempt4;
        }
      }
      if(query4 != null)
      {
        // Wrapping as before; success here returns the string.
        current = factory.makeListCons(editor_2.const47, factory.makeListCons(query4, (IStrategoList) editor_2.constCons17));
        current = concat_strings_0_0.instance.invoke(context, current);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    // Restores the input for the last alternative.
    current = saved_4;

    // Last alternative
    IStrategoTerm type5 = null;
    IStrategoTerm query5 = null;
    // Unlike the earlier four, this alternative has no enclosing attempt block, so each failure
    // returns null directly.
    type5 = current;
    IStrategoTerm fallback5 = current;
    IStrategoTerm subTypes5 = null;
    current = get$Sub$Types_0_1.instance.invoke(context, type5, env);
    found5:
    {
      if(current != null)
      {
        subTypes5 = current;
        IStrategoList list22 = Term.checkListTail(subTypes5);
        // Same list check; a null here leads to the final failure route.
        if(list22 != null)
        {
          current = factory.makeListCons(type5, list22);
          // No alternative follows this one.
          current = map_1_0.instance.invoke(context, current, lifted699.instance);
          if(current != null)
          {
            current = interleave_0_1.instance.invoke(context, current, editor_2.const58);
            if(current != null)
            {
              current = concat_strings_0_0.instance.invoke(context, current);
              if(current != null)
              {
                query5 = current;
                break found5;
              }
            }
          }
        }
      }
      // A mismatched reference, a failed frame-name fetch or a failed report each pops the frame
      // and returns null.
      current = fallback5;
      TermReference failRef5 = new TermReference();
      if(failRef5.value == null)
      {
        failRef5.value = current;
      }
      else if(failRef5.value != current && !failRef5.value.match(current))
      {
        context.popOnFailure();
        return null;
      }
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
      LogAndExitSixth302 closure5 = new LogAndExitSixth302();
      closure5.message = failRef5;
      current = report_failure_1_0.instance.invoke(context, current, closure5);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // A report that returns still leaves query5 null, so the strategy fails instead of producing
    // text.
    if(query5 == null)
    {
      context.popOnFailure();
      return null;
    }
    // Same wrapping as the earlier alternatives: const47, the query, then constCons17's strings.
    current = factory.makeListCons(editor_2.const47, factory.makeListCons(query5, (IStrategoList) editor_2.constCons17));
    current = concat_strings_0_0.instance.invoke(context, current);
    // A failed final join here is the strategy's failure.
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
