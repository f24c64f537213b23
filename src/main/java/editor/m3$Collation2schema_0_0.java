/*
 * Yields the collation string for an annotation list: the value stored under editor_2.const247
 * converted by collation2schema, or, when the lookup or the conversion fails, whatever
 * default$Collation gives for the same term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 

  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

  
    // Every return below pops this frame, with popOnSuccess or popOnFailure matching the result.
    context.push("m3Collation2schema_0_0");
    IStrategoTerm result1 = null, result2 = null;

    // use the collation annotation if present, otherwise fall back to the default collation
    if((result2 = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const247)) != null 
&& (result1 = collation2schema_0_0.instance.invoke(context, result2)) != null    || (result1 = default$Collation_0_0.instance.invoke(context, term)) != null)
    {
      context.popOnSuccess();
      return result1;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
