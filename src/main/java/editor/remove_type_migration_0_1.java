/*
 * Calls remove$Type_0_1 with the input and r_0_1 and returns its result. The strategy fails when
 * that call returns null, and every exit matches the single context.push.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_0_0, IStrategoTerm r_0_1)
  { 
    context.push("remove_type_migration_0_1");

    s_0_0 = remove$Type_0_1.instance.invoke(context, s_0_0, r_0_1);

    if(s_0_0 == null)
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return s_0_0;
  }
}
