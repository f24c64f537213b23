/*
 * Turns one attribute term Att(name, type, anns) into a pair of a column definition and a list of
 * extra statements. When make_int of the value read from anns under const118 equals const1, the
 * pair is one column string built from col$Name and m3$Type2schema, with no extra statements.
 * Otherwise, for a name typed by DeclType(Name(_)) whose value is above const1 or equal to
 * const186, the column part is const3 and the list holds one table statement whose column names,
 * optional key pieces and key length come from further annotations. Failures while building are
 * reported with the stack frame names before the method returns null.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_2 extends Strategy 
{ 

  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2(); 

 
  /**
   * arg goes to col$Name, m3$Type2schema, table$Name and has$Inverse; arg2 is used only by
   * table$Name and type$Name. The result is a two-element tuple, or null after popOnFailure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg, IStrategoTerm arg2) { 

    ITermFactory factory = context.getFactory();
  
    context.push("m3Component2schema_0_2");
    IStrategoTerm temp0 = term;
    // cons1 is null for terms that are not applications, so both alternatives reject them.
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    
    // single-valued attribute: a plain column
    if(cons1 == editor_2._consAtt_3)
    {
      IStrategoTerm card = null;
      IStrategoTerm colName = null;
      IStrategoTerm colType = null;
      IStrategoTerm att = term;
      IStrategoTerm type = term.getSubterm(1);
      IStrategoTerm anns = term.getSubterm(2);
      // Without this annotation the first alternative is skipped, and the second then fails as
      // well, since it reads the same value.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const118);
      a__339: { 
        if(term != null)
        {
          card = term;
          term = make_int_0_0.instance.invoke(context, card);
          if(term != null)
          {
            // eq succeeds only when the int equals const1; if it differs or make_int fails,
            // control moves to the second alternative.
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = att;
              IStrategoTerm temp1 = term;
              // Both the column name and the column type are required; if either fails, the
              // failure is reported below.
              term = col$Name_0_1.instance.invoke(context, att, arg);
              column: {
                if(term != null)
                {
                  colName = term;
                  term = m3$Type2schema_0_2.instance.invoke(context, type, arg, anns);
                  if(term != null)
                  {
                    colType = term;
                    break column;
                  }
                }
                // report the failure together with the current stack trace
                term = temp1;
                // The fresh reference always binds to the attribute term, which lifted1060
                // receives as y_340.
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null) failedTerm.value = term; else if (failedTerm.value != term && !failedTerm.value.match(term)) break a__339; 

                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break a__339;
                }
                lifted1060 reporter = new lifted1060();
                reporter.y_340 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, reporter);
                if(term == null)
                {
                  break a__339;
                } 
              }
              term = att;
              // One is null when the failure report succeeded, and then this alternative is
              // abandoned.
              if(colName != null && colType != null)
              {
                // The column string is const205, the name, const214 and the type joined in that
                // order, e.g. name n and type t give const205 n const214 t; constNil0 as the
                // second element means no extra statements.
                term = factory.makeListCons(editor_2.const205
, factory.makeListCons(colName
, factory.makeListCons(editor_2.const214
, factory.makeListCons(colType
, (IStrategoList) editor_2.constNil0))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constNil0});
                  context.popOnSuccess();
                  return term; 
                }
              }
            }
          }
        }
      } // end a__339
      term = temp0;
    }
    
    // The second alternative also needs Att, now with Name(attName) first and
    // DeclType(Name(declName)) second; any other shape fails.
    if(cons1 != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }

    // multi-valued attribute: a separate relation table
    IStrategoTerm attName = null;
    IStrategoTerm declName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm annName = null;
    IStrategoTerm keyName = null;
    IStrategoTerm keyLength = null;
    IStrategoTerm tableName = null;
    IStrategoTerm targetColumn = null;
    IStrategoTerm sourceColumn = null;
    IStrategoTerm part1 = null;
    IStrategoTerm part2 = null;
    IStrategoTerm part3 = null;
    IStrategoTerm part4 = null;
    IStrategoTerm statement = null;
    IStrategoTerm attTerm = term;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    attName = nameTerm.getSubterm(0);
    IStrategoTerm declType = term.getSubterm(1);
    if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeName = declType.getSubterm(0);
    if(declTypeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) declTypeName).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    declName = declTypeName.getSubterm(0);
    IStrategoTerm anns = term.getSubterm(2);
    term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const118);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm card = term;
    term = make_int_0_0.instance.invoke(context, card);
    // Accepts the attribute when its int is greater than const1, or otherwise when it equals
    // const186; make_int runs again for the second test because the first test overwrote term.
    multiple: {
      if(term != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
        term = gt_0_0.instance.invoke(context, term);
        if(term != null)
        {
          break multiple;
        }
      }
      term = make_int_0_0.instance.invoke(context, card);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const186});
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = attTerm;
    IStrategoTerm temp1 = term;
    // From here each failing step breaks to af__338, which reports the failure; statement is set
    // only when the whole statement has been built.
    term = table$Name_0_2.instance.invoke(context, attTerm, arg, arg2);
    build: {
      af__338: { 
        if(term != null)
        {
          tableName = term;
          term = type$Name_0_0.instance.invoke(context, arg2);
          if(term != null)
          {
            typeName = term;
            // annName is read from the attribute term under const215, not from anns, and is
            // required even when the default column names are used.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, attTerm, editor_2.const215);
            if(term != null)
            {
              annName = term;
              IStrategoTerm temp2 = term;
              // Columns come from annName and declName when const187 is in anns, or when const160
              // is there and has$Inverse succeeds; otherwise they are built around typeName and
              // attName.
              term = get$Att$Ann_0_1.instance.invoke(context, anns, editor_2.const187);
              columns: {
                if(term == null)
                {
                  term = get$Att$Ann_0_1.instance.invoke(context, anns, editor_2.const160);
                  if(term == null
 || (term = has$Inverse_0_1.instance.invoke(context, attTerm, arg)) == null)
                  {
                    // e.g. for typeName T, sourceColumn joins const147, T and the pieces of
                    // constCons25; targetColumn does the same with attName.
                    term = factory.makeListCons(editor_2.const147
, factory.makeListCons(typeName
, (IStrategoList) editor_2.constCons25));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      break af__338;
                    }
                    sourceColumn = term;
                    term = factory.makeListCons(editor_2.const147
, factory.makeListCons(attName
, (IStrategoList) editor_2.constCons25));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      break af__338;
                    }
                    targetColumn = term;
                    break columns;
                  }
                }
                // term is reset here because the annotation probes overwrote it.
                term = temp2;
                term = factory.makeListCons(annName
, (IStrategoList) editor_2.constCons47);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break af__338;
                }
                sourceColumn = term;
                term = factory.makeListCons(declName
, (IStrategoList) editor_2.constCons48);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break af__338;
                }
                targetColumn = term;
              }
              term = attTerm;
              IStrategoTerm temp3 = term;
              // The key length is the const211 value wrapped in const47 and constCons17, or, when
              // that value is absent or the join fails, suitable$Key$Length$Braced applied to
              // att$Type of the attribute.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attTerm, editor_2.const211);
              length: {
                if(term != null)
                {
                  term = factory.makeListCons(editor_2.const47
, factory.makeListCons(term
, (IStrategoList) editor_2.constCons17));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    break length;
                  }
                }
                term = att$Type_0_0.instance.invoke(context, temp3);
                if(term == null)
                {
                  break af__338;
                }
                term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break af__338;
                }
              }
              keyLength = term;
              // Without const160 in anns, part1, part2 and part3 all become const3; with it,
              // keyName joins annName, attName and constCons49, and all three pieces refer to it.
              term = get$Att$Ann_0_1.instance.invoke(context, anns, editor_2.const160);
              if(term == null)
              {
                part1 = editor_2.const3;
                part2 = editor_2.const3;
                term = editor_2.const3;
                part3 = editor_2.const3;
              }
              else
              {
                term = factory.makeListCons(annName
, factory.makeListCons(attName
, (IStrategoList) editor_2.constCons49));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break af__338;
                }
                keyName = term;
                // part1 wraps keyName in const220 and constCons50; part3 also carries attName,
                // sourceColumn and keyLength.
                term = factory.makeListCons(editor_2.const220
, factory.makeListCons(term
, (IStrategoList) editor_2.constCons50));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break af__338;
                }
                part1 = term;
                term = factory.makeListCons(editor_2.const223
, factory.makeListCons(sourceColumn
, factory.makeListCons(editor_2.const222
, factory.makeListCons(keyName
, (IStrategoList) editor_2.constCons51))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break af__338;
                }
                part2 = term;
                term = factory.makeListCons(editor_2.const226
, factory.makeListCons(attName
, factory.makeListCons(editor_2.const225
, factory.makeListCons(sourceColumn
, factory.makeListCons(editor_2.const205
, factory.makeListCons(keyLength
, factory.makeListCons(editor_2.const224
, factory.makeListCons(keyName
, (IStrategoList) editor_2.constCons51))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break af__338;
                }
                part3 = term;
              }
              // part4 is always built but only enters the statement when const211 is in anns,
              // joined after part3, so without const160 that joined piece begins with const3.
              term = factory.makeListCons(editor_2.const227
, factory.makeListCons(attName
, factory.makeListCons(editor_2.const225
, factory.makeListCons(sourceColumn
, factory.makeListCons(editor_2.const205
, factory.makeListCons(keyLength
, (IStrategoList) editor_2.constCons17))))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                part4 = term;
                // Here const211 is checked in anns, while the key length above read const211 from
                // the attribute term.
                term = get$Att$Ann_0_1.instance.invoke(context, anns, editor_2.const211);
                if(term == null)
                {
                  term = editor_2.const3;
                }
                else
                {
                  term = factory.makeListCons(part3
, factory.makeListCons(part4
, (IStrategoList) editor_2.constNil0));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    break af__338;
                  }
                }
                // The statement joins, in order, const232, tableName, const231, then sourceColumn
                // and targetColumn each after const205 and before const230, then const229,
                // sourceColumn again, const228, part1, part2, the optional part3 and part4 piece,
                // and constCons45.
                term = factory.makeListCons(editor_2.const232
, factory.makeListCons(tableName
, factory.makeListCons(editor_2.const231
, factory.makeListCons(editor_2.const205
, factory.makeListCons(sourceColumn
, factory.makeListCons(editor_2.const230
, factory.makeListCons(editor_2.const205
, factory.makeListCons(targetColumn
, factory.makeListCons(editor_2.const230
, factory.makeListCons(editor_2.const229
, factory.makeListCons(sourceColumn
, factory.makeListCons(editor_2.const228
, factory.makeListCons(part1
, factory.makeListCons(part2
, factory.makeListCons(term
, (IStrategoList) editor_2.constCons45)))))))))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  statement = term;
                  break build;
                }
              }
            }
          }
        }
      } // end af__338
      // report the failure together with the current stack trace
      term = temp1;
      // The fresh reference always binds to the attribute term, which lifted1061 receives as
      // m_339.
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
      lifted1061 reporter = new lifted1061();
      reporter.m_339 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      } 
    }
    term = attTerm;
    
    // statement is null when building failed but the report succeeded, and then the method fails;
    // on success the pair is const3 with [statement], the opposite shape to the first
    // alternative's column with an empty list.
    if(statement != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const3, factory.makeListCons(statement, (IStrategoList) editor_2.constNil0)});
      context.popOnSuccess();
      return term; 
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
