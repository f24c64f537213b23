package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies the dynamic rule Property that webdsl_load_properties_0_0 sets: a setting's name -> its
 * value. Fails when the setting is not set.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm value = context.lookupRule(webdsl_load_properties_0_0.RULE, term);
    if(value != null && (value = aux_$Property_0_2.instance.invoke(context, value, term, term)) != null)
    {
      context.popOnSuccess();
      return value;
    }
    context.popOnFailure();
    return null;
  }
}
