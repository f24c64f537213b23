/*
 * Calls remove$Att_0_3 with the same input and its three term arguments and returns that result.
 * The strategy fails whenever that call returns null, and the push is always matched by a pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_0_0, IStrategoTerm c_0_1, IStrategoTerm i_0_2, IStrategoTerm j_0_3)
  { 
    context.push("remove_attribute_migration_0_3");

    s_0_0 = remove$Att_0_3.instance.invoke(context, s_0_0, c_0_1, i_0_2, j_0_3);

    if(s_0_0 == null)
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return s_0_0;
  }
}
