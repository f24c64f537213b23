/*
 * Turns a query term into a string. A string input is returned as it is, and a list is joined with
 * concat_strings_0_0. For an Insert or Delete term, each element of its single child is rendered
 * with lifted1084 or lifted1085. The rendered list goes through interleave_0_1 with a separator
 * constant and is concatenated. The result is then wrapped between a leading constant and the
 * elements of constCons13. If a Delete child cannot be rendered, the failure is reported with the
 * stack frame names. The checks then run again on the original input, and the strategy fails if
 * that second attempt does not produce a string either.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s_0_0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("queryToString_0_0");

    IStrategoTerm i_1 = null;
    IStrategoTerm i_3 = null;
    IStrategoTerm _3_localcatch_23 = null;
    IStrategoConstructor c_4 = null;
    // i_1 keeps the input because is_string_0_0 returns null for a non-string, and that null
    // overwrites s_0_0.
    i_1 = s_0_0;
    s_0_0 = is_string_0_0.instance.invoke(context, s_0_0);

    if(s_0_0 == null)
    { 
      s_0_0 = i_1;
      i_3 = s_0_0;
      s_0_0 = is_list_0_0.instance.invoke(context, s_0_0);
      if(s_0_0 != null)
      { 
        // If joining the list fails, the saved term in i_3 is tried against the constructor cases
        // below.
        s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
        if(s_0_0 != null)
        { 
          context.popOnSuccess();
          return s_0_0;
        }

      }

      s_0_0 = i_3;
      _3_localcatch_23 = s_0_0;
      // c_4 is null for any term that is not an application, so neither constructor case can match
      // it.
      c_4 = (s_0_0.getTermType() == IStrategoTerm.APPL)?((IStrategoAppl)s_0_0).getConstructor():null;
      if(c_4 == editor_2._consInsert_1)
      { 
        IStrategoTerm x_10 = null;
        x_10 = s_0_0.getSubterm(0);
        // map_1_0 returns null if lifted1084 fails on any element, and that null skips the rest of
        // the Insert path.
        s_0_0 = map_1_0.instance.invoke(context, x_10, lifted1084.instance);

        if(s_0_0 != null)
        { 
          s_0_0 = interleave_0_1.instance.invoke(context, s_0_0, editor_2.const23);

          if(s_0_0 != null)
          { 
            s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
            if(s_0_0 != null)
            { 
              // The outer list is [const263, rendered | constCons13]. Concatenation therefore
              // gives const263's string, then the rendered text, then the strings of constCons13
              // in order.
              s_0_0 = termFactory.makeListCons(editor_2.const263, termFactory.makeListCons(s_0_0, (IStrategoList) editor_2.constCons13));
              s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
              if(s_0_0 != null)
              { 
                context.popOnSuccess();
                return s_0_0;
              }

            }

          }

        }

        // Restores the input after a failed Insert rendering. c_4 still holds Insert, so the
        // Delete case is skipped.
        s_0_0 = _3_localcatch_23;
      }

      if(c_4 == editor_2._consDelete_1)
      { 
        IStrategoTerm f_10 = null;
        IStrategoTerm s_11 = null;
        IStrategoTerm y_12 = null;
        f_10 = s_0_0.getSubterm(0);
        // y_12 keeps the Delete term, and it is handed to the stack trace primitive if rendering
        // fails.
        y_12 = s_0_0;
        s_0_0 = map_1_0.instance.invoke(context, f_10, lifted1085.instance);

        // failed_25 is left by break when the report itself fails. matched_25 is left when
        // rendering succeeded and s_11 is set.
        failed_25:
        { 
          matched_25:
          { 
            if(s_0_0 != null)
            { 
              s_0_0 = interleave_0_1.instance.invoke(context, s_0_0, editor_2.const58);

              if(s_0_0 != null)
              { 
                s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
                if(s_0_0 != null)
                { 
                  s_11 = s_0_0;
                  break matched_25;
                }

              }

            }

            // report the failure together with the current stack trace
            s_0_0 = y_12;
            TermReference localcatch_25 = new TermReference();
            if(localcatch_25.value == null)
              localcatch_25.value = s_0_0;
            else if(localcatch_25.value != s_0_0 && !localcatch_25.value.match(s_0_0))
              break failed_25;

            s_0_0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0_0, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(s_0_0 == null)
              break failed_25;

            LogAndExitThird298 reporter = new LogAndExitThird298();
            reporter.message = localcatch_25;

            s_0_0 = report_failure_1_0.instance.invoke(context, s_0_0, reporter);

            if(s_0_0 == null)
              break failed_25;

          }

          // s_11 stays null when rendering failed but the report succeeded. That path skips the
          // assembly and restores the input at the end of the block.
          if(s_11 != null)
          { 
            s_0_0 = termFactory.makeListCons(editor_2.const268, termFactory.makeListCons(s_11, (IStrategoList) editor_2.constCons13));
            s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
            if(s_0_0 != null)
            { 
              context.popOnSuccess();
              return s_0_0;
            }

          }

        }

        s_0_0 = _3_localcatch_23;
      }

      // Second pass over the same input, with the same element renderers.
      i_1 = s_0_0;
      s_0_0 = is_string_0_0.instance.invoke(context, s_0_0);
      if(s_0_0 == null)
      { 
        s_0_0 = i_1;
        i_3 = s_0_0;
        s_0_0 = is_list_0_0.instance.invoke(context, s_0_0);
        if(s_0_0 != null)
        { 
          s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
          if(s_0_0 != null)
          { 
            context.popOnSuccess();
            return s_0_0;
          }

        }

        s_0_0 = i_3;
        // The constructor is read again from the restored input, so the Insert and Delete tests
        // below see the same term as the first pass.
        c_4 = (s_0_0.getTermType() == IStrategoTerm.APPL)?((IStrategoAppl)s_0_0).getConstructor():null;
        if(c_4 == editor_2._consInsert_1)
        { 
          IStrategoTerm x_10 = null;
          x_10 = s_0_0.getSubterm(0);
          s_0_0 = map_1_0.instance.invoke(context, x_10, lifted1084.instance);

          if(s_0_0 != null)
          { 
            s_0_0 = interleave_0_1.instance.invoke(context, s_0_0, editor_2.const23);

            if(s_0_0 != null)
            { 
              s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
              if(s_0_0 != null)
              { 
                s_0_0 = termFactory.makeListCons(editor_2.const263, termFactory.makeListCons(s_0_0, (IStrategoList) editor_2.constCons13));
                s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
                if(s_0_0 != null)
                { 
                  context.popOnSuccess();
                  return s_0_0;
                }

              }

            }

          }

        }

        // Any term that is not Delete fails here. This includes an Insert whose rendering failed
        // again.
        if(c_4 != editor_2._consDelete_1)
        { 
          context.popOnFailure();
          return null;
        }

        IStrategoTerm g_9 = null;
        IStrategoTerm s_10 = null;
        IStrategoTerm y_11 = null;
        g_9 = s_0_0.getSubterm(0);
        y_11 = s_0_0;
        // lifted1085 is applied to every element of the Delete child, and one failing element
        // makes map_1_0 return null.
        s_0_0 = map_1_0.instance.invoke(context, g_9, lifted1085.instance);

        matched_26:
        { 
          if(s_0_0 != null)
          { 
            s_0_0 = interleave_0_1.instance.invoke(context, s_0_0, editor_2.const58);

            if(s_0_0 != null)
            { 
              s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
              if(s_0_0 != null)
              { 
                s_10 = s_0_0;
                break matched_26;
              }

            }

          }

          // report the failure together with the current stack trace
          s_0_0 = y_11;
          TermReference localcatch_26 = new TermReference();
          if(localcatch_26.value == null)
            localcatch_26.value = s_0_0;
          else if(localcatch_26.value != s_0_0 && !localcatch_26.value.match(s_0_0))
          {
            context.popOnFailure();
            return null;
          }

          s_0_0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0_0, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(s_0_0 == null)
          {
            context.popOnFailure();
            return null;
          }

          LogAndExitThird298 reporter = new LogAndExitThird298();
          reporter.message = localcatch_26;

          s_0_0 = report_failure_1_0.instance.invoke(context, s_0_0, reporter);

          if(s_0_0 == null)
          {
            context.popOnFailure();
            return null;
          }

        }

        // s_10 is null when the report succeeded, so a Delete whose elements cannot be rendered
        // fails after its report.
        if(s_10 == null)
        { 
          context.popOnFailure();
          return null;
        }

        // The Delete result is assembled like the Insert one, with const268 as the leading string.
        s_0_0 = termFactory.makeListCons(editor_2.const268, termFactory.makeListCons(s_10, (IStrategoList) editor_2.constCons13));
        s_0_0 = concat_strings_0_0.instance.invoke(context, s_0_0);
        if(s_0_0 == null)
        { 
          context.popOnFailure();
          return null;
        }

      }

    }

    // Reached with the input string when is_string_0_0 succeeded in either pass, or with the
    // assembled Delete string from the second pass.
    context.popOnSuccess();
    return s_0_0;
  }
}
