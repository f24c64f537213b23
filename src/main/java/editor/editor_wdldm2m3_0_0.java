/*
 * Converts the AST of a 5-tuple input into a model term and derives an output file name from the
 * project path and file path. Each path becomes a string through the first of concat_strings,
 * is_string, int_to_string or real_to_string that succeeds. If none succeeds, a failure is
 * reported with the stack frame names, and that report's result is used. Both strings go through
 * the same string_replace. The project directory, const330 and the file path are then
 * concatenated, stripped of annotations and given an extension. Failures are reported with the
 * whole input and the strategy fails; on success it returns (outputFile, model).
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
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance used by callers; the class has no instance fields.
   */
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  /**
   * Returns (outputFile, model) on success or null on failure; each return path pops the frame
   * pushed below.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm model = null;
    IStrategoTerm projectPath = null;
    IStrategoTerm path = null;
    IStrategoTerm outputFile = null;
    IStrategoTerm input = null;
    // Subterm 2 is the AST, 3 the file path and 4 the project path; other input shapes fail
    // directly.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      input = term;
      IStrategoTerm projectDir = null;
      term = wdldm2m3_0_0.instance.invoke(context, ast);
      // Breaking out of failed reaches the report code just as falling through does; only break
      // done skips the report.
      done: {
        failed: {
          if (term != null) {
            model = term;
            // Convert the project path to a string, trying each conversion in turn
            term = projectPath;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = is_string_0_0.instance.invoke(context, projectPath);
              if (term == null) {
                term = int_to_string_0_0.instance.invoke(context, projectPath);
                if (term == null) {
                  term = real_to_string_0_0.instance.invoke(context, projectPath);
                  if (term == null) {
                    term = projectPath;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // The report needs the frame names without the first entry, so the primitive
                    // must return a non-empty list whose tail can be taken.
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
                      break failed;
                    }
                    // If the report succeeds, its result is used as the project path.
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const327, projectPath);
                    if (term == null) {
                      break failed;
                    }
                  }
                }
              }
            }
            // Replaces occurrences of const328 with const329 in the project path string; the
            // result is the project directory.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const328, editor_2.const329);
            if (term != null) {
              projectDir = term;
              // Convert the file path to a string, trying each conversion in turn
              term = path;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null) {
                term = is_string_0_0.instance.invoke(context, path);
                if (term == null) {
                  term = int_to_string_0_0.instance.invoke(context, path);
                  if (term == null) {
                    term = real_to_string_0_0.instance.invoke(context, path);
                    if (term == null) {
                      term = path;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
                        break failed;
                      }
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const327, path);
                      if (term == null) {
                        break failed;
                      }
                    }
                  }
                }
              }
              // The file path string gets the same replacement as the project path, so both parts
              // are rewritten the same way before joining.
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const328, editor_2.const329);
              if (term != null) {
                // Builds the three-element list [projectDir, const330, filePath] for
                // concat_strings, which joins the elements in that order.
                term = factory.makeListCons(projectDir,
                    factory.makeListCons(editor_2.const330,
                    factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  // Setting an empty annotation list removes any annotations from the joined
                  // string before the extension is checked.
                  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                  // The extension argument is const331; if this step fails, control falls to the
                  // report and outputFile stays null.
                  term = guarantee_extension_0_1.instance.invoke(context, term, editor_2.const331);
                  if (term != null) {
                    outputFile = term;
                    break done;
                  }
                }
              }
            }
          }
        }
        term = input;
        // failedInput is new and empty, so the input is bound into it and passed to the report
        // strategy through its z_451 field.
        TermReference failedInput = new TermReference();
        if (failedInput.value == null) {
          failedInput.value = term;
        } else if (failedInput.value != term && !failedInput.value.match(term)) {
          context.popOnFailure();
          return null;
        }
        // The stack frame names are the term given to report_failure_1_0, with the stored input
        // used for the message.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        lifted1365 reportStrategy = new lifted1365();
        reportStrategy.z_451 = failedInput;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // Both results are required. After a reported failure outputFile is null and the strategy fails.
      if (outputFile != null && model != null) {
        term = factory.makeTuple(new IStrategoTerm[]{outputFile, model});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
