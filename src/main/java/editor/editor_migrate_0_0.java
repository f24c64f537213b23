/*
 * Migrates a database from the stored data model to the model built from the current input, then
 * stores the new model as the current version. The input must be a 5-tuple whose subterms 2, 3 and
 * 4 are the AST, the file path and the project path. The source directory derived from the two
 * paths is used to load the old model and, at the end, to store the new one. The AST is desugared
 * against the old model and transformed together with it. Database settings read from the
 * properties then drive a chain of steps, each taking the previous step's result. If that chain
 * fails, the failure is reported with the input, and the strategy can still return None.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_migrate_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance through which other strategies call this one; the class has no instance
   * fields, so one object serves every call.
   */
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  /**
   * Returns the None constant on success and null on failure; every return path pops the frame
   * pushed at the start, with popOnSuccess or popOnFailure to match.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Pushes a stack frame named after this strategy; the failure report later reads the frame
    // names through SSL_stacktrace_get_all_frame_names.
    context.push("editor_migrate_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm newModel = null;
    IStrategoTerm oldModel = null;
    // Holds the updated database term and is shared with the SQL strategy at the gterm2sql step.
    // What execute$Update receives is this reference's value, not gterm2sql's result.
    TermReference resultRef = new TermReference();
    IStrategoTerm transformed = null;
    IStrategoTerm projectPath = null;
    IStrategoTerm path = null;
    IStrategoTerm input = null;
    // Any term that is not a 5-tuple skips all work and fails at the end of the method.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      input = term;
      // The (projectPath, path) tuple is the input get_source_dir_0_0 expects; the same tuple is
      // rebuilt before the model version is stored.
      term = factory.makeTuple(new IStrategoTerm[]{projectPath, path});
      term = get_source_dir_0_0.instance.invoke(context, term);
      // Report an error when the stored data model cannot be loaded
      if (term == null || (term = webdsl_old_dm_0_1.instance.invoke(context, input, term)) == null) {
        // errf_0_1 always returns null, so reaching this line ends in failure at the check just
        // below.
        term = errf_0_1.instance.invoke(context, input, editor_2.const339);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      oldModel = term;
      // If desugaring fails, nothing falls back and the strategy fails.
      term = desugar$Mmt_0_0.instance.invoke(context, ast);
      if (term != null) {
        IStrategoTerm desugared = term;
        // The desugared term is saved first so that the error report below receives the term as it
        // was before this step.
        term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
        // If the desugaring against the old model fails, report$Incorrect$Trafo_0_0 runs on the
        // saved term. If the report succeeds, its result becomes the new model; if both fail, the
        // strategy fails.
        if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared)) != null) {
          newModel = term;
          // transform_0_0 receives the pair (newModel, oldModel), and the same fallback to the
          // report strategy applies to its result.
          term = factory.makeTuple(new IStrategoTerm[]{term, oldModel});
          IStrategoTerm transformInput = term;
          term = transform_0_0.instance.invoke(context, term);
          if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null) {
            transformed = term;
            term = input;
            // The original 5-tuple is kept so the failure handler after the migration block can
            // report it.
            IStrategoTerm savedInput = term;
            IStrategoTerm properties = null;
            IStrategoTerm databaseUrl = null;
            IStrategoTerm databaseName = null;
            IStrategoTerm databaseUser = null;
            IStrategoTerm database = null;
            IStrategoTerm gtermDatabase = null;
            IStrategoTerm flattened = null;
            IStrategoTerm migrated = null;
            IStrategoTerm cleaned = null;
            IStrategoTerm updated = null;
            IStrategoTerm versionInfo = null;
            // Properties are loaded from the whole input tuple; from here on, any failed step
            // breaks out of the migration block to the failure report.
            term = webdsl_load_properties_0_0.instance.invoke(context, term);
            migration: {
              if (term != null) {
                properties = term;
                // Each getter overwrites term, so term is reset to the properties before each of
                // the URL, name, user and password reads.
                term = webdsl_database_url_0_0.instance.invoke(context, term);
                if (term != null) {
                  databaseUrl = term;
                  term = properties;
                  term = webdsl_dbname_0_0.instance.invoke(context, term);
                  if (term != null) {
                    databaseName = term;
                    term = properties;
                    term = webdsl_dbuser_0_0.instance.invoke(context, term);
                    if (term != null) {
                      databaseUser = term;
                      term = properties;
                      term = webdsl_dbpass_0_0.instance.invoke(context, term);
                      if (term != null) {
                        // Builds ModelDatabase(JDBCDatabase(url, name, user, password, const1),
                        // Nil, None); the fourth JDBC argument is the password just read into
                        // term.
                        term = factory.makeAppl(editor_2._consModelDatabase_3,
                            new IStrategoTerm[]{factory.makeAppl(editor_2._consJDBCDatabase_5,
                            new IStrategoTerm[]{databaseUrl, databaseName, databaseUser, term, editor_2.const1}),
                            editor_2.constNil0, editor_2.constNone0});
                        database = term;
                        // debug_1_0 prints its term with a message and returns the term. Here the
                        // term is a constant, so only the call's success matters, and database is
                        // used next.
                        term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1368.instance);
                        if (term != null) {
                          // The gterm database is initialised from the ModelDatabase term. The
                          // debug call after it passes the result through, and the result is then
                          // kept as gtermDatabase.
                          term = init$Gterm$Database_0_0.instance.invoke(context, database);
                          if (term != null) {
                            term = debug_1_0.instance.invoke(context, term, lifted1369.instance);
                            if (term != null) {
                              gtermDatabase = term;
                              term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1370.instance);
                              if (term != null) {
                                // The database is flattened and its update cache flushed; the
                                // flushed result, not the flattened one, is what gets kept.
                                term = flatten_hibernate_database_0_0.instance.invoke(context, gtermDatabase);
                                if (term != null) {
                                  term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                  if (term != null) {
                                    term = debug_1_0.instance.invoke(context, term, lifted1371.instance);
                                    if (term != null) {
                                      flattened = term;
                                      term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1372.instance);
                                      if (term != null) {
                                        // The internal migration receives the flattened database
                                        // and both models, with the new model first and the old
                                        // model second.
                                        term = migrate_internal_0_2.instance.invoke(context, flattened, newModel, oldModel);
                                        if (term != null) {
                                          term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                            term = debug_1_0.instance.invoke(context, term, lifted1373.instance);
                                            if (term != null) {
                                              migrated = term;
                                              term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1374.instance);
                                              if (term != null) {
                                                // Restorable tables are deleted from the migrated
                                                // database; the result is used as the database for
                                                // the schema updates.
                                                term = delete$Restorable$Tables_0_0.instance.invoke(context, migrated);
                                                if (term != null) {
                                                  cleaned = term;
                                                  // The transformed model passes unchanged through
                                                  // debug into m32schema_string_0_0, whose schema
                                                  // strings are executed against the cleaned database.
                                                  term = debug_1_0.instance.invoke(context, transformed, lifted1375.instance);
                                                  if (term != null) {
                                                    term = m32schema_string_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                      term = execute$Updates_0_1.instance.invoke(context, cleaned, term);
                                                      if (term != null) {
                                                        term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                          term = debug_1_0.instance.invoke(context, term, lifted1376.instance);
                                                          if (term != null) {
                                                            updated = term;
                                                            term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1377.instance);
                                                            if (term != null) {
                                                              term = updated;
                                                              // Binds resultRef to the updated database. If it is
                                                              // already bound, the two terms must be identical or
                                                              // match; otherwise the chain is abandoned and the
                                                              // failure is reported.
                                                              if (resultRef.value == null) {
                                                                resultRef.value = term;
                                                              } else if (resultRef.value != term && !resultRef.value.match(term)) {
                                                                break migration;
                                                              }
                                                              term = debug_1_0.instance.invoke(context, term, lifted1378.instance);
                                                              if (term != null) {
                                                                // The SQL strategy gets resultRef through its o_455
                                                                // field, so it works on the same reference this
                                                                // method reads afterwards.
                                                                lifted1379 sqlStrategy = new lifted1379();
                                                                sqlStrategy.o_455 = resultRef;
                                                                term = gterm2sql_1_1.instance.invoke(context, term, sqlStrategy, transformed);
                                                                // Both conditions must hold: gterm2sql must succeed
                                                                // and resultRef must be bound. Only then is the
                                                                // final update executed on resultRef's value with
                                                                // const351.
                                                                if (term != null && resultRef.value != null) {
                                                                  term = execute$Update_0_1.instance.invoke(context, resultRef.value, editor_2.const351);
                                                                  if (term != null) {
                                                                    term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                                    if (term != null) {
                                                                      term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1380.instance);
                                                                      if (term != null) {
                                                                        // The stored version record is the pair (transformed
                                                                        // model, const3).
                                                                        term = factory.makeTuple(new IStrategoTerm[]{transformed, editor_2.const3});
                                                                        versionInfo = term;
                                                                        // The source directory is derived again from
                                                                        // (projectPath, path), so the version is stored
                                                                        // under the same directory that was passed when
                                                                        // loading the old model.
                                                                        term = factory.makeTuple(new IStrategoTerm[]{projectPath, path});
                                                                        term = get_source_dir_0_0.instance.invoke(context, term);
                                                                        if (term != null) {
                                                                          term = webdsl_store_datamodel_version_0_1.instance.invoke(context, versionInfo, term);
                                                                          if (term != null) {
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
              }
            }
            // Failure handler: every failure in the migration chain lands here, with the original
            // input restored as the term.
            term = savedInput;
            // failedInput is a new, empty reference, so the input is bound into it and later
            // handed to the report strategy through its message field.
            TermReference failedInput = new TermReference();
            if (failedInput.value == null) {
              failedInput.value = term;
            } else if (failedInput.value != term && !failedInput.value.match(term)) {
              context.popOnFailure();
              return null;
            }
            // The names of the current stack frames become the term passed to report_failure_1_0.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null) {
              LogAndExitSixth302 reportStrategy = new LogAndExitSixth302();
              reportStrategy.message = failedInput;
              // If the report returns a term, the strategy still succeeds with None even though
              // the migration failed.
              term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
              if (term != null) {
                term = editor_2.constNone0;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached for non-5-tuple input and for failures before the database chain that no report
    // strategy recovered.
    context.popOnFailure();
    return null;
  }
}
