/*
 * Derives the transformations between two applications of the same constructor by descending into
 * their arguments pair by pair. The input is a 2-tuple (left, right), and this case applies only
 * when both sides share a constructor and an argument count, differ as terms, and the left side is
 * not a list, string, real or int. The path is extended with a step that names the constructor.
 * That path and the bound are handed by reference to a lifted1347 step, which zip_1_0 applies to
 * each pair of corresponding arguments, and the results for the arguments are concatenated into
 * one list. If the first attempt fails, the same checks run once more from the original pair, and
 * a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy
{ 
  /**
   * Shared singleton; callers go through instance.invoke.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  /**
   * term is the (left, right) pair and path locates it. ref_bound is not inspected here, only
   * passed on to the step for each argument pair. Returns the concatenated list of argument
   * results, or null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm ref_bound)
  {
    final ITermFactory termFactory = context.getFactory();
    // Held in a TermReference because lifted1347 receives it through its c_561 field rather than
    // as an argument.
    final TermReference bound = new TermReference(ref_bound);

    // Every return below is preceded by popOnSuccess or popOnFailure, keeping the context stack
    // balanced with this push.
    context.push("deriveTransformationCons_0_2");
    // term is overwritten by each library call and becomes null on a failed test, so the original
    // pair is kept for the second attempt.
    IStrategoTerm originalTerm = term;
    IStrategoTerm leftArgs = null;
    IStrategoTerm rightArgs = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    // Starts unbound. The first path computed below binds it, and a later value that does not
    // match would end the attempt.
    TermReference childPath = new TermReference();
    IStrategoTerm leftLength = null;
    // A break or any failed check inside this block falls through to the second attempt below.
    firstAttempt:
    {
      // Both sides must share constructor and arity without being equal
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm first = term.getSubterm(0);
        left = first;
        // SSL_get_constructor runs with the pair as current term and the left side as argument;
        // for Plus(a, b) it yields the name Plus.
        IStrategoTerm leftConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{first});
        constructor = leftConstructor;
        // The argument list of the left side; for Plus(a, b) this is [a, b].
        IStrategoTerm leftArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{first});
        leftArgs = leftArguments;
        IStrategoTerm second = term.getSubterm(1);
        IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{second});
        // Identity is tested first as a cheap shortcut, and match then compares structurally.
        if(rightConstructor == constructor || constructor.match(rightConstructor))
        {
          IStrategoTerm rightArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{second});
          rightArgs = rightArguments;
          // eq_0_0 succeeds on equal sides, which rules this case out, so only its failure (null)
          // lets the derivation continue. From here on, term no longer holds the pair.
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = length_0_0.instance.invoke(context, leftArgs);
            if(term != null)
            {
              leftLength = term;
              term = length_0_0.instance.invoke(context, rightArgs);
              if(term != null)
              {
                // Arity check: the two lengths are paired and compared, so Plus(a, b) against
                // Plus(a) fails here even though the constructors match.
                term = termFactory.makeTuple(new IStrategoTerm[]{leftLength, term});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = left;
                  IStrategoTerm savedLeft = term;
                  // Each type test returns null on a mismatch, so term is reloaded from the saved
                  // left side before the next test.
                  IStrategoTerm beforeIsList = term;
                  // Lists, strings, reals and ints are not handled here
                  term = is_list_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = beforeIsList;
                    IStrategoTerm beforeIsString = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = beforeIsString;
                      IStrategoTerm beforeIsReal = term;
                      term = is_real_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        // term is null at this point, so is_int_0_0 is given the saved left side
                        // directly.
                        term = is_int_0_0.instance.invoke(context, beforeIsReal);
                        if(term == null)
                        {
                          term = savedLeft;
                          // Builds AbbrFwdStep(NameTest(constructor)); for Plus(a, b) that is
                          // AbbrFwdStep(NameTest(Plus)).
                          term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                              new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                              new IStrategoTerm[]{constructor})});
                          // extend$A$Path_0_1 runs with path as current term and the step as
                          // argument. Its result is the path under which every argument pair is
                          // derived.
                          term = extend$A$Path_0_1.instance.invoke(context, path, term);
                          if(term != null)
                          {
                            if(childPath.value == null)
                            {
                              childPath.value = term;
                            }
                            else if(childPath.value != term && !childPath.value.match(term))
                            {
                              break firstAttempt;
                            }
                            // zip_1_0 applies zipStep to each pair of corresponding arguments. The
                            // lengths were already checked equal, so Plus(a, b) against Plus(a, c)
                            // yields the pairs (a, a) and (b, c).
                            term = termFactory.makeTuple(new IStrategoTerm[]{leftArgs, rightArgs});
                            // The step receives childPath and bound as references, so every
                            // argument pair is derived with the same path and bound.
                            lifted1347 zipStep = new lifted1347();
                            zipStep.e_439 = childPath;
                            zipStep.c_561 = bound;
                            term = zip_1_0.instance.invoke(context, term, zipStep);
                            if(term != null)
                            {
                              // Each zipped result must be a list. concat_0_0 joins them in
                              // argument order, so results r1 and r2 give the elements of r1
                              // followed by those of r2.
                              term = concat_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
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
    // Second attempt: the same checks run from the original pair with fresh locals, and each
    // failure now pops the frame and returns null directly.
    term = originalTerm;
    IStrategoTerm retryLeftArgs = null;
    IStrategoTerm retryRightArgs = null;
    IStrategoTerm retryLeft = null;
    IStrategoTerm retryConstructor = null;
    // A fresh reference, so a path bound during the first attempt does not constrain this one.
    TermReference retryChildPath = new TermReference();
    IStrategoTerm retryLeftLength = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      retryLeft = first;
      IStrategoTerm leftConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{first});
      retryConstructor = leftConstructor;
      IStrategoTerm leftArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{first});
      retryLeftArgs = leftArguments;
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{second});
      if(rightConstructor == retryConstructor || retryConstructor.match(rightConstructor))
      {
        IStrategoTerm rightArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{second});
        retryRightArgs = rightArguments;
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = length_0_0.instance.invoke(context, retryLeftArgs);
          if(term != null)
          {
            retryLeftLength = term;
            term = length_0_0.instance.invoke(context, retryRightArgs);
            if(term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{retryLeftLength, term});
              term = eq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = retryLeft;
                IStrategoTerm savedLeft = term;
                IStrategoTerm beforeIsList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = beforeIsList;
                  IStrategoTerm beforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = beforeIsString;
                    IStrategoTerm beforeIsReal = term;
                    term = is_real_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = is_int_0_0.instance.invoke(context, beforeIsReal);
                      if(term == null)
                      {
                        term = savedLeft;
                        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                            new IStrategoTerm[]{retryConstructor})});
                        term = extend$A$Path_0_1.instance.invoke(context, path, term);
                        if(term != null)
                        {
                          if(retryChildPath.value == null)
                          {
                            retryChildPath.value = term;
                          }
                          else if(retryChildPath.value != term && !retryChildPath.value.match(term))
                          {
                            // Here a conflicting path binding fails the whole strategy instead of
                            // falling through.
                            context.popOnFailure();
                            return null;
                          }
                          term = termFactory.makeTuple(new IStrategoTerm[]{retryLeftArgs, retryRightArgs});
                          lifted1347 zipStep = new lifted1347();
                          zipStep.e_439 = retryChildPath;
                          zipStep.c_561 = bound;
                          term = zip_1_0.instance.invoke(context, term, zipStep);
                          if(term != null)
                          {
                            term = concat_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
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
            // Reached when the right length fails, the arities differ, the left side is a list,
            // string, real or int, or the path extension, zip or concat fails.
            context.popOnFailure();
            return null;
          }
          // Reached when the length of the left argument list cannot be taken.
          context.popOnFailure();
          return null;
        }
        // Reached when eq_0_0 found both sides equal.
        context.popOnFailure();
        return null;
      }
      // Reached when the two constructors differ.
      context.popOnFailure();
      return null;
    }
    // Reached when the input is not a 2-tuple.
    context.popOnFailure();
    return null;
  }
}
