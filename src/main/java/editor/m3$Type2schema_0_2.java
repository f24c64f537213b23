/*
 * Maps a type term to the column-type string used in schema statements. PrimType(Name(s)) is
 * matched on s: String and Text build their result from annotations, a length with a fallback and
 * a collation from m3$Collation2schema; Email, Secret and URL reuse the result for
 * editor_2.constPrimType2; WikiText reuses the one for constPrimType3; and Bool, DateTime, Date,
 * Int and Image map to fixed constants. A DeclType of any shape maps to const246, while any other
 * term or unlisted name fails with null. The branches are tried in order, each restarting from the
 * saved input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 

  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2(); 

 
  /**
   * anns supplies the length and collation annotations and arg is handed on to the recursive
   * calls; the result is a string term, or null after popOnFailure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg, IStrategoTerm anns) { 

    ITermFactory factory = context.getFactory();
  
    context.push("m3Type2schema_0_2");
    // temp0 lets each failed branch restore the input before the next name is tried.
    IStrategoTerm temp0 = term;
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // leaving this block by break means success, with the result in term
    larg_root: {
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm length = null;
        IStrategoTerm collation = null;
        IStrategoTerm lengthString = null;
        IStrategoTerm nameTerm = term.getSubterm(0);
        laf__331: { 
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
          {
            IStrategoTerm name = nameTerm.getSubterm(0);
            // Names are compared case-sensitively.
            if(name.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm typeTerm = term;
              IStrategoTerm temp1 = term;
              // A missing length annotation falls back to const234, so length is never null past
              // this point.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const233);
              if(term == null)
              {
                term = editor_2.const234;
              }
              length = term;
              // Without a collation the failure is reported, and the String case is dropped even
              // when the report succeeds, because collation stays null.
              term = m3$Collation2schema_0_0.instance.invoke(context, anns);
              if(term == null)
              {
                // report the failure together with the current stack trace
                term = temp1;
                // The fresh reference always binds to the type term, which lifted1062 receives as
                // u_342.
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null) failedTerm.value = term; else if (failedTerm.value != term && !failedTerm.value.match(term)) break laf__331;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break laf__331;
                }
                lifted1062 reporter = new lifted1062();
                reporter.u_342 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, reporter);
                if(term == null)
                {
                  break laf__331;
                } 
              }
              else
              {
                collation = term;
              }
              term = typeTerm;
              if(length != null)
              {
                // try keeps length unchanged when int_to_string fails, so both an int and a string
                // value give a string, e.g. the int 100 becomes "100".
                term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                if(term != null)
                {
                  lengthString = term;
                  term = typeTerm;
                  if(collation != null)
                  {
                    // The result joins const238, the length string, const237, the collation and
                    // the pieces of constCons52.
                    term = factory.makeListCons(editor_2.const238
, factory.makeListCons(lengthString
, factory.makeListCons(editor_2.const237
, factory.makeListCons(collation
, (IStrategoList) editor_2.constCons52))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      break larg_root; 
                    }
                  }
                }
              }
            }
          }
        } // end laf__331
        // No later branch matches the name String, so a failed String case ends in failure at the
        // DeclType check.
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString) name).stringValue()))
          {
            // Recursion on a fixed PrimType term with the same anns, so Email gets exactly the
            // type of constPrimType2, including its length and collation handling.
            term = invoke(context, editor_2.constPrimType2, arg, anns);
            if(term != null)
            {
              break larg_root; 
            }
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString) name).stringValue()))
          {
            // Secret maps exactly as Email does.
            term = invoke(context, editor_2.constPrimType2, arg, anns);
            if(term != null)
            {
              break larg_root; 
            }
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString) name).stringValue()))
          {
            // URL maps exactly as Email does.
            term = invoke(context, editor_2.constPrimType2, arg, anns);
            if(term != null)
            {
              break larg_root; 
            }
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString) name).stringValue()))
          {
            // Fixed type string; no annotation is read.
            term = editor_2.const239;
            break larg_root; 
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm collation = null;
        IStrategoTerm nameTerm = term.getSubterm(0);
        laf__336: { 
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
          {
            IStrategoTerm name = nameTerm.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm typeTerm = term;
              IStrategoTerm temp5 = term;
              // Text needs only a collation; a missing one is reported and drops this case.
              term = m3$Collation2schema_0_0.instance.invoke(context, anns);
              if(term == null)
              {
                // report the failure together with the current stack trace
                term = temp5;
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null) failedTerm.value = term; else if (failedTerm.value != term && !failedTerm.value.match(term)) break laf__336;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break laf__336;
                }
                lifted1064 reporter = new lifted1064();
                // The fresh reference always binds to the type term, which lifted1064 receives as
                // b_342.
                reporter.b_342 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, reporter);
                if(term == null)
                {
                  break laf__336;
                } 
              }
              else 
              { 
                collation = term;
              }
              term = typeTerm;
              if(collation != null)
              {
                // The result is const240 followed by the collation, with no length part.
                term = factory.makeListCons(editor_2.const240
, factory.makeListCons(collation
, (IStrategoList) editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break larg_root; 
                }
              }
            }
          }
        } // end laf__336
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString) name).stringValue()))
          {
            // WikiText reuses the mapping of constPrimType3 with the same anns.
            term = invoke(context, editor_2.constPrimType3, arg, anns);
            if(term != null)
            {
              break larg_root; 
            }
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString) name).stringValue()))
          {
            // DateTime is tested before Date, but since each name must equal the whole string,
            // their order does not change results.
            term = editor_2.const242;
            break larg_root; 
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString) name).stringValue()))
          {
            term = editor_2.const243;
            break larg_root; 
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString) name).stringValue()))
          {
            // Int maps to a fixed string no matter what its annotations hold.
            term = editor_2.const244;
            break larg_root; 
          }
        }
        term = temp0;
      }
  
      if(cons1 == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm name = nameTerm.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString) name).stringValue()))
          {
            term = editor_2.const245;
            break larg_root; 
          }
        }
        term = temp0;
      }
  
      // A PrimType with an unlisted name also fails here; a DeclType is accepted without
      // inspecting its subterms.
      if(cons1 != editor_2._consDeclType_1)
      {
        context.popOnFailure();
        return null;
      }
      term = editor_2.const246;
    } // end larg_root
    // Reached by a break out of larg_root or by the DeclType case, with term holding the type
    // string.
    context.popOnSuccess();
    return term;
  }
}
