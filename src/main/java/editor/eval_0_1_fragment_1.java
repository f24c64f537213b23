/*
 * Evaluates one expression term of a small path and expression language against a context term
 * held in the u_559 reference, and returns the result term, or null on failure. invoke checks the
 * current term against a long ordered list of alternatives: arithmetic, list union, literals,
 * built-in calls, path steps and axes, node tests, comparisons and boolean connectives. It saves
 * the input before each alternative and restores it when that alternative fails. Sub-expressions
 * are evaluated either by recursive calls to eval_0_1.instance or by helper strategies that share
 * the u_559 reference. Binary operators pair their operand values with split before a Stratego
 * library operation runs on the pair, and any term no alternative handles goes to
 * eval_0_1_fragment_0 with the same reference.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Strategy whose invoke returns the first alternative that succeeds, in the fixed order written
 * below; a null return means failure, as with the library strategies it calls.
 */
final class eval_0_1_fragment_1 extends Strategy
{
   /**
    * Reference to the context term. It is never assigned in this class, so its value comes from
    * whoever sets up the instance. Many alternatives need its value to be non-null and otherwise
    * fall through, and the same reference object is handed to every operand helper and to
    * eval_0_1_fragment_0.
    */
   TermReference u_559;

   /**
    * Takes the expression as the current term. Each alternative either returns its result at once
    * or restores the saved input and lets the next alternative try. Reordering the alternatives
    * changes which one wins when several could match.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      // The factory is used only to build one-element result lists and the (position, children)
      // tuple for indexed child steps.
      ITermFactory factory = context.getFactory();
      // Snapshot of the input; library strategies return null on failure and overwrite term, so
      // the next alternative needs this copy to start from the original expression.
      IStrategoTerm term1116 = term;
      // u_416 and v_416 are fresh per call and hold the left and right operands of Mul for the
      // helpers created below.
      TermReference u_416 = new TermReference();
      TermReference v_416 = new TermReference();
      // Mul(x, y): evaluate both operands and multiply
      l1:
      {
         // The cast to IStrategoAppl is reached only after the application check,
         // so strings, ints and lists skip this alternative without a ClassCastException.
         if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
         {
            // An unbound reference takes the left operand; a bound one must be the same object or
            // match it, or break l1 abandons Mul and the restored input goes on to Div.
            if(u_416.value == null)
            {
               u_416.value = term.getSubterm(0);
            }
            else if(u_416.value != term.getSubterm(0) && !u_416.value.match(term.getSubterm(0)))
            {
               break l1;
            }
            // Same binding rule for the right operand, held in v_416.
            if(v_416.value == null)
            {
               v_416.value = term.getSubterm(1);
            }
            else if(v_416.value != term.getSubterm(1) && !v_416.value.match(term.getSubterm(1)))
            {
               break l1;
            }
            // The A helper gets the left operand reference and the B helper the right one, each
            // with u_559, so both see the same context; their order as split arguments fixes the
            // pair order.
            EvalArgumentB lifted12250 = new EvalArgumentB();
            EvalArgumentA lifted12240 = new EvalArgumentA();
            lifted12250.evaluator = v_416;
            lifted12250.argument = u_559;
            lifted12240.evaluator = u_416;
            lifted12240.argument = u_559;
            // split runs both helpers on the whole Mul term and pairs their results, left first;
            // if either helper fails, split yields null and Mul is given up.
            term = split_2_0.instance.invoke(context, term, lifted12240, lifted12250);
            if(term != null)
            {
               // mul_0_0 multiplies the pair, e.g. operand values 6 and 7 give the pair (6, 7) and
               // the result 42; non-numeric values make it fail.
               term = mul_0_0.instance.invoke(context, term);
               if(term != null)
               {
                  return term;
               }
            }
         }
      }
      // Restores the original expression after a failed Mul attempt, since split or mul may have
      // left term null.
      term = term1116;
      IStrategoTerm term1117 = term;
      TermReference p_416 = new TermReference();
      TermReference q_416 = new TermReference();
      // Div(x, y)
      l2:
      {
         // Div follows the same pattern as Mul, with p_416 and q_416 as its left and right operand
         // references.
         if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
         {
            if(p_416.value == null)
            {
               p_416.value = term.getSubterm(0);
            }
            else if(p_416.value != term.getSubterm(0) && !p_416.value.match(term.getSubterm(0)))
            {
               break l2;
            }
            if(q_416.value == null)
            {
               q_416.value = term.getSubterm(1);
            }
            else if(q_416.value != term.getSubterm(1) && !q_416.value.match(term.getSubterm(1)))
            {
               break l2;
            }
            // Left operand reference p_416 goes to the A helper and right operand q_416 to the B
            // helper, both sharing u_559.
            EvalArgumentB lifted12270 = new EvalArgumentB();
            EvalArgumentA lifted12260 = new EvalArgumentA();
            lifted12270.evaluator = q_416;
            lifted12270.argument = u_559;
            lifted12260.evaluator = p_416;
            lifted12260.argument = u_559;
            // Pairs the evaluated operands of the Div term, left value first.
            term = split_2_0.instance.invoke(context, term, lifted12260, lifted12270);
            if(term != null)
            {
               // div_0_0 divides the first pair element by the second, e.g. (12, 4) gives 3;
               // failure falls through to the Mod alternative.
               term = div_0_0.instance.invoke(context, term);
               if(term != null)
               {
                  return term;
               }
            }
         }
      }
      // Restores the input before the Mod test.
      term = term1117;
      IStrategoTerm term1118 = term;
      TermReference k_416 = new TermReference();
      TermReference l_416 = new TermReference();
      // Mod(x, y)
      l3:
      {
         // Mod binds k_416 and l_416 to its two operands by the same bind-or-match rule.
         if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
         {
            if(k_416.value == null)
            {
               k_416.value = term.getSubterm(0);
            }
            else if(k_416.value != term.getSubterm(0) && !k_416.value.match(term.getSubterm(0)))
            {
               break l3;
            }
            if(l_416.value == null)
            {
               l_416.value = term.getSubterm(1);
            }
            else if(l_416.value != term.getSubterm(1) && !l_416.value.match(term.getSubterm(1)))
            {
               break l3;
            }
            EvalArgumentB lifted12290 = new EvalArgumentB();
            EvalArgumentA lifted12280 = new EvalArgumentA();
            lifted12290.evaluator = l_416;
            lifted12290.argument = u_559;
            lifted12280.evaluator = k_416;
            lifted12280.argument = u_559;
            // Pairs the evaluated Mod operands, dividend first.
            term = split_2_0.instance.invoke(context, term, lifted12280, lifted12290);
            if(term != null)
            {
               // mod_0_0 takes the remainder of the pair, e.g. (7, 3) gives 1.
               term = mod_0_0.instance.invoke(context, term);
               if(term != null)
               {
                  return term;
               }
            }
         }
      }
      // Restores the input before the Union test.
      term = term1118;
      IStrategoTerm term1119 = term;
      TermReference f_416 = new TermReference();
      TermReference g_416 = new TermReference();
      // Union(x, y)
      l4:
      {
         // Union binds f_416 and g_416 to its two operand expressions.
         if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
         {
            if(f_416.value == null)
            {
               f_416.value = term.getSubterm(0);
            }
            else if(f_416.value != term.getSubterm(0) && !f_416.value.match(term.getSubterm(0)))
            {
               break l4;
            }
            if(g_416.value == null)
            {
               g_416.value = term.getSubterm(1);
            }
            else if(g_416.value != term.getSubterm(1) && !g_416.value.match(term.getSubterm(1)))
            {
               break l4;
            }
            EvalArgumentB lifted12310 = new EvalArgumentB();
            EvalArgumentA lifted12300 = new EvalArgumentA();
            lifted12310.evaluator = g_416;
            lifted12310.argument = u_559;
            lifted12300.evaluator = f_416;
            lifted12300.argument = u_559;
            // Both operands are evaluated on the same context, and their results are paired, left
            // first.
            term = split_2_0.instance.invoke(context, term, lifted12300, lifted12310);
            if(term != null)
            {
               // union_0_0 merges the two result lists, e.g. [a, b] and [b, c] give [a, b, c];
               // operand results that are not lists make it fail.
               term = union_0_0.instance.invoke(context, term);
               if(term != null)
               {
                  return term;
               }
            }
         }
      }
      // Restores the input before the constructor dispatch on Literal and Numeric.
      term = term1119;
      IStrategoTerm term1120 = term;
      // cons174 is null for strings, ints, lists and tuples, so the Literal and Numeric
      // comparisons below are false for them without any cast.
      IStrategoConstructor cons174 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Literal(x) skips the whole else branch and reaches the final return with x as the result,
      // so x is not evaluated further.
      if(cons174 == editor_2._consLiteral_1)
      {
         IStrategoTerm d_416 = null;
         d_416 = term.getSubterm(0);
         // The Literal payload becomes the result as is, e.g. Literal("abc") yields "abc".
         term = d_416;
      }
      else
      {
         // Numeric(x) turns a string payload into an int; other payloads are returned unchanged.
         if(cons174 == editor_2._consNumeric_1)
         {
            IStrategoTerm z_415 = null;
            IStrategoTerm a_416 = null;
            z_415 = term.getSubterm(0);
            // is_string_0_0 returns null for a non-string payload, which selects the pass-through
            // branch below.
            term = is_string_0_0.instance.invoke(context, z_415);
            if(term == null)
            {
               // A payload that is not a string is returned as it stands, e.g. Numeric(5) yields
               // 5.
               term = z_415;
               a_416 = z_415;
               term = a_416;
               return term;
            }
            // string_to_int_0_0 parses the payload, e.g. Numeric("42") yields 42.
            term = string_to_int_0_0.instance.invoke(context, term);
            if(term != null)
            {
               a_416 = term;
               term = a_416;
               return term;
            }
            // An unparsable payload such as "4x" restores the Numeric term, so the string and int
            // checks and then the later alternatives see it.
            term = term1120;
         }
         // strings and ints evaluate to themselves
         IStrategoTerm term1123 = term;
         // w_415 keeps the input so a string input can be returned unchanged from the outer else
         // branch.
         IStrategoTerm w_415 = null;
         w_415 = term;
         // A successful is_string skips every remaining alternative, so a string evaluates to
         // itself.
         term = is_string_0_0.instance.invoke(context, w_415);
         if(term == null)
         {
            // Not a string: the restored term is checked next for being an int.
            term = term1123;
            IStrategoTerm term1124 = term;
            IStrategoTerm t_415 = null;
            t_415 = term;
            // A successful is_int skips all alternatives below, so an int such as 3 evaluates to
            // 3.
            term = is_int_0_0.instance.invoke(context, t_415);
            if(term == null)
            {
               // From here on the input is neither a string nor an int.
               term = term1124;
               IStrategoTerm term1125 = term;
               // cons175 is computed once for all Call alternatives; each one restores term to
               // term1125, so the constructor still describes the current term.
               IStrategoConstructor cons175 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
               // Call("value", []): the current term if it is a string or int
               if(cons175 == editor_2._consCall_2)
               {
                  // The first Call subterm is the function name, the second its argument list.
                  IStrategoTerm arg1300 = term.getSubterm(0);
                  // The name is compared before the arguments are looked
                  // at, so a Call with another name falls through to the next Call case.
                  if(arg1300.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)arg1300).stringValue()))
                  {
                     IStrategoTerm arg1301 = term.getSubterm(1);
                     // Call("value", []) needs an empty argument list and a bound context; a
                     // context that is neither string nor int makes it fall through to the next
                     // Call case.
                     if(arg1301.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1301).isEmpty() && u_559.value != null)
                     {
                        term = u_559.value;
                        IStrategoTerm term1126 = term;
                        // A string context is returned as the value.
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                        // is_int is run on the saved context term1126, because the failed
                        // is_string left term null.
                        term = is_int_0_0.instance.invoke(context, term1126);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
                  // Restores the Call term so the next Call alternative can look at its name.
                  term = term1125;
               }
               // Call("term", []): the current term
               if(cons175 == editor_2._consCall_2)
               {
                  IStrategoTerm arg1302 = term.getSubterm(0);
                  // Call("term", []) returns the context itself, whatever kind of term it is.
                  if(arg1302.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)arg1302).stringValue()))
                  {
                     IStrategoTerm arg1303 = term.getSubterm(1);
                     if(arg1303.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1303).isEmpty() && u_559.value != null)
                     {
                        // The context comes back unchanged, with no wrapping in a list.
                        term = u_559.value;
                        return term;
                     }
                  }
                  term = term1125;
               }
               // Call("not", [e]): succeeds when e fails
               if(cons175 == editor_2._consCall_2)
               {
                  IStrategoTerm p_415 = null;
                  IStrategoTerm arg1304 = term.getSubterm(0);
                  if(arg1304.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)arg1304).stringValue()))
                  {
                     IStrategoTerm arg1305 = term.getSubterm(1);
                     // Exactly one argument is required: a non-empty list whose tail is the empty
                     // list.
                     if(arg1305.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1305).isEmpty())
                     {
                        p_415 = ((IStrategoList)arg1305).head();
                        IStrategoTerm arg1306 = ((IStrategoList)arg1305).tail();
                        if(arg1306.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1306).isEmpty())
                        {
                           IStrategoTerm term1129 = term;
                           // The single argument is evaluated against the context; only its
                           // failure lets "not" succeed.
                           term = eval_0_1.instance.invoke(context, p_415, u_559.value);
                           if(term == null)
                           {
                              // On success "not" returns the Call term itself, not the context or
                              // any evaluated value.
                              term = term1129;
                              return term;
                           }
                        }
                     }
                  }
                  term = term1125;
               }
               // Call("true", [])
               if(cons175 == editor_2._consCall_2)
               {
                  IStrategoTerm arg1307 = term.getSubterm(0);
                  if(arg1307.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)arg1307).stringValue()))
                  {
                     IStrategoTerm arg1308 = term.getSubterm(1);
                     if(arg1308.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1308).isEmpty() && u_559.value != null)
                     {
                        // Call("true", []) succeeds with the context as its result when a context
                        // is bound.
                        term = u_559.value;
                        return term;
                     }
                  }
                  term = term1125;
               }
               // Call("false", ...)
               if(cons175 == editor_2._consCall_2)
               {
                  IStrategoTerm arg1309 = term.getSubterm(0);
                  if(arg1309.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)arg1309).stringValue()))
                  {
                     IStrategoTerm arg1310 = term.getSubterm(1);
                     if(arg1310.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1310).isEmpty())
                     {
                     }
                  }
                  term = term1125;
               }
               // Call("string-length", []): length of the current string
               if(cons175 == editor_2._consCall_2)
               {
                  IStrategoTerm arg1311 = term.getSubterm(0);
                  if(arg1311.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)arg1311).stringValue()))
                  {
                     IStrategoTerm arg1312 = term.getSubterm(1);
                     // The no-argument form requires a bound context that is a string; other
                     // contexts fall through to the one-argument form.
                     if(arg1312.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1312).isEmpty() && u_559.value != null)
                     {
                        term = is_string_0_0.instance.invoke(context, u_559.value);
                        if(term != null)
                        {
                           // explode_string_0_0 turns the string into a list of character codes,
                           // e.g. "abc" gives a three-element list.
                           term = explode_string_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              // length_0_0 counts that list, so "abc" yields 3 and "" yields 0.
                              term = length_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 return term;
                              }
                           }
                        }
                     }
                  }
                  // Restores the Call term before the one-argument string-length case.
                  term = term1125;
               }
               // Call("string-length", [e]): length of the evaluated string
               if(cons175 == editor_2._consCall_2)
               {
                  IStrategoTerm k_415 = null;
                  IStrategoTerm arg1313 = term.getSubterm(0);
                  if(arg1313.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)arg1313).stringValue()))
                  {
                     IStrategoTerm arg1314 = term.getSubterm(1);
                     // The argument list must hold exactly one expression, checked by its tail
                     // being empty.
                     if(arg1314.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1314).isEmpty())
                     {
                        k_415 = ((IStrategoList)arg1314).head();
                        IStrategoTerm arg1315 = ((IStrategoList)arg1314).tail();
                        if(arg1315.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1315).isEmpty())
                        {
                           // The argument is evaluated against the context first; only a string
                           // result continues, e.g. a result "hello" gives 5.
                           term = eval_0_1.instance.invoke(context, k_415, u_559.value);
                           if(term != null)
                           {
                              // A non-string result such as an int or a list makes this
                              // alternative fail.
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 term = explode_string_0_0.instance.invoke(context, term);
                                 if(term != null)
                                 {
                                    term = length_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                       return term;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
                  term = term1125;
               }
               // term1134 saves the input so Step can be undone before the RootPath and axis
               // tests.
               IStrategoTerm term1134 = term;
               IStrategoTerm f_415 = null;
               TermReference g_415 = new TermReference();
               IStrategoTerm h_415 = null;
               // Step(a, b): evaluate b on the result of a, mapped over lists
               l5:
               {
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     // The first Step operand is kept in a plain local because only this method
                     // evaluates it.
                     f_415 = term.getSubterm(0);
                     // The second operand goes into the reference g_415 because EvalFirst reads it
                     // from there.
                     if(g_415.value == null)
                     {
                        g_415.value = term.getSubterm(1);
                     }
                     else if(g_415.value != term.getSubterm(1) && !g_415.value.match(term.getSubterm(1)))
                     {
                        break l5;
                     }
                     // The first operand is evaluated against the current context, and its result
                     // decides the next move.
                     term = eval_0_1.instance.invoke(context, f_415, u_559.value);
                     if(term != null)
                     {
                        IStrategoTerm term1135 = term;
                        // is_list nulls term when it fails, so term1135 keeps the first operand's
                        // result for the non-list branch.
                        term = is_list_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           term = term1135;
                           h_415 = term1135;
                           if(g_415.value != null)
                           {
                              // A single non-list result h_415 becomes the context for the second
                              // operand, and that evaluation's result is returned.
                              term = eval_0_1.instance.invoke(context, g_415.value, h_415);
                              if(term != null)
                              {
                                 return term;
                              }
                           }
                        }
                        else
                        {
                           // EvalFirst receives only the reference to the second operand, not
                           // u_559.
                           EvalFirst lifted12320 = new EvalFirst();
                           lifted12320.evaluator = g_415;
                           // For a list result, map applies EvalFirst, which holds b, to every
                           // element, and fails if that fails on any element. concat then flattens
                           // the per-element results, which must themselves be lists, e.g. [[x],
                           // [y, z]] becomes [x, y, z].
                           term = map_1_0.instance.invoke(context, term, lifted12320);
                           if(term != null)
                           {
                              term = concat_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 return term;
                              }
                           }
                        }
                     }
                  }
               }
               // Restores the input after a failed Step.
               term = term1134;
               IStrategoTerm term1136 = term;
               IStrategoConstructor cons176 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
               // RootPath yields the context wrapped in a one-element list, e.g. context Foo(1)
               // gives [Foo(1)]; with no context it falls through.
               if(cons176 == editor_2._consRootPath_0)
               {
                  if(u_559.value != null)
                  {
                     // editor_2.constNil0 is used as the tail of the one-element list.
                     term = factory.makeListCons(u_559.value, (IStrategoList)editor_2.constNil0);
                     return term;
                  }
                  term = term1136;
               }
               // AbsPath(p) evaluates p against the same context; no other term is chosen as a
               // starting point here.
               if(cons176 == editor_2._consAbsPath_1)
               {
                  IStrategoTerm c_415 = null;
                  c_415 = term.getSubterm(0);
                  // A failed AbsPath restores the input and the FwdStep checks follow.
                  term = eval_0_1.instance.invoke(context, c_415, u_559.value);
                  if(term != null)
                  {
                     return term;
                  }
                  term = term1136;
               }
               if(cons176 == editor_2._consFwdStep_2)
               {
                  IStrategoTerm y_414 = null;
                  IStrategoTerm arg1316 = term.getSubterm(0);
                  // The self axis evaluates the step's test against the context itself.
                  if(arg1316.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)arg1316).getConstructor())
                  {
                     y_414 = term.getSubterm(1);
                     // y_414 is the node test or expression of the step.
                     term = eval_0_1.instance.invoke(context, y_414, u_559.value);
                     if(term == null)
                     {
                        // A failed test yields the empty list rather than failure, so a self step
                        // that does not hold gives an empty node set.
                        term = editor_2.constNil0;
                        return term;
                     }
                     // A successful test result is wrapped as a one-element list.
                     term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                     return term;
                  }
                  term = term1136;
               }
               IStrategoTerm term1140 = term;
               // v_414 holds the step's test for CollectEval, which reads it through this
               // reference.
               TermReference v_414 = new TermReference();
               l6:
               {
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     IStrategoTerm arg1317 = term.getSubterm(0);
                     // The descendant axis starts from the context's children, so the context
                     // itself is not among the candidates, unlike descendant-or-self.
                     if(arg1317.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)arg1317).getConstructor())
                     {
                        if(v_414.value == null)
                        {
                           v_414.value = term.getSubterm(1);
                        }
                        else if(v_414.value != term.getSubterm(1) && !v_414.value.match(term.getSubterm(1)))
                        {
                           break l6;
                        }
                        // Without a bound context this axis falls through to the next FwdStep
                        // case.
                        if(u_559.value != null)
                        {
                           // SSL_get_arguments returns the subterms of the context as a list, e.g.
                           // Foo(a, b) gives [a, b]; for a list context it gives its elements.
                           term = context.invokePrimitive("SSL_get_arguments", u_559.value, Term.NO_STRATEGIES, new IStrategoTerm[]{u_559.value});
                           CollectEval lifted12330 = new CollectEval();
                           lifted12330.evaluator = v_414;
                           // map_1_0 runs over the context's children (a list's elements). concat
                           // flattens the per-child results of CollectEval into one list.
                           term = map_1_0.instance.invoke(context, term, lifted12330);
                           if(term != null)
                           {
                              term = concat_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 return term;
                              }
                           }
                        }
                     }
                  }
               }
               term = term1140;
               IStrategoTerm term1141 = term;
               TermReference s_414 = new TermReference();
               l7:
               {
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     IStrategoTerm arg1318 = term.getSubterm(0);
                     // The descendant-or-self axis runs over the context term together with
                     // everything below it.
                     if(arg1318.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)arg1318).getConstructor())
                     {
                        if(s_414.value == null)
                        {
                           s_414.value = term.getSubterm(1);
                        }
                        else if(s_414.value != term.getSubterm(1) && !s_414.value.match(term.getSubterm(1)))
                        {
                           break l7;
                        }
                        if(u_559.value != null)
                        {
                           // The collection starts at the context itself, so a context passing the
                           // test is part of the result.
                           term = u_559.value;
                           EvalSecond lifted12350 = new EvalSecond();
                           lifted12350.evaluator = s_414;
                           // collect_all visits the context term and all its subterms, gathering
                           // into one list those for which EvalSecond succeeds. It keeps
                           // descending below a hit.
                           term = collect_all_1_0.instance.invoke(context, term, lifted12350);
                           if(term != null)
                           {
                              return term;
                           }
                        }
                     }
                  }
               }
               term = term1141;
               IStrategoTerm term1142 = term;
               TermReference p_414 = new TermReference();
               l8:
               {
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     IStrategoTerm arg1319 = term.getSubterm(0);
                     // The child axis looks only one level down, at the direct subterms of the
                     // context.
                     if(arg1319.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)arg1319).getConstructor())
                     {
                        if(p_414.value == null)
                        {
                           p_414.value = term.getSubterm(1);
                        }
                        else if(p_414.value != term.getSubterm(1) && !p_414.value.match(term.getSubterm(1)))
                        {
                           break l8;
                        }
                        // With no context bound, the child step falls through to the annotation
                        // axis.
                        if(u_559.value != null)
                        {
                           term = u_559.value;
                           // SSL_get_arguments gives the children of the context as a list. filter
                           // keeps those for which EvalThird succeeds, so an empty list is a
                           // valid result here rather than a failure.
                           IStrategoTerm args63 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                           term = args63;
                           EvalThird lifted12360 = new EvalThird();
                           lifted12360.evaluator = p_414;
                           // filter_1_0 returns the children for which EvalThird succeeds, in
                           // their original order.
                           term = filter_1_0.instance.invoke(context, term, lifted12360);
                           if(term != null)
                           {
                              return term;
                           }
                        }
                     }
                  }
               }
               term = term1142;
               IStrategoTerm term1143 = term;
               IStrategoConstructor cons177 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
               // cons177 is shared by the annotation axis and the indexed child axis, both of
               // which are FwdStep forms.
               if(cons177 == editor_2._consFwdStep_2)
               {
                  IStrategoTerm i_414 = null;
                  IStrategoTerm arg1320 = term.getSubterm(0);
                  // The annotation axis evaluates the step test with the context's annotation list
                  // as its context.
                  if(arg1320.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)arg1320).getConstructor())
                  {
                     i_414 = term.getSubterm(1);
                     IStrategoTerm term1144 = term;
                     // no annotations: empty result
                     if(u_559.value != null)
                     {
                        term = u_559.value;
                        IStrategoTerm term1145 = term;
                        // has_annos_0_0 fails for a term with no annotations, which gives the
                        // empty result at once.
                        term = has_annos_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           term = term1145;
                           // The empty list is returned instead of failure, so an unannotated node
                           // yields no matches.
                           term = editor_2.constNil0;
                           return term;
                        }
                     }
                     term = term1144;
                     IStrategoTerm m_414 = null;
                     term = i_414;
                     m_414 = i_414;
                     if(u_559.value != null)
                     {
                        // get_annotations_0_0 gives the annotation list, e.g. Foo(){A, B} gives
                        // [A, B], and that list becomes the context for the test.
                        term = get_annotations_0_0.instance.invoke(context, u_559.value);
                        if(term != null)
                        {
                           // The test m_414 is evaluated with the annotation list as its context.
                           term = eval_0_1.instance.invoke(context, m_414, term);
                           if(term != null)
                           {
                              // The evaluated result is wrapped in a one-element list.
                              term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                              return term;
                           }
                        }
                     }
                     // Any failure on the annotation path, including an unbound context, ends in
                     // the empty list instead of falling through.
                     term = editor_2.constNil0;
                     return term;
                  }
                  term = term1143;
               }
               if(cons177 == editor_2._consFwdStep_2)
               {
                  IStrategoTerm b_414 = null;
                  IStrategoTerm c_414 = null;
                  IStrategoTerm arg1321 = term.getSubterm(0);
                  // The indexed child axis carries its position as the only subterm of the axis
                  // term, read into b_414.
                  if(arg1321.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)arg1321).getConstructor())
                  {
                     b_414 = arg1321.getSubterm(0);
                     // pick the child at the given index
                     if(u_559.value != null)
                     {
                        term = u_559.value;
                        // c_414 keeps the children list, because term is reused for the position
                        // conversion.
                        IStrategoTerm args64 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                        c_414 = args64;
                        // The position term goes through make_int_0_0, and its result is paired
                        // with the children below.
                        term = make_int_0_0.instance.invoke(context, b_414);
                        if(term != null)
                        {
                           // The tuple takes the form (position, children) that index_0_0 reads.
                           term = factory.makeTuple(new IStrategoTerm[]{term, c_414});
                           term = index_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                              return term;
                           }
                        }
                        // A failure of make_int_0_0 or index_0_0 yields the empty list rather than
                        // failure.
                        term = editor_2.constNil0;
                        return term;
                     }
                  }
                  // Reached only when the axis is not indexed or no context is bound; the input is
                  // restored for the Predicate test.
                  term = term1143;
               }
               IStrategoTerm term1149 = term;
               IStrategoTerm v_413 = null;
               TermReference w_413 = new TermReference();
               // Predicate(path, pred): keep the results that satisfy pred
               l9:
               {
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     // v_413 is the path whose results are filtered; the predicate goes into w_413
                     // for EvalKeepInput.
                     v_413 = term.getSubterm(0);
                     if(w_413.value == null)
                     {
                        w_413.value = term.getSubterm(1);
                     }
                     else if(w_413.value != term.getSubterm(1) && !w_413.value.match(term.getSubterm(1)))
                     {
                        break l9;
                     }
                     // The path is evaluated against the context. filter then keeps the elements
                     // for which the predicate held by EvalKeepInput succeeds. filter needs a list,
                     // so a non-list path result makes this alternative fail.
                     term = eval_0_1.instance.invoke(context, v_413, u_559.value);
                     if(term != null)
                     {
                        EvalKeepInput lifted12370 = new EvalKeepInput();
                        lifted12370.evaluator = w_413;
                        // filter_1_0 keeps the order of the path results and drops those whose
                        // predicate fails; an empty result list is still a success.
                        term = filter_1_0.instance.invoke(context, term, lifted12370);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1149;
               IStrategoTerm term1151 = term;
               IStrategoConstructor cons178 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
               // Each node test below returns the context itself on success and needs a bound
               // context; otherwise the next test is tried.
               if(cons178 == editor_2._consNameTest_1)
               {
                  IStrategoTerm t_413 = null;
                  t_413 = term.getSubterm(0);
                  if(u_559.value != null)
                  {
                     term = u_559.value;
                     // SSL_get_constructor gives the context's constructor name, e.g. Foo(1) gives
                     // "Foo", which is compared with the NameTest payload.
                     IStrategoTerm cons65 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                     // Identity is checked before match, so the very same name term needs no
                     // structural comparison; the result is the context, not the name.
                     if(cons65 == t_413 || t_413.match(cons65))
                     {
                        return term;
                     }
                  }
                  term = term1151;
               }
               if(cons178 == editor_2._consWildcard_0)
               {
                  // Wildcard accepts any bound context.
                  if(u_559.value != null)
                  {
                     term = u_559.value;
                     return term;
                  }
                  term = term1151;
               }
               // ConsTest: succeeds for terms that are no string, int, tuple or list
               if(cons178 == editor_2._consConsTest_0)
               {
                  if(u_559.value != null)
                  {
                     // Each failed type check nulls term, so the context is restored from the
                     // matching term115x copy before the next check.
                     term = u_559.value;
                     IStrategoTerm term1154 = term;
                     term = is_string_0_0.instance.invoke(context, term);
                     if(term == null)
                     {
                        term = term1154;
                        IStrategoTerm term1155 = term;
                        term = is_int_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           term = term1155;
                           IStrategoTerm term1156 = term;
                           term = is_tuple_0_0.instance.invoke(context, term);
                           if(term == null)
                           {
                              term = term1156;
                              IStrategoTerm term1157 = term;
                              term = is_list_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                 term = term1157;
                                 // Only a context that is none of string, int, tuple or list
                                 // reaches here, e.g. Foo(1) passes and [1] does not.
                                 return term;
                              }
                           }
                        }
                     }
                  }
                  term = term1151;
               }
               // AnnotationTest returns the result of has_annotation_0_0 on the context.
               if(cons178 == editor_2._consAnnotationTest_0)
               {
                  if(u_559.value != null)
                  {
                     // has_annotation_0_0 fails for an unannotated context, which sends control to
                     // the remaining tests.
                     term = has_annotation_0_0.instance.invoke(context, u_559.value);
                     if(term != null)
                     {
                        return term;
                     }
                  }
                  term = term1151;
               }
               // ListTest, TupleTest, StringTest and IntTest each return the context when the
               // matching is_ check succeeds on it.
               if(cons178 == editor_2._consListTest_0)
               {
                  if(u_559.value != null)
                  {
                     term = is_list_0_0.instance.invoke(context, u_559.value);
                     if(term != null)
                     {
                        return term;
                     }
                  }
                  term = term1151;
               }
               // A tuple context such as (1, 2) passes TupleTest and is returned unchanged.
               if(cons178 == editor_2._consTupleTest_0)
               {
                  if(u_559.value != null)
                  {
                     term = is_tuple_0_0.instance.invoke(context, u_559.value);
                     if(term != null)
                     {
                        return term;
                     }
                  }
                  term = term1151;
               }
               // A string context passes StringTest and is returned unchanged.
               if(cons178 == editor_2._consStringTest_0)
               {
                  if(u_559.value != null)
                  {
                     term = is_string_0_0.instance.invoke(context, u_559.value);
                     if(term != null)
                     {
                        return term;
                     }
                  }
                  term = term1151;
               }
               // An int context passes IntTest and is returned unchanged.
               if(cons178 == editor_2._consIntTest_0)
               {
                  if(u_559.value != null)
                  {
                     term = is_int_0_0.instance.invoke(context, u_559.value);
                     if(term != null)
                     {
                        return term;
                     }
                  }
                  // After the last failed node test the input is restored for the comparison
                  // operators.
                  term = term1151;
               }
               IStrategoTerm term1163 = term;
               TermReference h_413 = new TermReference();
               TermReference i_413 = new TermReference();
               l10:
               {
                  // Eq binds h_413 and i_413 to its operands with the same bind-or-match rule as
                  // the arithmetic cases.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(h_413.value == null)
                     {
                        h_413.value = term.getSubterm(0);
                     }
                     else if(h_413.value != term.getSubterm(0) && !h_413.value.match(term.getSubterm(0)))
                     {
                        break l10;
                     }
                     if(i_413.value == null)
                     {
                        i_413.value = term.getSubterm(1);
                     }
                     else if(i_413.value != term.getSubterm(1) && !i_413.value.match(term.getSubterm(1)))
                     {
                        break l10;
                     }
                     EvalArgumentB lifted12390 = new EvalArgumentB();
                     EvalArgumentA lifted12380 = new EvalArgumentA();
                     lifted12390.evaluator = i_413;
                     lifted12390.argument = u_559;
                     lifted12380.evaluator = h_413;
                     lifted12380.argument = u_559;
                     // Both operand values are computed on the same context and paired, left
                     // first.
                     term = split_2_0.instance.invoke(context, term, lifted12380, lifted12390);
                     if(term != null)
                     {
                        // eq_0_0 succeeds only when both values are equal terms, e.g. (3, 3)
                        // passes and (3, 4) fails.
                        term = eq_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1163;
               IStrategoTerm term1164 = term;
               TermReference c_413 = new TermReference();
               TermReference d_413 = new TermReference();
               // Neq(x, y): succeeds when the operands are not equal
               l11:
               {
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(c_413.value == null)
                     {
                        c_413.value = term.getSubterm(0);
                     }
                     else if(c_413.value != term.getSubterm(0) && !c_413.value.match(term.getSubterm(0)))
                     {
                        break l11;
                     }
                     if(d_413.value == null)
                     {
                        d_413.value = term.getSubterm(1);
                     }
                     else if(d_413.value != term.getSubterm(1) && !d_413.value.match(term.getSubterm(1)))
                     {
                        break l11;
                     }
                     EvalArgumentB lifted12410 = new EvalArgumentB();
                     EvalArgumentA lifted12400 = new EvalArgumentA();
                     lifted12410.evaluator = d_413;
                     lifted12410.argument = u_559;
                     lifted12400.evaluator = c_413;
                     lifted12400.argument = u_559;
                     // Neq pairs its operand values the same way as Eq.
                     term = split_2_0.instance.invoke(context, term, lifted12400, lifted12410);
                     if(term != null)
                     {
                        IStrategoTerm term1165 = term;
                        // term1165 holds the pair, because a failing eq_0_0 leaves term null.
                        term = eq_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           // Unequal values give the pair itself as the result, e.g. 1 and 2 give
                           // (1, 2).
                           term = term1165;
                           return term;
                        }
                     }
                  }
               }
               term = term1164;
               IStrategoTerm term1166 = term;
               TermReference x_412 = new TermReference();
               TermReference y_412 = new TermReference();
               l12:
               {
                  // Gt binds x_412 and y_412 as its left and right operands.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(x_412.value == null)
                     {
                        x_412.value = term.getSubterm(0);
                     }
                     else if(x_412.value != term.getSubterm(0) && !x_412.value.match(term.getSubterm(0)))
                     {
                        break l12;
                     }
                     if(y_412.value == null)
                     {
                        y_412.value = term.getSubterm(1);
                     }
                     else if(y_412.value != term.getSubterm(1) && !y_412.value.match(term.getSubterm(1)))
                     {
                        break l12;
                     }
                     EvalArgumentB lifted12430 = new EvalArgumentB();
                     EvalArgumentA lifted12420 = new EvalArgumentA();
                     lifted12430.evaluator = y_412;
                     lifted12430.argument = u_559;
                     lifted12420.evaluator = x_412;
                     lifted12420.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12420, lifted12430);
                     if(term != null)
                     {
                        // gt_0_0 succeeds when the first value is greater, e.g. (5, 3) passes and
                        // (3, 5) fails.
                        term = gt_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1166;
               IStrategoTerm term1167 = term;
               TermReference s_412 = new TermReference();
               TermReference t_412 = new TermReference();
               l13:
               {
                  // Geq binds s_412 and t_412 as its left and right operands.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(s_412.value == null)
                     {
                        s_412.value = term.getSubterm(0);
                     }
                     else if(s_412.value != term.getSubterm(0) && !s_412.value.match(term.getSubterm(0)))
                     {
                        break l13;
                     }
                     if(t_412.value == null)
                     {
                        t_412.value = term.getSubterm(1);
                     }
                     else if(t_412.value != term.getSubterm(1) && !t_412.value.match(term.getSubterm(1)))
                     {
                        break l13;
                     }
                     EvalArgumentB lifted12450 = new EvalArgumentB();
                     EvalArgumentA lifted12440 = new EvalArgumentA();
                     lifted12450.evaluator = t_412;
                     lifted12450.argument = u_559;
                     lifted12440.evaluator = s_412;
                     lifted12440.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12440, lifted12450);
                     if(term != null)
                     {
                        // geq_0_0 also accepts equal values, e.g. (3, 3) passes.
                        term = geq_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1167;
               IStrategoTerm term1168 = term;
               TermReference n_412 = new TermReference();
               TermReference o_412 = new TermReference();
               l14:
               {
                  // Lt binds n_412 and o_412 as its left and right operands.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(n_412.value == null)
                     {
                        n_412.value = term.getSubterm(0);
                     }
                     else if(n_412.value != term.getSubterm(0) && !n_412.value.match(term.getSubterm(0)))
                     {
                        break l14;
                     }
                     if(o_412.value == null)
                     {
                        o_412.value = term.getSubterm(1);
                     }
                     else if(o_412.value != term.getSubterm(1) && !o_412.value.match(term.getSubterm(1)))
                     {
                        break l14;
                     }
                     EvalArgumentB lifted12470 = new EvalArgumentB();
                     EvalArgumentA lifted12460 = new EvalArgumentA();
                     lifted12470.evaluator = o_412;
                     lifted12470.argument = u_559;
                     lifted12460.evaluator = n_412;
                     lifted12460.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12460, lifted12470);
                     if(term != null)
                     {
                        // lt_0_0 succeeds when the first value is smaller, e.g. (2, 9) passes.
                        term = lt_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1168;
               IStrategoTerm term1169 = term;
               TermReference i_412 = new TermReference();
               TermReference j_412 = new TermReference();
               l15:
               {
                  // Leq binds i_412 and j_412 as its left and right operands.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(i_412.value == null)
                     {
                        i_412.value = term.getSubterm(0);
                     }
                     else if(i_412.value != term.getSubterm(0) && !i_412.value.match(term.getSubterm(0)))
                     {
                        break l15;
                     }
                     if(j_412.value == null)
                     {
                        j_412.value = term.getSubterm(1);
                     }
                     else if(j_412.value != term.getSubterm(1) && !j_412.value.match(term.getSubterm(1)))
                     {
                        break l15;
                     }
                     EvalArgumentB lifted12490 = new EvalArgumentB();
                     EvalArgumentA lifted12480 = new EvalArgumentA();
                     lifted12490.evaluator = j_412;
                     lifted12490.argument = u_559;
                     lifted12480.evaluator = i_412;
                     lifted12480.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12480, lifted12490);
                     if(term != null)
                     {
                        // leq_0_0 succeeds when the first value is smaller or equal, e.g. (4, 4)
                        // passes.
                        term = leq_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1169;
               IStrategoTerm term1170 = term;
               IStrategoConstructor cons179 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
               // Or is left-biased: the second operand is evaluated only after the first one
               // fails, and it uses the same context.
               if(cons179 == editor_2._consOr_2)
               {
                  IStrategoTerm d_412 = null;
                  IStrategoTerm e_412 = null;
                  d_412 = term.getSubterm(0);
                  e_412 = term.getSubterm(1);
                  // A successful first operand decides the result, and the second is never
                  // evaluated.
                  term = eval_0_1.instance.invoke(context, d_412, u_559.value);
                  if(term != null)
                  {
                     return term;
                  }
                  // With the first operand failed, the second operand's result becomes the result.
                  term = eval_0_1.instance.invoke(context, e_412, u_559.value);
                  if(term != null)
                  {
                     return term;
                  }
                  // Both operands failed, so the input is restored and the And test follows.
                  term = term1170;
               }
               // And(a, b): evaluate a, then b, both on the context
               if(cons179 == editor_2._consAnd_2)
               {
                  IStrategoTerm x_411 = null;
                  IStrategoTerm y_411 = null;
                  x_411 = term.getSubterm(0);
                  y_411 = term.getSubterm(1);
                  // Both operands are evaluated on the context, and And returns the second result.
                  // Failure of either operand makes And fail.
                  term = eval_0_1.instance.invoke(context, x_411, u_559.value);
                  if(term != null)
                  {
                     term = eval_0_1.instance.invoke(context, y_411, u_559.value);
                     if(term != null)
                     {
                        return term;
                     }
                  }
                  // Restores the input when either And operand fails.
                  term = term1170;
               }
               IStrategoTerm term1173 = term;
               TermReference s_411 = new TermReference();
               TermReference t_411 = new TermReference();
               l16:
               {
                  // Minus binds s_411 and t_411 as minuend and subtrahend.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(s_411.value == null)
                     {
                        s_411.value = term.getSubterm(0);
                     }
                     else if(s_411.value != term.getSubterm(0) && !s_411.value.match(term.getSubterm(0)))
                     {
                        break l16;
                     }
                     if(t_411.value == null)
                     {
                        t_411.value = term.getSubterm(1);
                     }
                     else if(t_411.value != term.getSubterm(1) && !t_411.value.match(term.getSubterm(1)))
                     {
                        break l16;
                     }
                     EvalArgumentB lifted12511 = new EvalArgumentB();
                     EvalArgumentA lifted12500 = new EvalArgumentA();
                     lifted12511.evaluator = t_411;
                     lifted12511.argument = u_559;
                     lifted12500.evaluator = s_411;
                     lifted12500.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12500, lifted12511);
                     if(term != null)
                     {
                        // subt_0_0 subtracts the second value from the first, e.g. (7, 2) gives 5.
                        term = subt_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1173;
               IStrategoTerm term1174 = term;
               TermReference o_411 = new TermReference();
               // UMinus(x): subtraction with lifted1220 as the left operand
               l17:
               {
                  // UMinus binds only its single operand, o_411.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(o_411.value == null)
                     {
                        o_411.value = term.getSubterm(0);
                     }
                     else if(o_411.value != term.getSubterm(0) && !o_411.value.match(term.getSubterm(0)))
                     {
                        break l17;
                     }
                     EvalArgumentB lifted12530 = new EvalArgumentB();
                     lifted12530.evaluator = o_411;
                     lifted12530.argument = u_559;
                     // lifted1220 is used through its shared instance and receives no bindings;
                     // only the operand helper gets o_411 and u_559. subt then takes the pair as
                     // (lifted1220 result, operand value).
                     term = split_2_0.instance.invoke(context, term, lifted1220.instance, lifted12530);
                     if(term != null)
                     {
                        // subt_0_0 fails on non-numeric values, which restores the input and moves
                        // on to Plus.
                        term = subt_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1174;
               IStrategoTerm term1175 = term;
               TermReference j_411 = new TermReference();
               TermReference k_411 = new TermReference();
               l18:
               {
                  // Plus binds j_411 and k_411 as its left and right operands.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(j_411.value == null)
                     {
                        j_411.value = term.getSubterm(0);
                     }
                     else if(j_411.value != term.getSubterm(0) && !j_411.value.match(term.getSubterm(0)))
                     {
                        break l18;
                     }
                     if(k_411.value == null)
                     {
                        k_411.value = term.getSubterm(1);
                     }
                     else if(k_411.value != term.getSubterm(1) && !k_411.value.match(term.getSubterm(1)))
                     {
                        break l18;
                     }
                     EvalArgumentB lifted12550 = new EvalArgumentB();
                     EvalArgumentA lifted12540 = new EvalArgumentA();
                     lifted12550.evaluator = k_411;
                     lifted12550.argument = u_559;
                     lifted12540.evaluator = j_411;
                     lifted12540.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12540, lifted12550);
                     if(term != null)
                     {
                        // add_0_0 adds the pair, e.g. (2, 3) gives 5.
                        term = add_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1175;
               IStrategoTerm term1176 = term;
               TermReference e_411 = new TermReference();
               TermReference f_411 = new TermReference();
               l19:
               {
                  // This Mul alternative pairs and multiplies its operands just like the one at
                  // the top of the method.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(e_411.value == null)
                     {
                        e_411.value = term.getSubterm(0);
                     }
                     else if(e_411.value != term.getSubterm(0) && !e_411.value.match(term.getSubterm(0)))
                     {
                        break l19;
                     }
                     if(f_411.value == null)
                     {
                        f_411.value = term.getSubterm(1);
                     }
                     else if(f_411.value != term.getSubterm(1) && !f_411.value.match(term.getSubterm(1)))
                     {
                        break l19;
                     }
                     EvalArgumentB lifted12570 = new EvalArgumentB();
                     EvalArgumentA lifted12560 = new EvalArgumentA();
                     lifted12570.evaluator = f_411;
                     lifted12570.argument = u_559;
                     lifted12560.evaluator = e_411;
                     lifted12560.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12560, lifted12570);
                     if(term != null)
                     {
                        // A failed multiplication restores the input and moves on to Div.
                        term = mul_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1176;
               IStrategoTerm term1177 = term;
               TermReference z_410 = new TermReference();
               TermReference a_411 = new TermReference();
               l20:
               {
                  // Div repeats the pairing and division of the earlier Div alternative, using
                  // z_410 and a_411.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(z_410.value == null)
                     {
                        z_410.value = term.getSubterm(0);
                     }
                     else if(z_410.value != term.getSubterm(0) && !z_410.value.match(term.getSubterm(0)))
                     {
                        break l20;
                     }
                     if(a_411.value == null)
                     {
                        a_411.value = term.getSubterm(1);
                     }
                     else if(a_411.value != term.getSubterm(1) && !a_411.value.match(term.getSubterm(1)))
                     {
                        break l20;
                     }
                     EvalArgumentB lifted12590 = new EvalArgumentB();
                     EvalArgumentA lifted12580 = new EvalArgumentA();
                     lifted12590.evaluator = a_411;
                     lifted12590.argument = u_559;
                     lifted12580.evaluator = z_410;
                     lifted12580.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12580, lifted12590);
                     if(term != null)
                     {
                        // On failure, control moves on to Mod.
                        term = div_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1177;
               IStrategoTerm term1178 = term;
               TermReference u_410 = new TermReference();
               TermReference v_410 = new TermReference();
               l21:
               {
                  // Mod repeats the pairing and remainder step, using u_410 and v_410.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(u_410.value == null)
                     {
                        u_410.value = term.getSubterm(0);
                     }
                     else if(u_410.value != term.getSubterm(0) && !u_410.value.match(term.getSubterm(0)))
                     {
                        break l21;
                     }
                     if(v_410.value == null)
                     {
                        v_410.value = term.getSubterm(1);
                     }
                     else if(v_410.value != term.getSubterm(1) && !v_410.value.match(term.getSubterm(1)))
                     {
                        break l21;
                     }
                     EvalArgumentB lifted12610 = new EvalArgumentB();
                     EvalArgumentA lifted12600 = new EvalArgumentA();
                     lifted12610.evaluator = v_410;
                     lifted12610.argument = u_559;
                     lifted12600.evaluator = u_410;
                     lifted12600.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12600, lifted12610);
                     if(term != null)
                     {
                        // On failure, control moves on to Union.
                        term = mod_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1178;
               IStrategoTerm term1179 = term;
               TermReference p_410 = new TermReference();
               TermReference q_410 = new TermReference();
               l22:
               {
                  // Union repeats the pairing and list merge, using p_410 and q_410.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
                  {
                     if(p_410.value == null)
                     {
                        p_410.value = term.getSubterm(0);
                     }
                     else if(p_410.value != term.getSubterm(0) && !p_410.value.match(term.getSubterm(0)))
                     {
                        break l22;
                     }
                     if(q_410.value == null)
                     {
                        q_410.value = term.getSubterm(1);
                     }
                     else if(q_410.value != term.getSubterm(1) && !q_410.value.match(term.getSubterm(1)))
                     {
                        break l22;
                     }
                     EvalArgumentB lifted12630 = new EvalArgumentB();
                     EvalArgumentA lifted12620 = new EvalArgumentA();
                     lifted12630.evaluator = q_410;
                     lifted12630.argument = u_559;
                     lifted12620.evaluator = p_410;
                     lifted12620.argument = u_559;
                     term = split_2_0.instance.invoke(context, term, lifted12620, lifted12630);
                     if(term != null)
                     {
                        // On failure, the Literal and Numeric dispatch below runs next.
                        term = union_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           return term;
                        }
                     }
                  }
               }
               term = term1179;
               IStrategoTerm term1180 = term;
               IStrategoConstructor cons180 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
               // A Literal at this point also ends with its payload as the result, through the
               // final return.
               if(cons180 == editor_2._consLiteral_1)
               {
                  IStrategoTerm n_410 = null;
                  n_410 = term.getSubterm(0);
                  term = n_410;
               }
               else
               {
                  // Numeric is handled here as at the start: a non-string payload is returned as
                  // is, and a string payload is parsed.
                  if(cons180 == editor_2._consNumeric_1)
                  {
                     IStrategoTerm j_410 = null;
                     IStrategoTerm k_410 = null;
                     j_410 = term.getSubterm(0);
                     // is_string_0_0 returns null for a non-string payload.
                     term = is_string_0_0.instance.invoke(context, j_410);
                     if(term == null)
                     {
                        term = j_410;
                        k_410 = j_410;
                        term = k_410;
                        // A non-string payload is returned without conversion.
                        return term;
                     }
                     // A numeric string such as "12" becomes the int 12.
                     term = string_to_int_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        k_410 = term;
                        term = k_410;
                        return term;
                     }
                     // An unparsable payload restores the Numeric term, which is then handed to
                     // the delegate.
                     term = term1180;
                  }
                  // remaining cases are handled by the other fragment
                  eval_0_1_fragment_0 eval_0_1_fragment_00 = new eval_0_1_fragment_0();
                  // The delegate gets the same TermReference object, so it reads the same context
                  // term as every alternative here.
                  eval_0_1_fragment_00.u_559 = u_559;
                  // The delegate gets the current term, which is the restored input for every case
                  // no alternative above handled.
                  term = eval_0_1_fragment_00.invoke(context, term);
                  if(term == null)
                  {
                     // A null from eval_0_1_fragment_0 is passed on as failure of this whole
                     // strategy.
                     return null;
                  }
               }
            }
            else
            {
               // Restores the int input, so an int expression evaluates to itself.
               term = t_415;
            }
         }
         else
         {
            // Restores the string input, so a string expression evaluates to itself.
            term = w_415;
         }
      }
      // Reached by the Literal branches, by string or int input returned unchanged, and by a
      // successful result from eval_0_1_fragment_0.
      return term;
   }
}
