/*
 * Evaluates an expression term against a context value held in the u_559 reference, returning the
 * expression's value or null when nothing applies. invoke tries its cases in a fixed order:
 * self-evaluating strings and ints, named Call built-ins, Step chains, root, self, child,
 * descendant, annotation and indexed steps, predicates, node tests, comparisons, Or and And,
 * arithmetic and union, and last literals and numerals. Subexpressions are evaluated by calling
 * eval_0_1.instance with an explicit context, so a Step or an axis replaces the context for the
 * part it evaluates next. Cases with more than one operand bind the operands into TermReference
 * objects and pass those to helper strategies that map, filter, collect or split. u_559 must refer
 * to a TermReference before invoke runs; its value may be null, and many context-dependent cases
 * then fall through.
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
 * Strategy whose only behaviour is the invoke dispatch below; its one piece of state is u_559,
 * which invoke dereferences without a null check, so it has to be assigned before the first call.
 */
final class eval_0_1_fragment_0 extends Strategy
{
  /**
   * Reference to the context value for this evaluation. The reference object itself, not its
   * current value, is handed to the EvalArgumentA and EvalArgumentB helpers built in the
   * comparison and arithmetic cases, so every such helper shares the one reference.
   */
  TermReference u_559;

  /**
   * Returns the value of the expression term, or null when no case matches. Each case saves the
   * current term and restores it on failure, because the library strategies return null when they
   * fail and the next case must again read the original expression. The first case that succeeds
   * wins, so the order of the cases decides which rule applies when two could match the same term.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Used only to build result lists and the (position, children) tuple; the case logic itself
    // reads terms directly.
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm savedTerm0 = term;
    IStrategoTerm stringValue = term;
    // is_string returns its input on success, so a string expression such as "abc" is returned
    // unchanged as its own value.
    term = is_string_0_0.instance.invoke(context, stringValue);
    if (term != null)
    {
      return stringValue;
    }
    // The failed is_string left term null, so the saved expression is put back before the int
    // test.
    term = savedTerm0;
    IStrategoTerm intValue = term;
    term = is_int_0_0.instance.invoke(context, intValue);
    if (term != null)
    {
      return intValue;
    }
    term = savedTerm0;

    // Built-in calls
    IStrategoTerm savedTerm1 = term;
    // callCons is null for any term that is not a constructor application, so every Call test
    // below fails without casting a non-application term.
    IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Call("value", []) yields the context when the context is a string or an int. The argument
    // list must be empty and a context must exist; a context of any other kind makes the case fall
    // through.
    if (callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
        {
          term = u_559.value;
          IStrategoTerm current = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
          // is_string returned null, so the int test reads the saved context in current, not term.
          term = is_int_0_0.instance.invoke(context, current);
          if (term != null)
          {
            return term;
          }
        }
      }
      // Restoring term lets the next Call case read subterms of the original call instead of a
      // library result or null.
      term = savedTerm1;
    }
    // Call("term", []) yields the context whatever kind of term it is, provided a context exists.
    if (callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
        {
          term = u_559.value;
          return term;
        }
      }
      term = savedTerm1;
    }
    // Call("not", [e]) needs exactly one argument: a non-empty list whose tail is empty, so
    // Call("not", [x, y]) does not match.
    if (callCons == editor_2._consCall_2)
    {
      IStrategoTerm operand = null;
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
        {
          operand = ((IStrategoList) args).head();
          IStrategoTerm rest = ((IStrategoList) args).tail();
          if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())
          {
            // The call term is kept in current because the operand's evaluation overwrites term.
            IStrategoTerm current = term;
            // "not" succeeds with the call itself when the operand fails
            term = eval_0_1.instance.invoke(context, operand, u_559.value);
            // The operand's own value is never returned; when it succeeds, this case falls through
            // to the cases below.
            if (term == null)
            {
              term = current;
              return term;
            }
          }
        }
      }
      term = savedTerm1;
    }
    // Call("true", []) returns the context unchanged, so it succeeds whenever a context exists.
    if (callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
        {
          term = u_559.value;
          return term;
        }
      }
      term = savedTerm1;
    }
    // A call named "false" reaches no return in this case, so evaluation always continues with the
    // cases below, with term restored.
    if (callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
        {
        }
      }
      term = savedTerm1;
    }
    // Call("string-length", []) measures the context string: for the context "abc", explode_string
    // gives a three-element list and length returns 3. A non-string context makes is_string fail
    // and the case falls through.
    if (callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
        {
          term = is_string_0_0.instance.invoke(context, u_559.value);
          if (term != null)
          {
            term = explode_string_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = length_0_0.instance.invoke(context, term);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
      term = savedTerm1;
    }
    // Call("string-length", [e]) first evaluates e against the context and measures its value
    // instead; e evaluating to "hello" gives 5, while a non-string value or a failing e makes the
    // case fall through.
    if (callCons == editor_2._consCall_2)
    {
      IStrategoTerm operand = null;
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
        {
          operand = ((IStrategoList) args).head();
          IStrategoTerm rest = ((IStrategoList) args).tail();
          if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())
          {
            term = eval_0_1.instance.invoke(context, operand, u_559.value);
            if (term != null)
            {
              term = is_string_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = explode_string_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = length_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = savedTerm1;
    }

    // Path steps
    IStrategoTerm savedStep = term;
    // stepHead and stepResult are plain locals, while stepTail is a reference because EvalFirst
    // has to read the tail through it.
    IStrategoTerm stepHead = null;
    TermReference stepTail = new TermReference();
    IStrategoTerm stepResult = null;
    step:
    {
      // Step(head, tail): head is evaluated against the current context, and tail is then
      // evaluated against what head produced.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor())
      {
        stepHead = term.getSubterm(0);
        // When stepTail holds no value it is bound to the tail; a value it already holds must
        // match the tail, otherwise the Step case is abandoned through the labelled break.
        if (stepTail.value == null)
        {
          stepTail.value = term.getSubterm(1);
        }
        else if (stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1)))
        {
          break step;
        }
        term = eval_0_1.instance.invoke(context, stepHead, u_559.value);
        if (term != null)
        {
          IStrategoTerm current = term;
          term = is_list_0_0.instance.invoke(context, term);
          // A non-list head value becomes the single context for the tail, and the tail's value is
          // the Step's value; for Step(a, b) with a evaluating to v, b runs with v as its context.
          if (term == null)
          {
            term = current;
            stepResult = current;
            if (stepTail.value != null)
            {
              term = eval_0_1.instance.invoke(context, stepTail.value, stepResult);
              if (term != null)
              {
                return term;
              }
            }
          }
          else
          {
            // The head produced a list, and each element becomes its own context for the tail
            // through EvalFirst. concat flattens one level, e.g. [[x],[y,z]] becomes [x,y,z], so
            // every element must yield a list or map or concat fails.
            EvalFirst lifted12640 = new EvalFirst();
            // EvalFirst receives the reference rather than the tail term, so it reads the binding
            // made at the top of this case.
            lifted12640.evaluator = stepTail;
            term = map_1_0.instance.invoke(context, term, lifted12640);
            if (term != null)
            {
              term = concat_0_0.instance.invoke(context, term);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
    }
    // Reached on every failed or skipped path through the Step block, so the later cases see the
    // original expression.
    term = savedStep;

    IStrategoTerm savedPath = term;
    // pathCons is null for non-application terms, so the three constructor tests below simply fail
    // for them.
    IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // The root step wraps the context in a one-element list: context t gives [t]. Without a
    // context the case falls through.
    if (pathCons == editor_2._consRootPath_0)
    {
      if (u_559.value != null)
      {
        // The cast requires editor_2.constNil0 to be a list term; makeListCons puts the context in
        // front of it.
        term = termFactory.makeListCons(u_559.value, (IStrategoList) editor_2.constNil0);
        return term;
      }
      term = savedPath;
    }
    // AbsPath(p) evaluates p against the same context and returns p's value without wrapping it.
    if (pathCons == editor_2._consAbsPath_1)
    {
      IStrategoTerm path = term.getSubterm(0);
      term = eval_0_1.instance.invoke(context, path, u_559.value);
      if (term != null)
      {
        return term;
      }
      term = savedPath;
    }
    // A self-axis step evaluates its node test against the context and always yields a list: the
    // empty list when the test fails, a one-element list with the test's value when it succeeds.
    if (pathCons == editor_2._consFwdStep_2)
    {
      IStrategoTerm test = null;
      IStrategoTerm axis = term.getSubterm(0);
      if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor())
      {
        test = term.getSubterm(1);
        term = eval_0_1.instance.invoke(context, test, u_559.value);
        if (term == null)
        {
          term = editor_2.constNil0;
          return term;
        }
        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
        return term;
      }
      term = savedPath;
    }

    IStrategoTerm savedDescendant = term;
    TermReference descendantTest = new TermReference();
    descendant:
    {
      // A descendant-axis step; the node test is bound into descendantTest so CollectEval can
      // reach it.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
      {
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor())
        {
          // Same bind-or-match rule as the Step tail: an unbound reference takes the test, a bound
          // one must match it.
          if (descendantTest.value == null)
          {
            descendantTest.value = term.getSubterm(1);
          }
          else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
          {
            break descendant;
          }
          if (u_559.value != null)
          {
            // SSL_get_arguments yields the context's direct subterms as a list, so map visits each
            // child in turn. A context without subterms gives an empty list, and map and concat
            // then return an empty result.
            term = context.invokePrimitive("SSL_get_arguments", u_559.value, Term.NO_STRATEGIES, new IStrategoTerm[]{u_559.value});
            CollectEval lifted12650 = new CollectEval();
            lifted12650.evaluator = descendantTest;
            // map runs over the context's children (a list's elements). Each child goes to
            // CollectEval with the bound test, and concat joins the lists produced per child.
            term = map_1_0.instance.invoke(context, term, lifted12650);
            if (term != null)
            {
              term = concat_0_0.instance.invoke(context, term);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
    }
    term = savedDescendant;

    IStrategoTerm savedDescendantOrSelf = term;
    TermReference descendantOrSelfTest = new TermReference();
    descendantOrSelf:
    {
      // A descendant-or-self step; its test is held in descendantOrSelfTest for EvalSecond.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
      {
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor())
        {
          if (descendantOrSelfTest.value == null)
          {
            descendantOrSelfTest.value = term.getSubterm(1);
          }
          else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
          {
            break descendantOrSelf;
          }
          if (u_559.value != null)
          {
            // Unlike the descendant case, collect_all is given the context itself, so the context
            // is a candidate as well as everything below it.
            term = u_559.value;
            EvalSecond lifted12670 = new EvalSecond();
            lifted12670.evaluator = descendantOrSelfTest;
            // collect_all walks the context term and its subterms and gathers every term for which
            // EvalSecond succeeds.
            term = collect_all_1_0.instance.invoke(context, term, lifted12670);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
    }
    term = savedDescendantOrSelf;

    IStrategoTerm savedChild = term;
    TermReference childTest = new TermReference();
    child:
    {
      // A child-axis step; childTest carries the node test to EvalThird.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
      {
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor())
        {
          if (childTest.value == null)
          {
            childTest.value = term.getSubterm(1);
          }
          else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
          {
            break child;
          }
          if (u_559.value != null)
          {
            term = u_559.value;
            // The children list comes from the context's direct subterms only, with no deeper
            // search.
            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            term = arguments;
            EvalThird lifted12680 = new EvalThird();
            lifted12680.evaluator = childTest;
            // filter applies EvalThird to each child and keeps only the successful results in
            // order, so with three children of which one passes the test, the result has one
            // element.
            term = filter_1_0.instance.invoke(context, term, lifted12680);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
    }
    term = savedChild;

    IStrategoTerm savedAxis = term;
    IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // An annotation-axis step, holding its node test in s_408.
    if (axisCons == editor_2._consFwdStep_2)
    {
      IStrategoTerm s_408 = null;
      IStrategoTerm axis = term.getSubterm(0);
      if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor())
      {
        s_408 = term.getSubterm(1);
        IStrategoTerm current = term;
        // A context with no annotations gives the empty list at once, without evaluating the test.
        if (u_559.value != null)
        {
          term = u_559.value;
          IStrategoTerm annotated = term;
          term = has_annos_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = annotated;
            term = editor_2.constNil0;
            return term;
          }
        }
        // has_annos succeeded, so term is reset to the step before the test is read again into
        // w_408.
        term = current;
        IStrategoTerm w_408 = null;
        term = s_408;
        w_408 = s_408;
        if (u_559.value != null)
        {
          // The whole annotation list becomes the context for the test, so the test sees every
          // annotation as one list term; its value is returned wrapped in a one-element list.
          term = get_annotations_0_0.instance.invoke(context, u_559.value);
          if (term != null)
          {
            term = eval_0_1.instance.invoke(context, w_408, term);
            if (term != null)
            {
              term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
              return term;
            }
          }
        }
        // Every other path, including a failing test or a null context, also ends here with the
        // empty list, so once the axis matches this case never falls through.
        term = editor_2.constNil0;
        return term;
      }
      term = savedAxis;
    }
    // An indexed child step; the position sits inside the axis term, not in the step's second
    // subterm.
    if (axisCons == editor_2._consFwdStep_2)
    {
      IStrategoTerm l_408 = null;
      IStrategoTerm m_408 = null;
      IStrategoTerm axis = term.getSubterm(0);
      if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor())
      {
        l_408 = axis.getSubterm(0);
        if (u_559.value != null)
        {
          term = u_559.value;
          IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
          m_408 = arguments;
          // make_int turns the axis argument into an int, and index takes the tuple (position,
          // children) and picks that child, which is returned in a one-element list.
          term = make_int_0_0.instance.invoke(context, l_408);
          if (term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{term, m_408});
            term = index_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
              return term;
            }
          }
          // A failed conversion or a failed index yields the empty list; only a missing context
          // lets this case fall through.
          term = editor_2.constNil0;
          return term;
        }
      }
      term = savedAxis;
    }

    IStrategoTerm savedPredicate = term;
    IStrategoTerm f_408 = null;
    TermReference predicateTest = new TermReference();
    predicate:
    {
      // Predicate(base, test): base is evaluated first and its elements are then filtered by test.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor())
      {
        f_408 = term.getSubterm(0);
        if (predicateTest.value == null)
        {
          // Bind-or-match rule as in the other lifted cases; a mismatch with an already bound test
          // abandons the Predicate case.
          predicateTest.value = term.getSubterm(1);
        }
        else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1)))
        {
          break predicate;
        }
        // The base expression must yield a list for filter. Elements for which EvalKeepInput fails
        // with the bound test are dropped, and a non-list result makes the case fall through.
        term = eval_0_1.instance.invoke(context, f_408, u_559.value);
        if (term != null)
        {
          EvalKeepInput lifted12690 = new EvalKeepInput();
          // EvalKeepInput is handed the reference holding the predicate test, not the test term.
          lifted12690.evaluator = predicateTest;
          term = filter_1_0.instance.invoke(context, term, lifted12690);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedPredicate;

    // Node tests
    IStrategoTerm savedTest = term;
    // Node tests return the context itself when it passes, so a test inside a Step or axis yields
    // the node it was applied to.
    IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // NameTest(c) compares c with the context's constructor, by identity first and then by match,
    // and returns the context, not the constructor, on success.
    if (testCons == editor_2._consNameTest_1)
    {
      IStrategoTerm d_408 = null;
      d_408 = term.getSubterm(0);
      if (u_559.value != null)
      {
        term = u_559.value;
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        if (constructor == d_408 || d_408.match(constructor))
        {
          return term;
        }
      }
      term = savedTest;
    }
    // The wildcard passes for any context and fails only when there is none.
    if (testCons == editor_2._consWildcard_0)
    {
      if (u_559.value != null)
      {
        term = u_559.value;
        return term;
      }
      term = savedTest;
    }
    // Passes only for a context that is not a string, int, tuple or list. Each failed is_* check
    // restores current before the next one, and the context is returned only after all four fail.
    if (testCons == editor_2._consConsTest_0)
    {
      if (u_559.value != null)
      {
        term = u_559.value;
        IStrategoTerm current = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = current;
          term = is_int_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = current;
            term = is_tuple_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = current;
              term = is_list_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = current;
                return term;
              }
            }
          }
        }
      }
      term = savedTest;
    }
    // The annotation test returns whatever has_annotation yields for the context and falls through
    // when it fails.
    if (testCons == editor_2._consAnnotationTest_0)
    {
      if (u_559.value != null)
      {
        term = has_annotation_0_0.instance.invoke(context, u_559.value);
        if (term != null)
        {
          return term;
        }
      }
      term = savedTest;
    }
    // The list, tuple, string and int tests each return the context when its type matches and fall
    // through otherwise.
    if (testCons == editor_2._consListTest_0)
    {
      if (u_559.value != null)
      {
        term = is_list_0_0.instance.invoke(context, u_559.value);
        if (term != null)
        {
          return term;
        }
      }
      term = savedTest;
    }
    if (testCons == editor_2._consTupleTest_0)
    {
      if (u_559.value != null)
      {
        term = is_tuple_0_0.instance.invoke(context, u_559.value);
        if (term != null)
        {
          return term;
        }
      }
      term = savedTest;
    }
    if (testCons == editor_2._consStringTest_0)
    {
      if (u_559.value != null)
      {
        term = is_string_0_0.instance.invoke(context, u_559.value);
        if (term != null)
        {
          return term;
        }
      }
      term = savedTest;
    }
    if (testCons == editor_2._consIntTest_0)
    {
      if (u_559.value != null)
      {
        term = is_int_0_0.instance.invoke(context, u_559.value);
        if (term != null)
        {
          return term;
        }
      }
      term = savedTest;
    }

    // Comparisons
    IStrategoTerm savedEq = term;
    TermReference r_407 = new TermReference();
    TermReference s_407 = new TermReference();
    eq:
    {
      // Eq(a, b): both operands are bound into references, then split runs EvalArgumentA and
      // EvalArgumentB on the Eq term and pairs their two results.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (r_407.value == null)
        {
          r_407.value = term.getSubterm(0);
        }
        else if (r_407.value != term.getSubterm(0) && !r_407.value.match(term.getSubterm(0)))
        {
          break eq;
        }
        if (s_407.value == null)
        {
          s_407.value = term.getSubterm(1);
        }
        else if (s_407.value != term.getSubterm(1) && !s_407.value.match(term.getSubterm(1)))
        {
          break eq;
        }
        // Both helpers receive u_559 as their argument, so the left and right operands share the
        // one context reference.
        EvalArgumentB lifted12710 = new EvalArgumentB();
        EvalArgumentA lifted12700 = new EvalArgumentA();
        lifted12710.evaluator = s_407;
        lifted12710.argument = u_559;
        lifted12700.evaluator = r_407;
        lifted12700.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12700, lifted12710);
        if (term != null)
        {
          // eq succeeds with the pair when both values are equal, such as (3,3), and fails for
          // (3,4), so Eq yields the pair rather than a boolean.
          term = eq_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedEq;

    IStrategoTerm savedNeq = term;
    TermReference m_407 = new TermReference();
    TermReference n_407 = new TermReference();
    neq:
    {
      // Neq(a, b) builds its pair exactly as Eq does and inverts the equality check.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (m_407.value == null)
        {
          m_407.value = term.getSubterm(0);
        }
        else if (m_407.value != term.getSubterm(0) && !m_407.value.match(term.getSubterm(0)))
        {
          break neq;
        }
        if (n_407.value == null)
        {
          n_407.value = term.getSubterm(1);
        }
        else if (n_407.value != term.getSubterm(1) && !n_407.value.match(term.getSubterm(1)))
        {
          break neq;
        }
        EvalArgumentB lifted12730 = new EvalArgumentB();
        EvalArgumentA lifted12720 = new EvalArgumentA();
        lifted12730.evaluator = n_407;
        lifted12730.argument = u_559;
        lifted12720.evaluator = m_407;
        lifted12720.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12720, lifted12730);
        if (term != null)
        {
          // The pair is kept because a failing eq leaves term null; Neq succeeds with the pair
          // exactly when eq fails, as for (3,4).
          IStrategoTerm pair = term;
          term = eq_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = pair;
            return term;
          }
        }
      }
    }
    term = savedNeq;

    IStrategoTerm savedGt = term;
    TermReference h_407 = new TermReference();
    TermReference i_407 = new TermReference();
    gt:
    {
      // Gt(a, b) pairs the two operand values and hands the pair to gt.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (h_407.value == null)
        {
          h_407.value = term.getSubterm(0);
        }
        else if (h_407.value != term.getSubterm(0) && !h_407.value.match(term.getSubterm(0)))
        {
          break gt;
        }
        if (i_407.value == null)
        {
          i_407.value = term.getSubterm(1);
        }
        else if (i_407.value != term.getSubterm(1) && !i_407.value.match(term.getSubterm(1)))
        {
          break gt;
        }
        EvalArgumentB lifted12750 = new EvalArgumentB();
        EvalArgumentA lifted12740 = new EvalArgumentA();
        lifted12750.evaluator = i_407;
        lifted12750.argument = u_559;
        lifted12740.evaluator = h_407;
        lifted12740.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12740, lifted12750);
        if (term != null)
        {
          // gt passes for (5,3) and fails for (3,5); its output on success is the Gt's value.
          term = gt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedGt;

    IStrategoTerm savedGeq = term;
    TermReference c_407 = new TermReference();
    TermReference d_407 = new TermReference();
    geq:
    {
      // Geq(a, b) follows the same pattern, with geq passing for equal values such as (4,4).
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (c_407.value == null)
        {
          c_407.value = term.getSubterm(0);
        }
        else if (c_407.value != term.getSubterm(0) && !c_407.value.match(term.getSubterm(0)))
        {
          break geq;
        }
        if (d_407.value == null)
        {
          d_407.value = term.getSubterm(1);
        }
        else if (d_407.value != term.getSubterm(1) && !d_407.value.match(term.getSubterm(1)))
        {
          break geq;
        }
        EvalArgumentB lifted12770 = new EvalArgumentB();
        EvalArgumentA lifted12760 = new EvalArgumentA();
        lifted12770.evaluator = d_407;
        lifted12770.argument = u_559;
        lifted12760.evaluator = c_407;
        lifted12760.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12760, lifted12770);
        if (term != null)
        {
          term = geq_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedGeq;

    IStrategoTerm savedLt = term;
    TermReference x_406 = new TermReference();
    TermReference y_406 = new TermReference();
    lt:
    {
      // Lt(a, b) follows the same pattern; lt passes for (3,5) and fails for (5,3).
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (x_406.value == null)
        {
          x_406.value = term.getSubterm(0);
        }
        else if (x_406.value != term.getSubterm(0) && !x_406.value.match(term.getSubterm(0)))
        {
          break lt;
        }
        if (y_406.value == null)
        {
          y_406.value = term.getSubterm(1);
        }
        else if (y_406.value != term.getSubterm(1) && !y_406.value.match(term.getSubterm(1)))
        {
          break lt;
        }
        EvalArgumentB lifted12790 = new EvalArgumentB();
        EvalArgumentA lifted12780 = new EvalArgumentA();
        lifted12790.evaluator = y_406;
        lifted12790.argument = u_559;
        lifted12780.evaluator = x_406;
        lifted12780.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12780, lifted12790);
        if (term != null)
        {
          term = lt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedLt;

    IStrategoTerm savedLeq = term;
    TermReference s_406 = new TermReference();
    TermReference t_406 = new TermReference();
    leq:
    {
      // Leq(a, b) follows the same pattern, with leq passing for (4,4) and (3,5).
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (s_406.value == null)
        {
          s_406.value = term.getSubterm(0);
        }
        else if (s_406.value != term.getSubterm(0) && !s_406.value.match(term.getSubterm(0)))
        {
          break leq;
        }
        if (t_406.value == null)
        {
          t_406.value = term.getSubterm(1);
        }
        else if (t_406.value != term.getSubterm(1) && !t_406.value.match(term.getSubterm(1)))
        {
          break leq;
        }
        EvalArgumentB lifted12810 = new EvalArgumentB();
        EvalArgumentA lifted12800 = new EvalArgumentA();
        lifted12810.evaluator = t_406;
        lifted12810.argument = u_559;
        lifted12800.evaluator = s_406;
        lifted12800.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12800, lifted12810);
        if (term != null)
        {
          term = leq_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedLeq;

    // Boolean connectives
    IStrategoTerm savedLogic = term;
    // logicCons is null for non-application terms, so neither connective matches them.
    IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Or tries the left operand first; the right one is evaluated only when the left fails, and
    // the first success is the Or's value.
    if (logicCons == editor_2._consOr_2)
    {
      IStrategoTerm n_406 = null;
      IStrategoTerm o_406 = null;
      n_406 = term.getSubterm(0);
      o_406 = term.getSubterm(1);
      term = eval_0_1.instance.invoke(context, n_406, u_559.value);
      if (term != null)
      {
        return term;
      }
      term = eval_0_1.instance.invoke(context, o_406, u_559.value);
      if (term != null)
      {
        return term;
      }
      term = savedLogic;
    }
    if (logicCons == editor_2._consAnd_2)
    {
      IStrategoTerm h_406 = null;
      IStrategoTerm i_406 = null;
      h_406 = term.getSubterm(0);
      i_406 = term.getSubterm(1);
      // A successful left value is discarded; only its success matters before the right side is
      // evaluated.
      term = eval_0_1.instance.invoke(context, h_406, u_559.value);
      if (term != null)
      {
        // And evaluates its right side against the same context as its left side. If either side
        // fails, the And falls through.
        term = eval_0_1.instance.invoke(context, i_406, u_559.value);
        if (term != null)
        {
          return term;
        }
      }
      term = savedLogic;
    }

    // Arithmetic and set operators
    IStrategoTerm savedMinus = term;
    TermReference c_406 = new TermReference();
    TermReference d_406 = new TermReference();
    minus:
    {
      // Minus(a, b) pairs the two values and subt subtracts the second from the first: operands
      // evaluating to 7 and 2 give (7,2) and then 5. A non-numeric value makes subt fail and the
      // case falls through.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (c_406.value == null)
        {
          c_406.value = term.getSubterm(0);
        }
        else if (c_406.value != term.getSubterm(0) && !c_406.value.match(term.getSubterm(0)))
        {
          break minus;
        }
        if (d_406.value == null)
        {
          d_406.value = term.getSubterm(1);
        }
        else if (d_406.value != term.getSubterm(1) && !d_406.value.match(term.getSubterm(1)))
        {
          break minus;
        }
        EvalArgumentB lifted12830 = new EvalArgumentB();
        EvalArgumentA lifted12820 = new EvalArgumentA();
        lifted12830.evaluator = d_406;
        lifted12830.argument = u_559;
        lifted12820.evaluator = c_406;
        lifted12820.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12820, lifted12830);
        if (term != null)
        {
          term = subt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedMinus;

    IStrategoTerm savedUMinus = term;
    TermReference y_405 = new TermReference();
    uminus:
    {
      // UMinus(a) binds its single operand, which becomes the right side of the split below.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor())
      {
        if (y_405.value == null)
        {
          y_405.value = term.getSubterm(0);
        }
        else if (y_405.value != term.getSubterm(0) && !y_405.value.match(term.getSubterm(0)))
        {
          break uminus;
        }
        EvalArgumentB lifted12850 = new EvalArgumentB();
        lifted12850.evaluator = y_405;
        lifted12850.argument = u_559;
        // The left value comes from lifted1220's shared instance, which binds no operand. Only the
        // right operand is evaluated against the context, and subt takes left minus right.
        term = split_2_0.instance.invoke(context, term, lifted1220.instance, lifted12850);
        if (term != null)
        {
          term = subt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedUMinus;

    IStrategoTerm savedPlus = term;
    TermReference t_405 = new TermReference();
    TermReference u_405 = new TermReference();
    plus:
    {
      // Plus(a, b) pairs the two values and add sums them: Numeric("2") and Numeric("3") evaluate
      // to 2 and 3, giving (2,3) and then 5.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (t_405.value == null)
        {
          t_405.value = term.getSubterm(0);
        }
        else if (t_405.value != term.getSubterm(0) && !t_405.value.match(term.getSubterm(0)))
        {
          break plus;
        }
        if (u_405.value == null)
        {
          u_405.value = term.getSubterm(1);
        }
        else if (u_405.value != term.getSubterm(1) && !u_405.value.match(term.getSubterm(1)))
        {
          break plus;
        }
        EvalArgumentB lifted12870 = new EvalArgumentB();
        EvalArgumentA lifted12860 = new EvalArgumentA();
        lifted12870.evaluator = u_405;
        lifted12870.argument = u_559;
        lifted12860.evaluator = t_405;
        lifted12860.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12860, lifted12870);
        if (term != null)
        {
          term = add_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedPlus;

    IStrategoTerm savedMul = term;
    TermReference o_405 = new TermReference();
    TermReference p_405 = new TermReference();
    mul:
    {
      // Mul(a, b) pairs the two values and mul multiplies them, so (4,3) gives 12.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (o_405.value == null)
        {
          o_405.value = term.getSubterm(0);
        }
        else if (o_405.value != term.getSubterm(0) && !o_405.value.match(term.getSubterm(0)))
        {
          break mul;
        }
        if (p_405.value == null)
        {
          p_405.value = term.getSubterm(1);
        }
        else if (p_405.value != term.getSubterm(1) && !p_405.value.match(term.getSubterm(1)))
        {
          break mul;
        }
        EvalArgumentB lifted12890 = new EvalArgumentB();
        EvalArgumentA lifted12880 = new EvalArgumentA();
        lifted12890.evaluator = p_405;
        lifted12890.argument = u_559;
        lifted12880.evaluator = o_405;
        lifted12880.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12880, lifted12890);
        if (term != null)
        {
          term = mul_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedMul;

    IStrategoTerm savedDiv = term;
    TermReference j_405 = new TermReference();
    TermReference k_405 = new TermReference();
    div:
    {
      // Div(a, b) pairs the two values and div divides the first by the second; a failing div
      // makes the case fall through.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (j_405.value == null)
        {
          j_405.value = term.getSubterm(0);
        }
        else if (j_405.value != term.getSubterm(0) && !j_405.value.match(term.getSubterm(0)))
        {
          break div;
        }
        if (k_405.value == null)
        {
          k_405.value = term.getSubterm(1);
        }
        else if (k_405.value != term.getSubterm(1) && !k_405.value.match(term.getSubterm(1)))
        {
          break div;
        }
        EvalArgumentB lifted12910 = new EvalArgumentB();
        EvalArgumentA lifted12900 = new EvalArgumentA();
        lifted12910.evaluator = k_405;
        lifted12910.argument = u_559;
        lifted12900.evaluator = j_405;
        lifted12900.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12900, lifted12910);
        if (term != null)
        {
          term = div_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedDiv;

    IStrategoTerm savedMod = term;
    TermReference e_405 = new TermReference();
    TermReference f_405 = new TermReference();
    mod:
    {
      // Mod(a, b) pairs the two values and mod takes the remainder of the first by the second.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (e_405.value == null)
        {
          e_405.value = term.getSubterm(0);
        }
        else if (e_405.value != term.getSubterm(0) && !e_405.value.match(term.getSubterm(0)))
        {
          break mod;
        }
        if (f_405.value == null)
        {
          f_405.value = term.getSubterm(1);
        }
        else if (f_405.value != term.getSubterm(1) && !f_405.value.match(term.getSubterm(1)))
        {
          break mod;
        }
        EvalArgumentB lifted12930 = new EvalArgumentB();
        EvalArgumentA lifted12920 = new EvalArgumentA();
        lifted12930.evaluator = f_405;
        lifted12930.argument = u_559;
        lifted12920.evaluator = e_405;
        lifted12920.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12920, lifted12930);
        if (term != null)
        {
          term = mod_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedMod;

    IStrategoTerm savedUnion = term;
    TermReference z_404 = new TermReference();
    TermReference a_405 = new TermReference();
    union:
    {
      // Union(a, b) pairs the two values and union merges them as sets, so both operands have to
      // evaluate to lists.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor())
      {
        if (z_404.value == null)
        {
          z_404.value = term.getSubterm(0);
        }
        else if (z_404.value != term.getSubterm(0) && !z_404.value.match(term.getSubterm(0)))
        {
          break union;
        }
        if (a_405.value == null)
        {
          a_405.value = term.getSubterm(1);
        }
        else if (a_405.value != term.getSubterm(1) && !a_405.value.match(term.getSubterm(1)))
        {
          break union;
        }
        EvalArgumentB lifted12950 = new EvalArgumentB();
        EvalArgumentA lifted12940 = new EvalArgumentA();
        lifted12950.evaluator = a_405;
        lifted12950.argument = u_559;
        lifted12940.evaluator = z_404;
        lifted12940.argument = u_559;
        term = split_2_0.instance.invoke(context, term, lifted12940, lifted12950);
        if (term != null)
        {
          term = union_0_0.instance.invoke(context, term);
          if (term != null)
          {
            return term;
          }
        }
      }
    }
    term = savedUnion;

    // Literals and numerals
    IStrategoTerm savedLiteral = term;
    // literalCons is null for non-application terms, which sends them straight to the generic
    // checks in the else branch.
    IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Literal(x) yields x without evaluating it, through the final return: Literal("a") gives "a".
    if (literalCons == editor_2._consLiteral_1)
    {
      IStrategoTerm x_404 = null;
      x_404 = term.getSubterm(0);
      term = x_404;
    }
    else
    {
      if (literalCons == editor_2._consNumeric_1)
      {
        IStrategoTerm t_404 = null;
        IStrategoTerm u_404 = null;
        t_404 = term.getSubterm(0);
        // A Numeric whose payload is not a string yields the payload as it stands.
        term = is_string_0_0.instance.invoke(context, t_404);
        if (term == null)
        {
          term = t_404;
          u_404 = t_404;
          term = u_404;
          return term;
        }
        // string_to_int parses the digits, so "42" becomes 42. A string that does not parse
        // restores the Numeric term, which then passes through the checks below and ends in null.
        term = string_to_int_0_0.instance.invoke(context, term);
        if (term != null)
        {
          u_404 = term;
          term = u_404;
          return term;
        }
        term = savedLiteral;
      }
      // Reached by a failed Numeric and by every term no earlier case handled. A string or int
      // found here is returned as itself through the final return.
      IStrategoTerm q_404 = null;
      q_404 = term;
      term = is_string_0_0.instance.invoke(context, q_404);
      if (term == null)
      {
        term = q_404;
        IStrategoTerm n_404 = null;
        n_404 = term;
        term = is_int_0_0.instance.invoke(context, n_404);
        if (term == null)
        {
          term = n_404;
          // Any other term gets one more pass over the Call built-ins, with the same rules as at
          // the top of invoke.
          IStrategoTerm savedCall = term;
          IStrategoConstructor fallbackCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
          if (fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
              {
                term = u_559.value;
                IStrategoTerm current = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  return term;
                }
                term = is_int_0_0.instance.invoke(context, current);
                if (term != null)
                {
                  return term;
                }
              }
            }
            term = savedCall;
          }
          // Call("term", []) again yields the context as it stands.
          if (fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
              {
                term = u_559.value;
                return term;
              }
            }
            term = savedCall;
          }
          // Call("not", [e]) again yields the call itself only when e fails against the context.
          if (fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm j_404 = null;
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
              {
                j_404 = ((IStrategoList) args).head();
                IStrategoTerm rest = ((IStrategoList) args).tail();
                if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())
                {
                  IStrategoTerm current = term;
                  term = eval_0_1.instance.invoke(context, j_404, u_559.value);
                  if (term == null)
                  {
                    term = current;
                    return term;
                  }
                }
              }
            }
            term = savedCall;
          }
          // Call("true", []) again returns the context whenever one exists.
          if (fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
              {
                term = u_559.value;
                return term;
              }
            }
            term = savedCall;
          }
          // As above, a "false" call reaches no return here.
          if (fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
              {
              }
            }
            term = savedCall;
          }
          // Context-string length as before: the context "abc" gives 3.
          if (fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && u_559.value != null)
              {
                term = is_string_0_0.instance.invoke(context, u_559.value);
                if (term != null)
                {
                  term = explode_string_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = length_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      return term;
                    }
                  }
                }
              }
            }
            term = savedCall;
          }
          // Length of the string its single argument evaluates to, as in the first pass.
          if (fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm e_404 = null;
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
              {
                e_404 = ((IStrategoList) args).head();
                IStrategoTerm rest = ((IStrategoList) args).tail();
                if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())
                {
                  term = eval_0_1.instance.invoke(context, e_404, u_559.value);
                  if (term != null)
                  {
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = explode_string_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = length_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // The only place invoke returns null: the term matched no case or every case it matched
          // failed.
          return null;
        }
        // The int was held in n_404 because the failed is_string call nulled term; restoring it
        // lets the final return yield the int.
        term = n_404;
      }
      else
      {
        // The string was held in q_404, and term is set back to it for the final return.
        term = q_404;
      }
    }
    // Reached by Literal with its payload and by strings or ints that got through to the generic
    // checks.
    return term;
  }

}
