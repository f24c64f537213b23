/*
 * Produces a pair of an output file name and a schema text from a 5-tuple input. The AST (subterm
 * 2) goes through wdldm2m3 and m32schema_string, and the resulting parts are joined by
 * concat_strings. The file name is the path (subterm 3) with an extension ensured by
 * guarantee_extension. If a step fails, the failure is reported with the whole input; because
 * schemaParts or outputFile then stays null, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_wdl2schema_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance used by callers; the class has no instance fields.
   */
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  /**
   * Returns (outputFile, schema) on success or null on failure; each return pops the frame pushed
   * below.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("editor_wdl2schema_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm schemaParts = null;
    IStrategoTerm path = null;
    IStrategoTerm outputFile = null;
    IStrategoTerm input = null;
    IStrategoTerm schema = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      input = term;
      term = wdldm2m3_0_0.instance.invoke(context, ast);
      // A successful path leaves this block through break done and skips the report. Any null
      // falls through to the report code at the end of the block.
      done: {
        if (term != null) {
          term = m32schema_string_0_0.instance.invoke(context, term);
          if (term != null) {
            schemaParts = term;
            // The extension argument is const333; the result is kept as the output file name.
            term = guarantee_extension_0_1.instance.invoke(context, path, editor_2.const333);
            if (term != null) {
              outputFile = term;
              break done;
            }
          }
        }
        term = input;
        // failedInput is newly created and empty, so the input is always bound into it before it
        // is given to the report strategy through its w_452 field.
        TermReference failedInput = new TermReference();
        if (failedInput.value == null) {
          failedInput.value = term;
        } else if (failedInput.value != term && !failedInput.value.match(term)) {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        lifted1366 reportStrategy = new lifted1366();
        reportStrategy.w_452 = failedInput;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // Even after a successful report, this check fails when the model conversion failed, because
      // schemaParts stays null. When only the extension step failed, concatenation still runs, but
      // the outputFile check fails.
      if (schemaParts != null) {
        term = concat_strings_0_0.instance.invoke(context, schemaParts);
        if (term != null) {
          schema = term;
          term = input;
          if (outputFile != null) {
            term = factory.makeTuple(new IStrategoTerm[]{outputFile, schema});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
