/*
 * Derives a single substitution that replaces the old term, the first element of the pair, by the
 * new term, the second element. The case applies only when the old term is not a list, the two
 * terms differ, and substitution$Denied_0_0 fails on the pair. The target path is the given path
 * extended by a predicate step for strings and ints, or otherwise by a step naming the old term's
 * constructor. The result is a one-element list holding the weighted transformation. A failed
 * first attempt is repeated once from the original pair, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    final ITermFactory termFactory = context.getFactory();

    context.push("deriveTransformationSub_0_1");
    IStrategoTerm originalTerm = term;
    IStrategoTerm newTerm = null;
    IStrategoTerm oldTerm = null;
    IStrategoTerm constructor = null;
    IStrategoTerm targetPath = null;
    firstAttempt:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        oldTerm = term.getSubterm(0);
        newTerm = term.getSubterm(1);
        // term is switched to the old term for the list test, so the pair is rebuilt from the
        // saved halves afterwards.
        term = oldTerm;
        term = is_list_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{oldTerm, newTerm});
          // If eq_0_0 succeeds there is nothing to substitute, and the case fails; only its
          // failure lets the derivation continue.
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{oldTerm, newTerm});
            // substitution$Denied_0_0 acts as a veto: if it succeeds on (old, new), no
            // substitution is derived.
            term = substitution$Denied_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = oldTerm;
              // The constructor is read before the type test, but only the branch for terms that
              // are neither strings nor ints uses it.
              constructor = context.invokePrimitive("SSL_get_constructor", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              IStrategoTerm savedOld = null;
              savedOld = term;
              term = oldTerm;
              IStrategoTerm beforeIsString = term;
              // Strings and ints are addressed by a predicate, other terms by constructor name
              term = is_string_0_0.instance.invoke(context, term);
              // is_int_0_0 runs on the saved old term because a failed is_string_0_0 left term
              // null. A string or an int sends control to the predicate branch.
              if(term == null && (term = is_int_0_0.instance.invoke(context, beforeIsString)) == null)
              {
                // For an old term Foo(1), the path step is AbbrFwdStep(NameTest(Foo)).
                term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                    new IStrategoTerm[]{constructor})});
                term = extend$A$Path_0_1.instance.invoke(context, path, term);
                if(term == null)
                {
                  break firstAttempt;
                }
                targetPath = term;
              }
              else
              {
                term = savedOld;
                // Strings and ints get constPredicate0 appended instead of a step that names a
                // constructor.
                term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constPredicate0);
                if(term == null)
                {
                  break firstAttempt;
                }
                targetPath = term;
              }
              // Builds Transformation(targetPath, Substitution(new), []); set$Weight$To$Anno_0_0
              // then produces the form that is returned.
              term = termFactory.makeAppl(editor_2._consTransformation_3,
                  new IStrategoTerm[]{targetPath,
                  termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{newTerm}),
                  editor_2.constNil0});
              term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // Wrapped in a one-element list, so callers receive a list, as from the other
                // derive$Transformation strategies here.
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt: the same steps run from the original pair, and each failure pops the frame
    // and returns null.
    term = originalTerm;
    IStrategoTerm retryNewTerm = null;
    IStrategoTerm retryOldTerm = null;
    IStrategoTerm retryConstructor = null;
    IStrategoTerm retryTargetPath = null;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    retryOldTerm = term.getSubterm(0);
    retryNewTerm = term.getSubterm(1);
    term = retryOldTerm;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{retryOldTerm, retryNewTerm});
    term = eq_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{retryOldTerm, retryNewTerm});
    term = substitution$Denied_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = retryOldTerm;
    retryConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    IStrategoTerm retrySavedOld = null;
    retrySavedOld = term;
    term = retryOldTerm;
    IStrategoTerm retryBeforeIsString = term;
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null && (term = is_int_0_0.instance.invoke(context, retryBeforeIsString)) == null)
    {
      term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
          new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{retryConstructor})});
      term = extend$A$Path_0_1.instance.invoke(context, path, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      retryTargetPath = term;
    }
    else
    {
      term = retrySavedOld;
      term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constPredicate0);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      retryTargetPath = term;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm[]{retryTargetPath,
        termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{retryNewTerm}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
    context.popOnSuccess();
    return term;
  }
}
