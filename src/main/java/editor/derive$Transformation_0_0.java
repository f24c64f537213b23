/*
 * Top-level derivation for a (source, target) pair. It records the target's node count as a
 * dynamic rule and computes a weight bound from the whole pair. It then derives the
 * transformations with derive$Transformation_0_2, starting from the fixed path constAPath0. That
 * result is post-processed in a fixed order: chop$All$A$Paths_0_0, then
 * advance$Transformations_0_1 with the source as argument, then a topdown traversal that applies
 * lifted1325.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();

    context.push("deriveTransformation_0_0");
    IStrategoTerm originalTerm = term;
    IStrategoTerm target = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm source = null;
    IStrategoTerm input = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm initialPath = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      source = term.getSubterm(0);
      target = term.getSubterm(1);
      input = term;
      // The node count is taken from the target alone; a failure here fails the attempt before
      // anything is recorded.
      term = nr$Nodes_0_0.instance.invoke(context, target);
      if(term != null)
      {
        nodeCount = term;
        ruleName = editor_2.const319;
        ruleKey = editor_2.constCons24;
        // Store the node count of the target as a dynamic rule
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const320, nodeCount});
        // dr_set_rule_0_3 runs with the count as current term, rule name const319, key constCons24
        // and the tuple (const320, count) as value.
        term = dr_set_rule_0_3.instance.invoke(context, nodeCount, ruleName, ruleKey, term);
        if(term != null)
        {
          initialPath = editor_2.constAPath0;
          term = input;
          // get$Weight$Bound_0_0 receives the whole pair, and its result becomes the bound
          // argument of derive$Transformation_0_2.
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = derive$Transformation_0_2.instance.invoke(context, input, initialPath, term);
            if(term != null)
            {
              // Each post-processing step consumes the previous step's result, and any null fails
              // the attempt. advance$Transformations_0_1 is the only step that also receives the
              // source.
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = advance$Transformations_0_1.instance.invoke(context, term, source);
                if(term != null)
                {
                  term = topdown_1_0.instance.invoke(context, term, lifted1325.instance);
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
    // The second attempt starts from the original pair and runs the same steps. Any failure pops
    // the frame and returns null.
    term = originalTerm;
    IStrategoTerm retryTarget = null;
    IStrategoTerm retryNodeCount = null;
    IStrategoTerm retrySource = null;
    IStrategoTerm retryInput = null;
    IStrategoTerm retryRuleName = null;
    IStrategoTerm retryRuleKey = null;
    IStrategoTerm retryInitialPath = null;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    retrySource = term.getSubterm(0);
    retryTarget = term.getSubterm(1);
    retryInput = term;
    term = nr$Nodes_0_0.instance.invoke(context, retryTarget);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryNodeCount = term;
    retryRuleName = editor_2.const319;
    retryRuleKey = editor_2.constCons24;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const320, retryNodeCount});
    term = dr_set_rule_0_3.instance.invoke(context, retryNodeCount, retryRuleName, retryRuleKey, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryInitialPath = editor_2.constAPath0;
    term = retryInput;
    term = get$Weight$Bound_0_0.instance.invoke(context, term);
    // The short-circuit chain stops at the first null, so no later step runs on a failed result.
    if(term == null || (term = derive$Transformation_0_2.instance.invoke(context, retryInput, retryInitialPath, term)) == null
        || (term = chop$All$A$Paths_0_0.instance.invoke(context, term)) == null
        || (term = advance$Transformations_0_1.instance.invoke(context, term, retrySource)) == null
        || (term = topdown_1_0.instance.invoke(context, term, lifted1325.instance)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
