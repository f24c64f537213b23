/*
 * Loads settings, creates or updates a database schema from a model, then stores a data model
 * version. The strategy takes a 5-tuple whose subterms 2, 3 and 4 are the AST, file path and
 * project path. It turns the AST into a model with wdldm2m3 and the model into a schema string,
 * which it runs through execute$Updates against a ModelDatabase term built from the configured
 * connection settings. It then builds a file name from the project and file paths, reads that
 * file, and stores the model with the file text under the source directory. Any failure inside the
 * chain goes to an err call; if that succeeds, the strategy still returns constNone0.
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
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{ 
  /**
   * Shared singleton; callers use instance.invoke instead of constructing the strategy.
   */
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  ITermFactory termFactory = context.getFactory();
  // Pushes a named frame; every exit below pairs it with popOnSuccess or popOnFailure.
  context.push("editor_createdatabase_0_0");
  IStrategoTerm ast = null;
  IStrategoTerm schema = null;
  IStrategoTerm m3Model = null;
  IStrategoTerm projectPath = null;
  IStrategoTerm path = null;
  // Only a 5-tuple matches; any other term skips straight to popOnFailure and returns null.
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
  {
    ast = term.getSubterm(2);
    path = term.getSubterm(3);
    projectPath = term.getSubterm(4);
    // The original tuple is kept for the failure report at the end.
    IStrategoTerm input = term;
    IStrategoTerm dbUrl = null;
    IStrategoTerm dbName = null;
    IStrategoTerm dbUser = null;
    IStrategoTerm projectPathString = null;
    IStrategoTerm versionData = null;
    // Only whether this succeeds matters; the next step overwrites term with the AST conversion.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    // Every step inside l1 either returns success or leaves the block, by break or by falling past
    // the nested ifs. Both routes reach the err fallback after the block.
    l1:
    {
      if(term != null)
      {
        term = wdldm2m3_0_0.instance.invoke(context, ast);
        if(term != null)
        {
          // m3Model is held until the version data tuple is built near the end.
          m3Model = term;
          term = m32schema_string_0_0.instance.invoke(context, term);
          if(term != null)
          {
            schema = term;
            // The database settings come from the loaded properties; each webdsl_* call ignores its
            // input, the schema.
            term = webdsl_database_url_0_0.instance.invoke(context, term);
            if(term != null)
            {
              dbUrl = term;
              // Resetting term to the schema before each lookup gives all four lookups the same
              // input.
              term = schema;
              term = webdsl_dbname_0_0.instance.invoke(context, term);
              if(term != null)
              {
                dbName = term;
                term = schema;
                term = webdsl_dbuser_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  dbUser = term;
                  term = schema;
                  term = webdsl_dbpass_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // Builds ModelDatabase(JDBCDatabase(url, name, user, password, const1),
                    // constNil0, constNone0). The password is the dbpass result still in term.
                    term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{dbUrl, dbName, dbUser, term, editor_2.const1}), editor_2.constNil0, editor_2.constNone0});
                    // The schema is passed as the term argument, and the model database term
                    // is the subject.
                    term = execute$Updates_0_1.instance.invoke(context, term, schema);
                    if(term != null)
                    {
                      // The cache is flushed only after the updates succeed; if either fails,
                      // control leaves l1 and no file is read.
                      term = flush$Update$Cache_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        // convert the project path to a string, reporting a failure if that is impossible
                        term = projectPath;
                        // projectPathTerm keeps the raw value, so each fallback converter gets the
                        // original term rather than the null a failed converter returns.
                        IStrategoTerm projectPathTerm = term;
                        // The converters are tried in order: concat_strings, is_string,
                        // int_to_string, real_to_string. The first one that succeeds supplies the
                        // string.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = projectPathTerm;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = projectPathTerm;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = projectPathTerm;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = projectPathTerm;
                                IStrategoTerm frames = null;
                                // When every converter fails, the stack frame names are fetched.
                                // The tail drops the first name before report_failure receives the
                                // frames, const335 and the path term.
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  // A missing or empty frame list leaves l1 and goes to the err
                                  // fallback.
                                  break l1;
                                }
                                frames = ((IStrategoList)term).tail();
                                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const335, projectPathTerm);
                                if(term == null)
                                {
                                  break l1;
                                }
                              }
                            }
                          }
                        }
                        // Both paths go through the same string_replace, so project and file paths
                        // are normalised alike.
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const328, editor_2.const329);
                        // A failed replace also leaves l1; projectPathString is set only on
                        // success.
                        if(term != null)
                        {
                          projectPathString = term;
                          // convert the file path to a string, reporting a failure if that is impossible
                          term = path;
                          // The file path goes through the same four-converter chain as the
                          // project path.
                          IStrategoTerm pathTerm = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = pathTerm;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = pathTerm;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = pathTerm;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = pathTerm;
                                  IStrategoTerm frames = null;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  {
                                    break l1;
                                  }
                                  frames = ((IStrategoList)term).tail();
                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const335, pathTerm);
                                  if(term == null)
                                  {
                                    break l1;
                                  }
                                }
                              }
                            }
                          }
                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const328, editor_2.const329);
                          if(term != null)
                          {
                            // The file name is the concatenation of the list [projectPathString,
                            // const330, normalised file path].
                            term = termFactory.makeListCons(projectPathString, termFactory.makeListCons(editor_2.const330, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              // The file name's annotations are replaced with an empty list before
                              // it is read and passed to errf.
                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                              IStrategoTerm fileName = term;
                              term = read_text_file_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                // If reading fails, errf gets the file name and const336. If errf
                                // succeeds, its result becomes the second element of the version
                                // tuple in place of the file text.
                                term = errf_0_1.instance.invoke(context, fileName, editor_2.const336);
                                if(term == null)
                                {
                                  break l1;
                                }
                              }
                              // store the model together with the file contents as the data model version
                              term = termFactory.makeTuple(new IStrategoTerm[]{m3Model, term});
                              versionData = term;
                              // get_source_dir receives the raw projectPath and path subterms, not
                              // the normalised strings.
                              term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
                              term = get_source_dir_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // The (model, text) tuple is the term argument and the source
                                // directory is the subject.
                                term = webdsl_store_datamodel_version_0_1.instance.invoke(context, versionData, term);
                                if(term != null)
                                {
                                  // Success returns constNone0, not the stored result.
                                  term = editor_2.constNone0;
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
    // Reached whenever l1 exits without returning. If err(const3, const337) succeeds, the failed
    // chain still ends as a success that returns constNone0.
    term = err_0_1.instance.invoke(context, editor_2.const3, editor_2.const337);
    if(term != null)
    {
      term = editor_2.constNone0;
      context.popOnSuccess();
      return term;
    }
    term = input;
    // The input tuple is placed in a TermReference that reaches lifted1367 through its f_454
    // field.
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
    if(term != null)
    {
      lifted1367 reportFailure = new lifted1367();
      reportFailure.f_454 = failureTerm;
      // report_failure receives the frame names; if it succeeds, the strategy again returns
      // constNone0.
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if(term != null)
      {
        term = editor_2.constNone0;
        context.popOnSuccess();
        return term;
      }
    }
  }
  // Reached for non-tuple input, or when err and the failure report both fail.
  context.popOnFailure();
  return null;
  }
}
