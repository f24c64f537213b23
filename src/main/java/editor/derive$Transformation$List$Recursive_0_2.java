/*
 * Computes the list of transformations that turn one list into another, recursing along the pair
 * (left, right) one element at a time. Cases are tried in order: two empty lists give []; equal
 * heads are skipped with the path advanced; a non-empty left list against an empty right list
 * yields a removal for each remaining element; an empty left list against a non-empty right list
 * yields an addition for each remaining element; and differing heads gather candidates from
 * lifted1349, lifted1350 and lifted1351 steps and keep the one chosen by get$Simplest_0_0. Each
 * removal and addition must pass bound$On$Weight_0_1, and the bound computed from it flows into
 * the recursion. If every case fails, the whole sequence runs a second time before the strategy
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy
{ 
  /**
   * Shared singleton; the recursive calls below use invoke on the current object.
   */
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  /**
   * path and bound are wrapped in references so the step objects below can share them. The path
   * advances for each element consumed, and the bound is divided by the weight of each removal or
   * addition (weights multiply).
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound)
  {
    final ITermFactory termFactory = context.getFactory();
    // path and bound live in TermReference holders. The replace-case step objects read them
    // through fields, bound as g_561 and path as f_561 for addStep, while the direct recursive
    // calls pass the plain values.
    final TermReference path = new TermReference(ref_path);
    final TermReference bound = new TermReference(ref_bound);

    // Balanced by popOnSuccess after the done block or by popOnFailure once the second pass has
    // failed.
    context.push("deriveTransformationListRecursive_0_2");
    IStrategoTerm originalTerm = term;
    // Each successful case leaves its result in term and breaks out of this block to the single
    // popOnSuccess and return at the end.
    done:
    {
      // These are assigned inside the negated condition below. The block runs unless both sides
      // are empty lists, so a non-tuple or non-list input also enters it and then fails every case
      // on both passes.
      IStrategoTerm bothLeft;
      IStrategoTerm bothRight;
      // Two empty lists need no transformations
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
          || (bothLeft = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST || !((IStrategoList)bothLeft).isEmpty()
          || (bothRight = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST || !((IStrategoList)bothRight).isEmpty())
      {
        term = originalTerm;
        // Saved so that the removal case can restart from the same pair when this case fails part
        // way.
        IStrategoTerm beforeSkip = term;
        IStrategoTerm head = null;
        IStrategoTerm leftTail = null;
        IStrategoTerm rightTail = null;
        IStrategoTerm nextPath = null;
        IStrategoTerm currentPath = null;
        // Equal heads are kept; continue with the tails
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm leftList = term.getSubterm(0);
          if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
          {
            // For ([a, b], [a, c]) the head is a and the tails are [b] and [c]; the right head
            // must then match a, by identity or structurally.
            head = ((IStrategoList)leftList).head();
            leftTail = ((IStrategoList)leftList).tail();
            IStrategoTerm rightList = term.getSubterm(1);
            if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty()
                && (((IStrategoList)rightList).head() == head
                || head.match(((IStrategoList)rightList).head())))
            {
              rightTail = ((IStrategoList)rightList).tail();
              // Every read of path.value in this method is guarded; a null path makes the case
              // fail and lets the next one run.
              if(path.value != null)
              {
                currentPath = path.value;
                // Advanced index path: extend$A$Path_0_1 appends constAbbrIndexStep0 to the
                // current path, and the result then goes through combine$Index$Step_0_0. Every
                // case derives its advanced path with this same pair of calls.
                term = extend$A$Path_0_1.instance.invoke(context, currentPath, editor_2.constAbbrIndexStep0);
                if(term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    nextPath = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{leftTail, rightTail});
                    // The kept head adds no transformation, so the tails are derived under the
                    // advanced path with the bound unchanged; ([a, b], [a, c]) continues as ([b],
                    // [c]).
                    term = invoke(context, term, nextPath, bound.value);
                    if(term != null)
                    {
                      // The result for the tails is the whole result. If the recursion fails, the
                      // removal case is tried on the same pair.
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        // Restores the pair, which term no longer holds after a failed skip attempt.
        term = beforeSkip;
        IStrategoTerm beforeRemoval = term;
        IStrategoTerm removedTail = null;
        IStrategoTerm removed = null;
        IStrategoTerm removal = null;
        IStrategoTerm reducedBound = null;
        IStrategoTerm removalInput = null;
        IStrategoTerm removalPath = null;
        IStrategoTerm restRemoved = null;
        IStrategoTerm savedRemovalInput = null;
        // Only the left list is non-empty: remove its head
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm leftList = term.getSubterm(0);
          if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
          {
            removed = ((IStrategoList)leftList).head();
            removedTail = ((IStrategoList)leftList).tail();
            IStrategoTerm rightList = term.getSubterm(1);
            // A removal is chosen only when the right list is exactly empty; when both lists are
            // non-empty, the skip or replace case applies.
            if(rightList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rightList).isEmpty())
            {
              // Kept so that term can be reset to the pair after the recursion, before the result
              // list is built.
              removalInput = term;
              if(path.value != null)
              {
                removalPath = path.value;
                term = extend$A$Path_0_1.instance.invoke(context, removalPath, editor_2.constAbbrIndexStep0);
                if(term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // Builds Transformation(advancedPath, Removal(head), []), addressing the
                    // removed element at the advanced index path.
                    term = termFactory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{term,
                        termFactory.makeAppl(editor_2._consRemoval_1,
                        new IStrategoTerm[]{removed}), editor_2.constNil0});
                    // The transformation returned by set$Weight$To$Anno_0_0 is what the bound
                    // check, the bound subtraction and the result list all use.
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      removal = term;
                      // The removal's weight must pass bound$On$Weight against the current bound,
                      // or this case fails. The recursion then receives the bound divided by this
                      // removal's weight.
                      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                      if(term != null)
                      {
                        // Uses the saved removal, because term now holds the result of the bound
                        // check.
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                        if(term != null)
                        {
                          reducedBound = term;
                          savedRemovalInput = removalInput;
                          term = termFactory.makeTuple(new IStrategoTerm[]{removedTail, editor_2.constNil0});
                          // The recursion receives the unadvanced path, so each removal in a run
                          // is built from the same advanced path: ([a, b], []) at p gives a
                          // removal of a and a removal of b, both at combine$Index$Step_0_0 of p
                          // extended by the index step. The reduced bound is checked again for the
                          // removal of b.
                          term = invoke(context, term, path.value, reducedBound);
                          if(term != null)
                          {
                            restRemoved = term;
                            term = savedRemovalInput;
                            // Term.checkListTail yields the rest as a list or null. A non-list
                            // rest fails this case; otherwise the removal is prepended, giving
                            // [removal | rest].
                            IStrategoList restRemovedList = Term.checkListTail(restRemoved);
                            if(restRemovedList != null)
                            {
                              term = termFactory.makeListCons(removal, restRemovedList);
                              break done;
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
        // Restores the pair for the addition case.
        term = beforeRemoval;
        IStrategoTerm beforeAddition = term;
        IStrategoTerm addedTail = null;
        IStrategoTerm additionNextPath = null;
        IStrategoTerm added = null;
        IStrategoTerm addition = null;
        IStrategoTerm additionBound = null;
        IStrategoTerm additionInput = null;
        IStrategoTerm additionPath = null;
        IStrategoTerm restAdded = null;
        IStrategoTerm savedAdditionInput = null;
        // Only the right list is non-empty: add its head
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm leftList = term.getSubterm(0);
          // Additions apply only when the left list is exactly empty and the right list is not.
          if(leftList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)leftList).isEmpty())
          {
            IStrategoTerm rightList = term.getSubterm(1);
            if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
            {
              added = ((IStrategoList)rightList).head();
              addedTail = ((IStrategoList)rightList).tail();
              additionInput = term;
              if(path.value != null)
              {
                additionPath = path.value;
                term = extend$A$Path_0_1.instance.invoke(context, additionPath, editor_2.constAbbrIndexStep0);
                if(term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The advanced path is kept for the recursion only; the addition itself is
                    // addressed at the current path.
                    additionNextPath = term;
                    if(path.value != null)
                    {
                      // Builds Transformation(path, Addition(head), []). ([], [x, y]) at p gives
                      // an addition of x at p and then, in the recursion, an addition of y at the
                      // advanced path.
                      term = termFactory.makeAppl(editor_2._consTransformation_3,
                          new IStrategoTerm[]{path.value,
                          termFactory.makeAppl(editor_2._consAddition_1,
                          new IStrategoTerm[]{added}), editor_2.constNil0});
                      term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        addition = term;
                        // The bound rule is the same as for removal. Each addition's weight is
                        // checked and then divided out, so later additions are checked against what
                        // the earlier ones left.
                        term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                        if(term != null)
                        {
                          // The saved addition is used here, since term holds the bound check's
                          // result.
                          term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                          if(term != null)
                          {
                            additionBound = term;
                            savedAdditionInput = additionInput;
                            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, addedTail});
                            // Unlike the removal case, the recursion receives the advanced path
                            // along with the reduced bound.
                            term = invoke(context, term, additionNextPath, additionBound);
                            if(term != null)
                            {
                              restAdded = term;
                              term = savedAdditionInput;
                              IStrategoList restAddedList = Term.checkListTail(restAdded);
                              if(restAddedList != null)
                              {
                                // The addition is placed in front of the additions derived for the
                                // rest of the right list.
                                term = termFactory.makeListCons(addition, restAddedList);
                                break done;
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
        // Restores the pair for the replace case and saves it as the starting point of the second
        // pass.
        term = beforeAddition;
        IStrategoTerm beforeReplace = term;
        // All these references start unbound. The heads, tails, indexPath and consumePath are
        // bound in the block below; the others are only handed to the step objects.
        TermReference consumePath = new TermReference();
        TermReference replaceFirst = new TermReference();
        TermReference replaceSecond = new TermReference();
        TermReference replaceTransformation = new TermReference();
        TermReference removeFirst = new TermReference();
        TermReference removeSecond = new TermReference();
        TermReference removeThird = new TermReference();
        TermReference indexPath = new TermReference();
        TermReference replaceLeftHead = new TermReference();
        TermReference addFirst = new TermReference();
        TermReference replaceLeftTail = new TermReference();
        TermReference replaceRightHead = new TermReference();
        TermReference replaceRightTail = new TermReference();
        TermReference addSecond = new TermReference();
        TermReference addThird = new TermReference();
        IStrategoTerm replaceInput = null;
        IStrategoTerm replacePath = null;
        IStrategoTerm replaceIndexPath = null;
        // Differing heads: collect the alternatives and keep the simplest
        replace:
        {
          // Any break out of this replace block abandons the case and leads to the second pass,
          // which starts from the pair saved before it.
          if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm leftList = term.getSubterm(0);
            if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
            {
              // Binding rule used throughout: an unbound reference takes the value, and a bound
              // one must match it or the case ends. These references are new, so on this path the
              // first branch is the one taken.
              if(replaceLeftHead.value == null)
              {
                replaceLeftHead.value = ((IStrategoList)leftList).head();
              }
              else if(replaceLeftHead.value != ((IStrategoList)leftList).head()
                  && !replaceLeftHead.value.match(((IStrategoList)leftList).head()))
              {
                break replace;
              }
              if(replaceLeftTail.value == null)
              {
                replaceLeftTail.value = ((IStrategoList)leftList).tail();
              }
              else if(replaceLeftTail.value != ((IStrategoList)leftList).tail()
                  && !replaceLeftTail.value.match(((IStrategoList)leftList).tail()))
              {
                break replace;
              }
              IStrategoTerm rightList = term.getSubterm(1);
              // Both lists must be non-empty here; the case of an empty right list belongs to the
              // removal case.
              if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
              {
                if(replaceRightHead.value == null)
                {
                  replaceRightHead.value = ((IStrategoList)rightList).head();
                }
                else if(replaceRightHead.value != ((IStrategoList)rightList).head()
                    && !replaceRightHead.value.match(((IStrategoList)rightList).head()))
                {
                  break replace;
                }
                if(replaceRightTail.value == null)
                {
                  replaceRightTail.value = ((IStrategoList)rightList).tail();
                }
                else if(replaceRightTail.value != ((IStrategoList)rightList).tail()
                    && !replaceRightTail.value.match(((IStrategoList)rightList).tail()))
                {
                  break replace;
                }
                replaceInput = term;
                IStrategoTerm beforeEqCheck = term;
                // Equal heads belong to the skip case, so eq_0_0 succeeding ends the replace case.
                // For ([a], [b]) it fails and the case continues.
                if(replaceLeftHead.value != null && replaceRightHead.value != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{replaceLeftHead.value, replaceRightHead.value});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    break replace;
                  }
                }
                term = beforeEqCheck;
                // term is reset to the pair, because eq_0_0 left it null.
                term = replaceInput;
                if(path.value != null)
                {
                  replacePath = path.value;
                  term = extend$A$Path_0_1.instance.invoke(context, replacePath, editor_2.constAbbrIndexStep0);
                  if(term != null)
                  {
                    term = combine$Index$Step_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      // indexPath is the advanced index path of the current position, computed
                      // with the same two calls as in the other cases.
                      if(indexPath.value == null)
                      {
                        indexPath.value = term;
                      }
                      else if(indexPath.value != term && !indexPath.value.match(term))
                      {
                        break replace;
                      }
                      if(indexPath.value != null)
                      {
                        replaceIndexPath = indexPath.value;
                        // consumePath extends indexPath with constAbbrConsumeStep0 and is shared
                        // with replaceStep.
                        term = extend$A$Path_0_1.instance.invoke(context, replaceIndexPath, editor_2.constAbbrConsumeStep0);
                        if(term != null)
                        {
                          if(consumePath.value == null)
                          {
                            consumePath.value = term;
                          }
                          else if(consumePath.value != term && !consumePath.value.match(term))
                          {
                            break replace;
                          }
                          // The candidate list starts empty. try_1_0 returns its input unchanged
                          // when the step fails, so term then holds [] or whatever replaceStep
                          // produced.
                          term = editor_2.constNil0;
                          // replaceStep receives the heads, tails, indexPath, consumePath and
                          // bound by reference, together with replaceFirst, replaceTransformation
                          // and replaceSecond, which are unbound at this point.
                          lifted1349 replaceStep = new lifted1349();
                          replaceStep.l_443 = replaceLeftHead;
                          replaceStep.o_443 = replaceRightHead;
                          replaceStep.c_443 = consumePath;
                          replaceStep.g_561 = bound;
                          replaceStep.n_443 = replaceLeftTail;
                          replaceStep.p_443 = replaceRightTail;
                          replaceStep.k_443 = indexPath;
                          replaceStep.d_443 = replaceFirst;
                          replaceStep.g_443 = replaceTransformation;
                          replaceStep.e_443 = replaceSecond;
                          term = try_1_0.instance.invoke(context, term, replaceStep);
                          if(term != null)
                          {
                            IStrategoTerm triedReplace = term;
                            IStrategoTerm singleReplacement = null;
                            // Two copies of the candidates are kept because the condition below
                            // can overwrite term with a weight before it fails.
                            singleReplacement = term;
                            IStrategoTerm rest;
                            // A single candidate of weight 1.0 skips the other alternatives
                            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                                && (rest = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                                && ((IStrategoList)rest).isEmpty()
                                && replaceTransformation.value != null
                                && (term = weight_0_0.instance.invoke(context, replaceTransformation.value)) != null
                                && term.getTermType() == IStrategoTerm.REAL
                                && 1.0 == ((IStrategoReal)term).realValue())
                            {
                              // Restores the one-element list after the weight test replaced term;
                              // removeStep and addStep are then not run.
                              term = singleReplacement;
                            }
                            else
                            {
                              // Otherwise removeStep and then addStep run under try_1_0 on the
                              // candidates gathered so far. Both share the heads, tails, indexPath
                              // and bound, and addStep also receives path as f_561.
                              term = triedReplace;
                              lifted1350 removeStep = new lifted1350();
                              removeStep.o_443 = replaceRightHead;
                              removeStep.g_561 = bound;
                              removeStep.l_443 = replaceLeftHead;
                              removeStep.n_443 = replaceLeftTail;
                              removeStep.p_443 = replaceRightTail;
                              removeStep.k_443 = indexPath;
                              removeStep.h_443 = removeFirst;
                              removeStep.i_443 = removeSecond;
                              removeStep.j_443 = removeThird;
                              term = try_1_0.instance.invoke(context, term, removeStep);
                              if(term == null)
                              {
                                break replace;
                              }
                              // Runs after removeStep, on the list that removeStep left.
                              lifted1351 addStep = new lifted1351();
                              addStep.k_443 = indexPath;
                              addStep.l_443 = replaceLeftHead;
                              addStep.g_561 = bound;
                              addStep.n_443 = replaceLeftTail;
                              addStep.o_443 = replaceRightHead;
                              addStep.p_443 = replaceRightTail;
                              addStep.f_561 = path;
                              addStep.m_443 = addFirst;
                              addStep.q_443 = addSecond;
                              addStep.r_443 = addThird;
                              term = try_1_0.instance.invoke(context, term, addStep);
                              if(term == null)
                              {
                                break replace;
                              }
                            }
                            // An empty candidate list ends the replace case; otherwise
                            // get$Simplest_0_0 reduces the candidates to one result.
                            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                            {
                              // If no simplest candidate is found, the replace case fails and
                              // control reaches the second pass.
                              term = get$Simplest_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                break done;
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
        // Second pass: every case is repeated in the same order from the pair saved before the
        // replace case, with fresh locals and references. Only if this pass also fails does the
        // strategy pop its frame and return null.
        term = beforeReplace;
        IStrategoTerm retryStart = term;
        IStrategoTerm retryBothLeft;
        IStrategoTerm retryBothRight;
        // Same negated test as on the first pass: any input other than two empty lists enters the
        // block.
        if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
            || (retryBothLeft = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST || !((IStrategoList)retryBothLeft).isEmpty()
            || (retryBothRight = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST || !((IStrategoList)retryBothRight).isEmpty())
        {
          term = retryStart;
          IStrategoTerm retryBeforeSkip = term;
          IStrategoTerm retryHead = null;
          IStrategoTerm retryLeftTail = null;
          IStrategoTerm retryRightTail = null;
          IStrategoTerm retryNextPath = null;
          IStrategoTerm retryCurrentPath = null;
          if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm leftList = term.getSubterm(0);
            if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
            {
              retryHead = ((IStrategoList)leftList).head();
              retryLeftTail = ((IStrategoList)leftList).tail();
              IStrategoTerm rightList = term.getSubterm(1);
              if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty()
                  && (((IStrategoList)rightList).head() == retryHead
                  || retryHead.match(((IStrategoList)rightList).head())))
              {
                retryRightTail = ((IStrategoList)rightList).tail();
                if(path.value != null)
                {
                  retryCurrentPath = path.value;
                  term = extend$A$Path_0_1.instance.invoke(context, retryCurrentPath, editor_2.constAbbrIndexStep0);
                  if(term != null)
                  {
                    term = combine$Index$Step_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      retryNextPath = term;
                      term = termFactory.makeTuple(new IStrategoTerm[]{retryLeftTail, retryRightTail});
                      // As on the first pass, equal heads recurse on the tails under the advanced
                      // path with the bound unchanged.
                      term = invoke(context, term, retryNextPath, bound.value);
                      if(term != null)
                      {
                        break done;
                      }
                    }
                  }
                }
              }
            }
          }
          term = retryBeforeSkip;
          IStrategoTerm retryBeforeRemoval = term;
          IStrategoTerm retryRemovedTail = null;
          IStrategoTerm retryRemoved = null;
          IStrategoTerm retryRemoval = null;
          IStrategoTerm retryReducedBound = null;
          IStrategoTerm retryRemovalInput = null;
          IStrategoTerm retryRemovalPath = null;
          IStrategoTerm retryRestRemoved = null;
          IStrategoTerm retrySavedRemovalInput = null;
          if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm leftList = term.getSubterm(0);
            if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
            {
              retryRemoved = ((IStrategoList)leftList).head();
              retryRemovedTail = ((IStrategoList)leftList).tail();
              IStrategoTerm rightList = term.getSubterm(1);
              if(rightList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rightList).isEmpty())
              {
                retryRemovalInput = term;
                if(path.value != null)
                {
                  retryRemovalPath = path.value;
                  term = extend$A$Path_0_1.instance.invoke(context, retryRemovalPath, editor_2.constAbbrIndexStep0);
                  if(term != null)
                  {
                    term = combine$Index$Step_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = termFactory.makeAppl(editor_2._consTransformation_3,
                          new IStrategoTerm[]{term,
                          termFactory.makeAppl(editor_2._consRemoval_1,
                          new IStrategoTerm[]{retryRemoved}), editor_2.constNil0});
                      term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        retryRemoval = term;
                        // Same bound check as for the first-pass removal; a failure moves on to
                        // the addition case.
                        term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                        if(term != null)
                        {
                          term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, retryRemoval, bound.value);
                          if(term != null)
                          {
                            retryReducedBound = term;
                            retrySavedRemovalInput = retryRemovalInput;
                            term = termFactory.makeTuple(new IStrategoTerm[]{retryRemovedTail, editor_2.constNil0});
                            // The unadvanced path again, matching the first-pass removal.
                            term = invoke(context, term, path.value, retryReducedBound);
                            if(term != null)
                            {
                              retryRestRemoved = term;
                              term = retrySavedRemovalInput;
                              IStrategoList retryRestRemovedList = Term.checkListTail(retryRestRemoved);
                              if(retryRestRemovedList != null)
                              {
                                term = termFactory.makeListCons(retryRemoval, retryRestRemovedList);
                                break done;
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
          term = retryBeforeRemoval;
          IStrategoTerm retryBeforeAddition = term;
          IStrategoTerm retryAddedTail = null;
          IStrategoTerm retryAdditionNextPath = null;
          IStrategoTerm retryAdded = null;
          IStrategoTerm retryAddition = null;
          IStrategoTerm retryAdditionBound = null;
          IStrategoTerm retryAdditionInput = null;
          IStrategoTerm retryAdditionPath = null;
          IStrategoTerm retryRestAdded = null;
          IStrategoTerm retrySavedAdditionInput = null;
          if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm leftList = term.getSubterm(0);
            if(leftList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)leftList).isEmpty())
            {
              IStrategoTerm rightList = term.getSubterm(1);
              if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
              {
                retryAdded = ((IStrategoList)rightList).head();
                retryAddedTail = ((IStrategoList)rightList).tail();
                retryAdditionInput = term;
                if(path.value != null)
                {
                  retryAdditionPath = path.value;
                  term = extend$A$Path_0_1.instance.invoke(context, retryAdditionPath, editor_2.constAbbrIndexStep0);
                  if(term != null)
                  {
                    term = combine$Index$Step_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      retryAdditionNextPath = term;
                      if(path.value != null)
                      {
                        term = termFactory.makeAppl(editor_2._consTransformation_3,
                            new IStrategoTerm[]{path.value,
                            termFactory.makeAppl(editor_2._consAddition_1,
                            new IStrategoTerm[]{retryAdded}), editor_2.constNil0});
                        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          retryAddition = term;
                          // Bound check and subtraction as for the first-pass addition; the
                          // addition saved in retryAddition is what gets subtracted.
                          term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                          if(term != null)
                          {
                            term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, retryAddition, bound.value);
                            if(term != null)
                            {
                              retryAdditionBound = term;
                              retrySavedAdditionInput = retryAdditionInput;
                              term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, retryAddedTail});
                              // Advanced path and reduced bound, as in the first-pass addition.
                              term = invoke(context, term, retryAdditionNextPath, retryAdditionBound);
                              if(term != null)
                              {
                                retryRestAdded = term;
                                term = retrySavedAdditionInput;
                                IStrategoList retryRestAddedList = Term.checkListTail(retryRestAdded);
                                if(retryRestAddedList != null)
                                {
                                  term = termFactory.makeListCons(retryAddition, retryRestAddedList);
                                  break done;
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
          term = retryBeforeAddition;
          // New references, so nothing bound during the first replace attempt carries over to this
          // one.
          TermReference retryConsumePath = new TermReference();
          TermReference retryReplaceFirst = new TermReference();
          TermReference retryReplaceSecond = new TermReference();
          TermReference retryReplaceTransformation = new TermReference();
          TermReference retryRemoveFirst = new TermReference();
          TermReference retryRemoveSecond = new TermReference();
          TermReference retryRemoveThird = new TermReference();
          TermReference retryIndexPath = new TermReference();
          TermReference retryLeftHead = new TermReference();
          TermReference retryAddFirst = new TermReference();
          TermReference retryReplaceLeftTail = new TermReference();
          TermReference retryRightHead = new TermReference();
          TermReference retryReplaceRightTail = new TermReference();
          TermReference retryAddSecond = new TermReference();
          TermReference retryAddThird = new TermReference();
          IStrategoTerm retryReplaceInput = null;
          IStrategoTerm retryReplacePath = null;
          IStrategoTerm retryReplaceIndexPath = null;
          retryReplace:
          {
            if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
              IStrategoTerm leftList = term.getSubterm(0);
              if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
              {
                if(retryLeftHead.value == null)
                {
                  retryLeftHead.value = ((IStrategoList)leftList).head();
                }
                else if(retryLeftHead.value != ((IStrategoList)leftList).head()
                    && !retryLeftHead.value.match(((IStrategoList)leftList).head()))
                {
                  break retryReplace;
                }
                if(retryReplaceLeftTail.value == null)
                {
                  retryReplaceLeftTail.value = ((IStrategoList)leftList).tail();
                }
                else if(retryReplaceLeftTail.value != ((IStrategoList)leftList).tail()
                    && !retryReplaceLeftTail.value.match(((IStrategoList)leftList).tail()))
                {
                  break retryReplace;
                }
                IStrategoTerm rightList = term.getSubterm(1);
                if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
                {
                  if(retryRightHead.value == null)
                  {
                    retryRightHead.value = ((IStrategoList)rightList).head();
                  }
                  else if(retryRightHead.value != ((IStrategoList)rightList).head()
                      && !retryRightHead.value.match(((IStrategoList)rightList).head()))
                  {
                    break retryReplace;
                  }
                  if(retryReplaceRightTail.value == null)
                  {
                    retryReplaceRightTail.value = ((IStrategoList)rightList).tail();
                  }
                  else if(retryReplaceRightTail.value != ((IStrategoList)rightList).tail()
                      && !retryReplaceRightTail.value.match(((IStrategoList)rightList).tail()))
                  {
                    break retryReplace;
                  }
                  retryReplaceInput = term;
                  IStrategoTerm retryBeforeEqCheck = term;
                  if(retryLeftHead.value != null && retryRightHead.value != null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{retryLeftHead.value, retryRightHead.value});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      break retryReplace;
                    }
                  }
                  term = retryBeforeEqCheck;
                  term = retryReplaceInput;
                  if(path.value != null)
                  {
                    retryReplacePath = path.value;
                    term = extend$A$Path_0_1.instance.invoke(context, retryReplacePath, editor_2.constAbbrIndexStep0);
                    if(term != null)
                    {
                      term = combine$Index$Step_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        if(retryIndexPath.value == null)
                        {
                          retryIndexPath.value = term;
                        }
                        else if(retryIndexPath.value != term && !retryIndexPath.value.match(term))
                        {
                          break retryReplace;
                        }
                        if(retryIndexPath.value != null)
                        {
                          retryReplaceIndexPath = retryIndexPath.value;
                          term = extend$A$Path_0_1.instance.invoke(context, retryReplaceIndexPath, editor_2.constAbbrConsumeStep0);
                          if(term != null)
                          {
                            if(retryConsumePath.value == null)
                            {
                              retryConsumePath.value = term;
                            }
                            else if(retryConsumePath.value != term && !retryConsumePath.value.match(term))
                            {
                              break retryReplace;
                            }
                            // Candidates start from [] and are gathered by the step objects of
                            // this pass in the same order as on the first pass.
                            term = editor_2.constNil0;
                            lifted1349 retryReplaceStep = new lifted1349();
                            retryReplaceStep.l_443 = retryLeftHead;
                            retryReplaceStep.o_443 = retryRightHead;
                            retryReplaceStep.c_443 = retryConsumePath;
                            retryReplaceStep.g_561 = bound;
                            retryReplaceStep.n_443 = retryReplaceLeftTail;
                            retryReplaceStep.p_443 = retryReplaceRightTail;
                            retryReplaceStep.k_443 = retryIndexPath;
                            retryReplaceStep.d_443 = retryReplaceFirst;
                            retryReplaceStep.g_443 = retryReplaceTransformation;
                            retryReplaceStep.e_443 = retryReplaceSecond;
                            term = try_1_0.instance.invoke(context, term, retryReplaceStep);
                            if(term != null)
                            {
                              IStrategoTerm retryTriedReplace = term;
                              IStrategoTerm retrySingleReplacement = null;
                              retrySingleReplacement = term;
                              IStrategoTerm retryRest;
                              // A single candidate whose retryReplaceTransformation has a real
                              // weight of exactly 1.0 is kept without running the removal and
                              // addition steps.
                              if(term.getTermType() == IStrategoTerm.LIST
                                  && !((IStrategoList)term).isEmpty()
                                  && (retryRest = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                                  && ((IStrategoList)retryRest).isEmpty()
                                  && retryReplaceTransformation.value != null
                                  && (term = weight_0_0.instance.invoke(context, retryReplaceTransformation.value)) != null
                                  && term.getTermType() == IStrategoTerm.REAL
                                  && 1.0 == ((IStrategoReal)term).realValue())
                              {
                                term = retrySingleReplacement;
                              }
                              else
                              {
                                term = retryTriedReplace;
                                lifted1350 retryRemoveStep = new lifted1350();
                                retryRemoveStep.o_443 = retryRightHead;
                                retryRemoveStep.g_561 = bound;
                                retryRemoveStep.l_443 = retryLeftHead;
                                retryRemoveStep.n_443 = retryReplaceLeftTail;
                                retryRemoveStep.p_443 = retryReplaceRightTail;
                                retryRemoveStep.k_443 = retryIndexPath;
                                retryRemoveStep.h_443 = retryRemoveFirst;
                                retryRemoveStep.i_443 = retryRemoveSecond;
                                retryRemoveStep.j_443 = retryRemoveThird;
                                term = try_1_0.instance.invoke(context, term, retryRemoveStep);
                                if(term == null)
                                {
                                  break retryReplace;
                                }
                                lifted1351 retryAddStep = new lifted1351();
                                retryAddStep.k_443 = retryIndexPath;
                                retryAddStep.l_443 = retryLeftHead;
                                retryAddStep.g_561 = bound;
                                retryAddStep.n_443 = retryReplaceLeftTail;
                                retryAddStep.o_443 = retryRightHead;
                                retryAddStep.p_443 = retryReplaceRightTail;
                                retryAddStep.f_561 = path;
                                retryAddStep.m_443 = retryAddFirst;
                                retryAddStep.q_443 = retryAddSecond;
                                retryAddStep.r_443 = retryAddThird;
                                term = try_1_0.instance.invoke(context, term, retryAddStep);
                                if(term == null)
                                {
                                  break retryReplace;
                                }
                              }
                              if(term.getTermType() == IStrategoTerm.LIST
                                  && !((IStrategoList)term).isEmpty())
                              {
                                // get$Simplest_0_0 selects the result from the non-empty candidate
                                // list; its success ends the strategy successfully.
                                term = get$Simplest_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  break done;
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
          // Every case on both passes failed, so the frame is popped as a failure.
          context.popOnFailure();
          return null;
        }
        // Reached only when the second pass finds both lists empty; the result is then [], as in
        // the else branch.
        term = editor_2.constNil0;
      }
      else
      {
        // Base case: ([], []) gives the empty transformation list.
        term = editor_2.constNil0;
      }
    }
    // Single success exit for every case of both passes.
    context.popOnSuccess();
    return term;
  }
}
