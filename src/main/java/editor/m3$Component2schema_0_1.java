/*
 * Turns a model term into a list of schema strings. An MM term has each component mapped through
 * lifted1039 with the shared argument, the per-component lists are flattened, and two strings
 * joined from constant lists are appended. A Type term yields one table statement built from its
 * name, the filtered column names joined by a separator, and key definitions, followed by the
 * extra statements its fields produced. The Type alternative also runs whenever the MM alternative
 * does not return. Failures inside either path go to report_failure with the current stack frame
 * names, and the method returns null whenever neither path completes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_1 extends Strategy 
{ 

  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1(); 

 
  /**
   * arg reaches the per-component and per-field helpers through argRef and is passed to
   * get$Key$Definitions; the result is a list of strings, or null after popOnFailure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) { 

    ITermFactory factory = context.getFactory();
    TermReference argRef = new TermReference(arg);
  
    context.push("m3Component2schema_0_1");
    // temp0 keeps the input so the Type alternative can restart from it after the MM alternative
    // fails or falls through.
    IStrategoTerm temp0 = term;
    IStrategoTerm components = null;
    IStrategoTerm schemas = null;
    IStrategoTerm header = null;
    IStrategoTerm footer = null;
    IStrategoTerm mmTerm = null;
    larg_root: {
      // First alternative: only an MM application, whose single subterm is the component list.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor())
      {
        components = term.getSubterm(0);
        mmTerm = term;
        IStrategoTerm temp1 = term;
        term = components;
        // lifted1039 gets the shared argument reference; map fails as a whole if it fails on any
        // one component.
        lifted1039 componentToSchema = new lifted1039();
        componentToSchema.y_556 = argRef;
        term = map_1_0.instance.invoke(context, term, componentToSchema);

        collect: { 
          if(term != null)
          {
            // Each component yields a list, so concat flattens the list of lists, e.g. [[a, b],
            // [c]] becomes [a, b, c].
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              schemas = term;
              // header and footer are fixed strings, each joined from a constant list of string
              // pieces.
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons41);
              if(term != null)
              {
                header = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons44);
                if(term != null)
                {
                  footer = term;
                  break collect;
                }
              }
            }
          }
          // report the failure together with the current stack trace
          term = temp1;
          // failedTerm is fresh, so it always binds to the MM term; lifted1063 receives it as
          // t_340 to build the report.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null) failedTerm.value = term; else if (failedTerm.value != term && !failedTerm.value.match(term)) break larg_root;

          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break larg_root;
          }
          lifted1063 reporter = new lifted1063();
          reporter.t_340 = failedTerm;
          // If report_failure returns a term, the block ends normally but with schemas, header or
          // footer still unset, so the check below drops into the Type alternative.
          term = report_failure_1_0.instance.invoke(context, term, reporter);
          if(term == null)
          {
            break larg_root;
          } 
        }
        term = mmTerm;
        if(schemas != null && header != null && footer != null)
        {
          // Builds [schemas, [header], [footer]] and flattens it, so the header string actually
          // follows the statements: for schemas [s1, s2] the result is [s1, s2, header, footer].
          term = factory.makeListCons(schemas
, factory.makeListCons(factory.makeListCons(header
, (IStrategoList) editor_2.constNil0), factory.makeListCons(factory.makeListCons(footer
, (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0)));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term; 
          }
        }
      }
    } // end larg_root
    
    // Second alternative, also reached for an MM term whose first alternative did not return.
    term = temp0;
    IStrategoTerm typeName = null;
    IStrategoTerm fields = null;
    IStrategoTerm columns = null;
    TermReference typeRef = new TermReference();
    IStrategoTerm keys = null;
    IStrategoTerm pairs = null;
    IStrategoTerm extraSchemas = null;
    IStrategoTerm typeTerm = null;
    IStrategoTerm createTable = null;
    // typeRef is still empty, so it always binds to the whole input, which must then be
    // Type(Name(typeName), fields); lifted1041 and get$Key$Definitions both see this bound term.
    if(typeRef.value == null) typeRef.value = term; else if (typeRef.value != term && !typeRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_2 != ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    typeName = nameTerm.getSubterm(0);
    fields = term.getSubterm(1);
    typeTerm = term;
    IStrategoTerm temp1 = term;
    IStrategoTerm columnNames = null;
    term = fields;
    lifted1041 fieldToSchema = new lifted1041();
    fieldToSchema.y_556 = argRef;
    fieldToSchema.u_333 = typeRef;
    // Each field maps to a pair: the first parts feed the column list, the second parts are lists
    // of further statements.
    term = map_1_0.instance.invoke(context, term, fieldToSchema);

    collect2: { 
      if(term != null)
      {
        pairs = term;
        term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
        if(term != null)
        {
          // filter keeps only the first parts on which lifted1043 succeeds, so a field can add
          // extra statements without adding a column.
          term = filter_1_0.instance.invoke(context, term, lifted1043.instance);
          if(term != null)
          {
            columnNames = term;
            // interleave puts const200 between neighbours before joining, e.g. [a, b, c] becomes
            // a, const200, b, const200, c as one string.
            term = interleave_0_1.instance.invoke(context, columnNames, editor_2.const200);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                columns = term;
                if(typeRef.value != null)
                {
                  term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, argRef.value);
                  if(term != null)
                  {
                    keys = term;
                    // The second parts are lists; flattened, they form the statements placed after
                    // the table statement.
                    term = map_1_0.instance.invoke(context, pairs, snd_0_0.instance);
                    if(term != null)
                    {
                      term = concat_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        extraSchemas = term;
                        break collect2;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // report the failure together with the current stack trace
      term = temp1;
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null) failedTerm.value = term; else if (failedTerm.value != term && !failedTerm.value.match(term))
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
      lifted1063 reporter = new lifted1063();
      reporter.t_340 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      } 
    }
    term = typeTerm;
    // One is null when gathering failed but the failure report itself succeeded.
    if(columns == null || keys == null)
    {
      context.popOnFailure();
      return null;
    }
    // The table statement joins const203, the type name, const202, the column string, const200,
    // the keys and the pieces of constCons45, so const200 also separates the last column from the
    // keys.
    term = factory.makeListCons(editor_2.const203
, factory.makeListCons(typeName
, factory.makeListCons(editor_2.const202
, factory.makeListCons(columns
, factory.makeListCons(editor_2.const200
, factory.makeListCons(keys
, (IStrategoList) editor_2.constCons45))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    createTable = term;
    term = typeTerm;
    IStrategoList tail;
    // checkListTail yields null unless extraSchemas is a list; the result is createTable consed
    // onto it, e.g. [createTable, e1, e2].
    if(extraSchemas == null || (tail = Term.checkListTail(extraSchemas)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(createTable, tail);
    context.popOnSuccess();
    return term;
  }
}
