/*
 * Evaluates a path or query expression, passed as the subject term, against a context node passed
 * as the term argument, by trying one rule after another on the expression's constructor until one
 * succeeds. Steps, paths and axes produce lists of nodes, node tests give back the node itself,
 * and comparisons and arithmetic evaluate both operands on the same node and combine them through
 * library strategies. Sub-expressions are evaluated by recursive calls to invoke, either on the
 * same node or on each node a step yields. Every failed rule restores the original expression
 * before the next one is tried, and anything no rule here matches is handed to
 * eval_0_1_fragment_1.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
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
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class eval_0_1 extends Strategy
{
  /**
   * Shared instance; all per-call state lives in locals of invoke, so one object serves every
   * caller and every recursive call.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * The subject term is the expression and nodeArg is the context node; a null return means no
   * rule matched or every matching rule failed, after the context frame is popped with
   * popOnFailure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nodeArg)
  {
    ITermFactory termFactory = context.getFactory();
    // The node is wrapped in a TermReference so the helper strategy objects and the fragment below
    // read the same node through their argument or u_559 fields.
    TermReference node = new TermReference(nodeArg);
    // Pushes a trace frame that must be popped exactly once: popOnSuccess after the success block,
    // or popOnFailure on the null return.
    context.push("eval_0_1");
    // Kept so later rules can start again from the unmodified expression after the Step rule has
    // reassigned term.
    IStrategoTerm initial = term;
    IStrategoTerm stepPath = null;
    TermReference stepRest = new TermReference();
    IStrategoTerm stepInput = null;
    // Any rule that produces a result breaks out of this block, so the first rule to succeed wins
    // and all later rules are skipped.
    success: {
      step: {
        // Step(path, rest): path is evaluated on the current node first, then rest is evaluated on
        // what path produced.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
          stepPath = term.getSubterm(0);
          if (stepRest.value == null) {
            stepRest.value = term.getSubterm(1);
          } else if (stepRest.value != term.getSubterm(1) && !stepRest.value.match(term.getSubterm(1))) {
            break step;
          }
          // Recursive call with the same context node; a null result skips the whole Step rule.
          term = invoke(context, stepPath, node.value);
          if (term != null) {
            IStrategoTerm stepResult = term;
            // is_list_0_0 returns its input or null, so the path result is saved first in
            // stepResult to be restored when it is not a list.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null) {
              // a single node: evaluate the rest of the step on it
              term = stepResult;
              stepInput = stepResult;
              if (stepRest.value != null) {
                // The single result becomes the new context node for rest; if rest fails, control
                // falls through to the later rules with term reset to the original expression.
                term = invoke(context, stepRest.value, stepInput);
                if (term != null) {
                  break success;
                }
              }
            } else {
              // a node list: evaluate the rest on every element and flatten
              EvalFirst lifted1200_1 = new EvalFirst();
              lifted1200_1.evaluator = stepRest;
              // map_1_0 fails as a whole if the helper fails on any element, and in that case the
              // Step rule is abandoned.
              term = map_1_0.instance.invoke(context, term, lifted1200_1);
              if (term != null) {
                // Joins the per-element lists into one, e.g. [[a], [b, c]] becomes [a, b, c].
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Undoes whatever the Step rule left in term, which may be null or a partial result, so
      // every rule below sees the original expression.
      term = initial;
      IStrategoTerm beforePath = term;
      // Computed once for the three rules below; null for non-application terms, so none of them
      // matches such a term.
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // RootPath gives the current node as a one-element list, e.g. node X gives [X]; with no
      // node, control moves on.
      if (pathCons == editor_2._consRootPath_0) {
        if (node.value != null) {
          term = termFactory.makeListCons(node.value, (IStrategoList) editor_2.constNil0);
          break success;
        }
        term = beforePath;
      }
      if (pathCons == editor_2._consAbsPath_1) {
        IStrategoTerm absPath = null;
        absPath = term.getSubterm(0);
        // AbsPath evaluates its inner path on the same node and returns that result unchanged.
        term = invoke(context, absPath, node.value);
        if (term != null) {
          break success;
        }
        term = beforePath;
      }
      // A forward step on the self axis evaluates the test on the node itself and never fails: a
      // match gives [result] and a non-match gives the empty list.
      if (pathCons == editor_2._consFwdStep_2) {
        IStrategoTerm selfStep = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
          selfStep = term.getSubterm(1);
          term = invoke(context, selfStep, node.value);
          if (term == null) {
            term = editor_2.constNil0;
            break success;
          }
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          break success;
        }
        term = beforePath;
      }
      // Descendant axis: the test is evaluated under every child of the node, but not on the node
      // itself.
      IStrategoTerm beforeDescendant = term;
      TermReference descendantTest = new TermReference();
      descendant: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
            if (descendantTest.value == null) {
              descendantTest.value = term.getSubterm(1);
            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
              break descendant;
            }
            if (node.value != null) {
              // The primitive yields the node's subterms as a list, e.g. the two arguments of a
              // binary constructor.
              term = context.invokePrimitive("SSL_get_arguments", node.value, Term.NO_STRATEGIES, new IStrategoTerm[]{node.value});
              CollectEval lifted1201_1 = new CollectEval();
              lifted1201_1.evaluator = descendantTest;
              // map_1_0 walks the node's children (a list's elements), and CollectEval gathers the
              // matches in each child and below it; the node itself is not included.
              term = map_1_0.instance.invoke(context, term, lifted1201_1);
              if (term != null) {
                // Each child yields its own list of matches, and concat joins them in child order.
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Reached when the descendant rule did not apply or failed, including when the node is null.
      term = beforeDescendant;
      IStrategoTerm beforeDescendantOrSelf = term;
      TermReference descendantOrSelfTest = new TermReference();
      descendantOrSelf: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
            if (descendantOrSelfTest.value == null) {
              descendantOrSelfTest.value = term.getSubterm(1);
            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
              break descendantOrSelf;
            }
            // Descendant-or-self axis: unlike the rule above, collect_all_1_0 starts from the node
            // itself, so the node can be among the results.
            if (node.value != null) {
              term = node.value;
              EvalSecond lifted1203_1 = new EvalSecond();
              lifted1203_1.evaluator = descendantOrSelfTest;
              term = collect_all_1_0.instance.invoke(context, term, lifted1203_1);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = beforeDescendantOrSelf;
      IStrategoTerm beforeChild = term;
      TermReference childTest = new TermReference();
      child: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
            if (childTest.value == null) {
              childTest.value = term.getSubterm(1);
            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
              break child;
            }
            // Child axis: only the direct subterms of the node are tested.
            if (node.value != null) {
              term = node.value;
              IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              term = arguments;
              EvalThird lifted1204_1 = new EvalThird();
              lifted1204_1.evaluator = childTest;
              // filter_1_0 keeps the results of elements where the helper succeeds and drops the
              // rest, so a node with no matching children gives an empty list.
              term = filter_1_0.instance.invoke(context, term, lifted1204_1);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = beforeChild;
      IStrategoTerm beforeAxis = term;
      IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // The annotation axis is checked first among these two rules; it always ends in success,
      // with an empty list as its worst case.
      if (axisCons == editor_2._consFwdStep_2) {
        IStrategoTerm annoStep = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
          annoStep = term.getSubterm(1);
          IStrategoTerm beforeAnnoCheck = term;
          if (node.value != null) {
            term = node.value;
            IStrategoTerm current = term;
            // A node without annotations gives the empty list straight away.
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null) {
              term = current;
              term = editor_2.constNil0;
              break success;
            }
          }
          term = beforeAnnoCheck;
          IStrategoTerm annoStepTerm = null;
          term = annoStep;
          annoStepTerm = annoStep;
          if (node.value != null) {
            // The whole annotation list of the node is used as the context node for the step, so
            // the step is evaluated once, not per annotation.
            term = get_annotations_0_0.instance.invoke(context, node.value);
            if (term != null) {
              term = invoke(context, annoStepTerm, term);
              if (term != null) {
                // A successful step result is wrapped as a one-element list to match the list
                // shape of the other axes.
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
          }
          // Reached when the node is null, annotations cannot be read, or the step fails on them.
          term = editor_2.constNil0;
          break success;
        }
        term = beforeAxis;
      }
      // Indexed child axis: the index comes from the axis term itself, and the step's second
      // subterm is not used here.
      if (axisCons == editor_2._consFwdStep_2) {
        IStrategoTerm childIndex = null;
        IStrategoTerm children = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
          childIndex = axis.getSubterm(0);
          if (node.value != null) {
            term = node.value;
            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{term});
            children = arguments;
            // The index term goes through make_int_0_0 before use; if that fails the rule yields
            // the empty list.
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{term, children});
              // index_0_0 takes the tuple (index, children); when it fails, for example for an
              // index outside the child list, the rule yields the empty list rather than failing.
              term = index_0_0.instance.invoke(context, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
            term = editor_2.constNil0;
            break success;
          }
        }
        // Reached for non-indexed axes and for a null node, letting the later rules try the
        // expression.
        term = beforeAxis;
      }
      IStrategoTerm beforePredicate = term;
      IStrategoTerm predicatePath = null;
      TermReference predicate = new TermReference();
      predicateRule: {
        // Predicate(path, predicate): evaluates the path on the node, then keeps only the results
        // for which the predicate holds.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
          predicatePath = term.getSubterm(0);
          if (predicate.value == null) {
            predicate.value = term.getSubterm(1);
          } else if (predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1))) {
            break predicateRule;
          }
          term = invoke(context, predicatePath, node.value);
          if (term != null) {
            EvalKeepInput lifted1205_1 = new EvalKeepInput();
            lifted1205_1.evaluator = predicate;
            // filter_1_0 drops results where the predicate fails, so a predicate that rejects
            // everything gives an empty list, not a failure.
            term = filter_1_0.instance.invoke(context, term, lifted1205_1);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforePredicate;
      IStrategoTerm beforeTest = term;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Node tests follow; each one that passes returns a single node, not a list.
      if (testCons == editor_2._consNameTest_1) {
        IStrategoTerm expectedCons = null;
        expectedCons = term.getSubterm(0);
        if (node.value != null) {
          term = node.value;
          IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{term});
          // Passes when the node's constructor is the same term as the expected one or matches it,
          // e.g. NameTest("Var") passes on Var("x") and returns Var("x").
          if (constructor == expectedCons || expectedCons.match(constructor)) {
            break success;
          }
        }
        term = beforeTest;
      }
      // Wildcard accepts any node that is present and returns it.
      if (testCons == editor_2._consWildcard_0) {
        if (node.value != null) {
          term = node.value;
          break success;
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consConsTest_0) {
        // succeeds only for constructor applications
        if (node.value != null) {
          term = node.value;
          IStrategoTerm nodeForString = term;
          // Each type check returns its input or null, so the node is restored before the next
          // check; the node is returned only when all four checks fail.
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = nodeForString;
            IStrategoTerm nodeForInt = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null) {
              term = nodeForInt;
              IStrategoTerm nodeForTuple = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null) {
                term = nodeForTuple;
                IStrategoTerm nodeForList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = nodeForList;
                  break success;
                }
              }
            }
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consAnnotationTest_0) {
        if (node.value != null) {
          // Passes when has_annotation_0_0 succeeds on the node, and returns that call's result.
          term = has_annotation_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTest;
      }
      // The list, tuple, string and int tests below work the same way: the node must be present
      // and pass the library check, and the check's result is returned.
      if (testCons == editor_2._consListTest_0) {
        if (node.value != null) {
          term = is_list_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consTupleTest_0) {
        if (node.value != null) {
          term = is_tuple_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consStringTest_0) {
        if (node.value != null) {
          term = is_string_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consIntTest_0) {
        if (node.value != null) {
          term = is_int_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTest;
      }
      // Comparison rules: both operands are evaluated on the same context node and paired as
      // (left, right) before the library comparison is applied.
      IStrategoTerm beforeEq = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      eqRule: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (eqLeft.value == null) {
            eqLeft.value = term.getSubterm(0);
          } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
            break eqRule;
          }
          if (eqRight.value == null) {
            eqRight.value = term.getSubterm(1);
          } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
            break eqRule;
          }
          EvalArgumentB lifted1207_1 = new EvalArgumentB();
          EvalArgumentA lifted1206_1 = new EvalArgumentA();
          lifted1207_1.evaluator = eqRight;
          lifted1207_1.argument = node;
          lifted1206_1.evaluator = eqLeft;
          lifted1206_1.argument = node;
          // split_2_0 applies both helpers to the same Eq term and builds the pair of their
          // results; if either helper fails, the Eq rule fails.
          term = split_2_0.instance.invoke(context, term, lifted1206_1, lifted1207_1);
          if (term != null) {
            // Succeeds when both evaluated operands are equal, e.g. (3, 3), and returns eq_0_0's
            // result.
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeEq;
      IStrategoTerm beforeNeq = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      neqRule: {
        // Neq evaluates its operands the same way as Eq, but succeeds only when eq_0_0 fails.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (neqLeft.value == null) {
            neqLeft.value = term.getSubterm(0);
          } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
            break neqRule;
          }
          if (neqRight.value == null) {
            neqRight.value = term.getSubterm(1);
          } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
            break neqRule;
          }
          EvalArgumentB lifted1209_1 = new EvalArgumentB();
          EvalArgumentA lifted1208_1 = new EvalArgumentA();
          lifted1209_1.evaluator = neqRight;
          lifted1209_1.argument = node;
          lifted1208_1.evaluator = neqLeft;
          lifted1208_1.argument = node;
          term = split_2_0.instance.invoke(context, term, lifted1208_1, lifted1209_1);
          if (term != null) {
            IStrategoTerm pair = term;
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              // On success Neq returns the operand pair itself, since eq_0_0 gave no value to
              // return.
              term = pair;
              break success;
            }
          }
        }
      }
      term = beforeNeq;
      IStrategoTerm beforeGt = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      gtRule: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (gtLeft.value == null) {
            gtLeft.value = term.getSubterm(0);
          } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
            break gtRule;
          }
          if (gtRight.value == null) {
            gtRight.value = term.getSubterm(1);
          } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
            break gtRule;
          }
          EvalArgumentB lifted1211_1 = new EvalArgumentB();
          EvalArgumentA lifted1210_1 = new EvalArgumentA();
          lifted1211_1.evaluator = gtRight;
          lifted1211_1.argument = node;
          lifted1210_1.evaluator = gtLeft;
          lifted1210_1.argument = node;
          term = split_2_0.instance.invoke(context, term, lifted1210_1, lifted1211_1);
          if (term != null) {
            // gt_0_0 passes when the left value is greater than the right one, e.g. (3, 2) passes
            // and (2, 3) fails.
            term = gt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeGt;
      IStrategoTerm beforeGeq = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      geqRule: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (geqLeft.value == null) {
            geqLeft.value = term.getSubterm(0);
          } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
            break geqRule;
          }
          if (geqRight.value == null) {
            geqRight.value = term.getSubterm(1);
          } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
            break geqRule;
          }
          EvalArgumentB lifted1213_1 = new EvalArgumentB();
          EvalArgumentA lifted1212_1 = new EvalArgumentA();
          lifted1213_1.evaluator = geqRight;
          lifted1213_1.argument = node;
          lifted1212_1.evaluator = geqLeft;
          lifted1212_1.argument = node;
          term = split_2_0.instance.invoke(context, term, lifted1212_1, lifted1213_1);
          if (term != null) {
            // geq_0_0 also accepts equal values, e.g. (3, 3) passes here but would not pass Gt.
            term = geq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeGeq;
      IStrategoTerm beforeLt = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      ltRule: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (ltLeft.value == null) {
            ltLeft.value = term.getSubterm(0);
          } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
            break ltRule;
          }
          if (ltRight.value == null) {
            ltRight.value = term.getSubterm(1);
          } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
            break ltRule;
          }
          EvalArgumentB lifted1215_1 = new EvalArgumentB();
          EvalArgumentA lifted1214_1 = new EvalArgumentA();
          lifted1215_1.evaluator = ltRight;
          lifted1215_1.argument = node;
          lifted1214_1.evaluator = ltLeft;
          lifted1214_1.argument = node;
          term = split_2_0.instance.invoke(context, term, lifted1214_1, lifted1215_1);
          if (term != null) {
            // lt_0_0 mirrors Gt: (2, 3) passes and (3, 2) fails.
            term = lt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeLt;
      IStrategoTerm beforeLeq = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      leqRule: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (leqLeft.value == null) {
            leqLeft.value = term.getSubterm(0);
          } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
            break leqRule;
          }
          if (leqRight.value == null) {
            leqRight.value = term.getSubterm(1);
          } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
            break leqRule;
          }
          EvalArgumentB lifted1217_1 = new EvalArgumentB();
          EvalArgumentA lifted1216_1 = new EvalArgumentA();
          lifted1217_1.evaluator = leqRight;
          lifted1217_1.argument = node;
          lifted1216_1.evaluator = leqLeft;
          lifted1216_1.argument = node;
          term = split_2_0.instance.invoke(context, term, lifted1216_1, lifted1217_1);
          if (term != null) {
            // leq_0_0 accepts (3, 3) as well as (2, 3).
            term = leq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeLeq;
      IStrategoTerm beforeLogic = term;
      IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Or tries the left side on the node and returns its result; the right side is evaluated
      // only if the left fails.
      if (logicCons == editor_2._consOr_2) {
        IStrategoTerm left = null;
        IStrategoTerm right = null;
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        term = invoke(context, left, node.value);
        if (term != null) {
          break success;
        }
        term = invoke(context, right, node.value);
        if (term != null) {
          break success;
        }
        term = beforeLogic;
      }
      if (logicCons == editor_2._consAnd_2) {
        IStrategoTerm left = null;
        IStrategoTerm right = null;
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        // If the left side fails, the right side is never evaluated and the And rule fails.
        term = invoke(context, left, node.value);
        if (term != null) {
          // Both sides are evaluated on the same node, and And gives the right side's result.
          term = invoke(context, right, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeLogic;
      }
      IStrategoTerm beforeMinus = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      minusRule: {
        // Minus evaluates both operands on the node and subtracts the right value from the left
        // one.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (minusLeft.value == null) {
            minusLeft.value = term.getSubterm(0);
          } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
            break minusRule;
          }
          if (minusRight.value == null) {
            minusRight.value = term.getSubterm(1);
          } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
            break minusRule;
          }
          EvalArgumentB lifted1219_1 = new EvalArgumentB();
          EvalArgumentA lifted1218_1 = new EvalArgumentA();
          lifted1219_1.evaluator = minusRight;
          lifted1219_1.argument = node;
          lifted1218_1.evaluator = minusLeft;
          lifted1218_1.argument = node;
          term = split_2_0.instance.invoke(context, term, lifted1218_1, lifted1219_1);
          if (term != null) {
            // subt_0_0 on the pair, e.g. (5, 3) gives 2; it fails if the values cannot be
            // subtracted.
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeMinus;
      IStrategoTerm beforeUMinus = term;
      TermReference negated = new TermReference();
      uminusRule: {
        // UMinus has a single operand, which becomes the right side of the subtraction.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
          if (negated.value == null) {
            negated.value = term.getSubterm(0);
          } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
            break uminusRule;
          }
          EvalArgumentB lifted1221_1 = new EvalArgumentB();
          lifted1221_1.evaluator = negated;
          lifted1221_1.argument = node;
          // The left side of the pair comes from lifted1220 instead of from an operand of the
          // term, and subt_0_0 subtracts the evaluated operand from that value.
          term = split_2_0.instance.invoke(context, term, lifted1220.instance, lifted1221_1);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeUMinus;
      IStrategoTerm beforePlus = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      plusRule: {
        // Plus evaluates both operands on the node and adds them.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (plusLeft.value == null) {
            plusLeft.value = term.getSubterm(0);
          } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
            break plusRule;
          }
          if (plusRight.value == null) {
            plusRight.value = term.getSubterm(1);
          } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
            break plusRule;
          }
          EvalArgumentB lifted1223_1 = new EvalArgumentB();
          EvalArgumentA lifted1222_1 = new EvalArgumentA();
          lifted1223_1.evaluator = plusRight;
          lifted1223_1.argument = node;
          lifted1222_1.evaluator = plusLeft;
          lifted1222_1.argument = node;
          term = split_2_0.instance.invoke(context, term, lifted1222_1, lifted1223_1);
          if (term != null) {
            // add_0_0 on the pair, e.g. (2, 3) gives 5.
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforePlus;
      // Expressions that no rule above handled, or whose matching rule failed, go to the fragment,
      // which receives the context node through u_559 and starts from the original expression.
      eval_0_1_fragment_1 fragment = new eval_0_1_fragment_1();
      fragment.u_559 = node;
      term = fragment.invoke(context, term);
      if (term == null) {
        // The only failure exit: the trace frame pushed on entry is popped before null is
        // returned.
        context.popOnFailure();
        return null;
      }
    }
    // Every break out of the success block lands here, so each successful rule pops the frame
    // exactly once.
    context.popOnSuccess();
    return term;
  }
}
