package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The setting dbname of the loaded database settings: the database name. Ignores its
 * input; fails when the setting is missing.
 */
public class webdsl_dbname_0_0 extends Strategy 
{ 
  public static webdsl_dbname_0_0 instance = new webdsl_dbname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return $Property_0_0.instance.invoke(context, context.getFactory().makeString("dbname"));
  }
}
