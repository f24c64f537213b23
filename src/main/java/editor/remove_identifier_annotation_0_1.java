/*
 * Walks the input term top-down with topdown_1_0, applying lifted991 at each node. It returns the
 * rewritten term, or fails if the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_0_0, IStrategoTerm r_0_1)
  { 
    // r_0_1 is wrapped in one TermReference and given to the visitor through its s_556 field, so
    // every node visited sees that same reference.
    TermReference key = new TermReference(r_0_1);
    context.push("remove_identifier_annotation_0_1");

    lifted991 visitor = new lifted991();
    visitor.s_556 = key;

    s_0_0 = topdown_1_0.instance.invoke(context, s_0_0, visitor);

    if(s_0_0 == null)
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return s_0_0;
  }
}
