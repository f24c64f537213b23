package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The setting dbpass of the loaded database settings: the database user's password. Ignores its
 * input; fails when the setting is missing.
 */
public class webdsl_dbpass_0_0 extends Strategy 
{ 
  public static webdsl_dbpass_0_0 instance = new webdsl_dbpass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return $Property_0_0.instance.invoke(context, context.getFactory().makeString("dbpass"));
  }
}
