/*
 * Derives a model transformation between the stored data model and the current one, and returns
 * its pretty-printed text with an output file name. From a 5-tuple (subterms 2, 3, 4: AST, file
 * path, project path) it finds the source directory and loads the old model. It then converts the
 * AST to the new model, derives and cleans the transformation, sugars it using the old model, and
 * renders it to text. On success the result is (outputFile, transformationText). If a step after
 * the old-model load fails, it reports through report_failure and then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_detect_transformation_0_0 extends Strategy 
{ 
  /**
   * Shared singleton reached through instance.invoke.
   */
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  ITermFactory termFactory = context.getFactory();
  context.push("editor_detect_transformation_0_0");
  IStrategoTerm projectPath = null;
  IStrategoTerm ast = null;
  IStrategoTerm oldModel = null;
  IStrategoTerm transformationText = null;
  IStrategoTerm path = null;
  IStrategoTerm outputFile = null;
  IStrategoTerm input = null;
  // A term that is not a 5-tuple fails at once with popOnFailure.
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
  {
    ast = term.getSubterm(2);
    path = term.getSubterm(3);
    projectPath = term.getSubterm(4);
    input = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
    term = get_source_dir_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The whole input tuple is the subject and the source directory the argument. If either
      // lookup fails, the strategy returns null without a report.
      term = webdsl_old_dm_0_1.instance.invoke(context, input, term);
      if(term != null)
      {
        oldModel = term;
        term = input;
        IStrategoTerm sugared = null;
        // The conversion applies to the AST subterm; its result is checked only inside l1.
        term = wdldm2m3_0_0.instance.invoke(context, ast);
        // The only break out of l1 is on full success, which skips the report. Any failing step
        // falls through to the report block.
        l1:
        {
          if(term != null)
          {
            // derive the transformation from the old model to the new one
            term = termFactory.makeTuple(new IStrategoTerm[]{oldModel, term});
            term = derive$Transformation_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = remove$Weight$Annos_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{term});
                // The old model is passed as the argument when sugaring the wrapped
                // TransformationList.
                term = sugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
                if(term != null)
                {
                  term = sugar_mmt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    sugared = term;
                    // pretty-print the transformation
                    term = termFactory.makeListCons(editor_2.constM3PpAterm, termFactory.makeListCons(editor_2.constMmtPpAterm, termFactory.makeListCons(editor_2.constM3CustomPpAterm, termFactory.makeListCons(editor_2.constMmtCustomPpAterm, (IStrategoList)editor_2.constNil0))));
                    // ast2abox gets the sugared term and four pretty-print tables: M3, MMT, custom
                    // M3, custom MMT.
                    term = ast2abox_0_1.instance.invoke(context, sugared, term);
                    if(term != null)
                    {
                      term = abox2text_0_1.instance.invoke(context, term, editor_2.const324);
                      if(term != null)
                      {
                        // bottomup applies lifted1363 to every subterm of the rendered text,
                        // children before parents.
                        term = bottomup_1_0.instance.invoke(context, term, lifted1363.instance);
                        if(term != null)
                        {
                          transformationText = term;
                          // The output file is the file path run through guarantee_extension with
                          // const325.
                          term = guarantee_extension_0_1.instance.invoke(context, path, editor_2.const325);
                          if(term != null)
                          {
                            outputFile = term;
                            break l1;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Failure path: the input tuple goes into a TermReference that reaches lifted1364
          // through a_450 for report_failure.
          term = input;
          TermReference failureTerm = new TermReference();
          if(failureTerm.value == null)
          {
            failureTerm.value = term;
          }
          else if(failureTerm.value != term && !failureTerm.value.match(term))
          {
            context.popOnFailure();
            return null;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          lifted1364 reportFailure = new lifted1364();
          reportFailure.a_450 = failureTerm;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        term = input;
        // outputFile and transformationText are set together only on the success path. After a
        // report both are null, so the strategy falls through to popOnFailure.
        if(outputFile != null && transformationText != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{outputFile, transformationText});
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
