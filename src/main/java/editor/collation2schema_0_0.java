package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A collation name (letters, digits and '_' only, as it is written into the statement) gives the
 * column's collation clause const248 ++ name; anything else fails.
 */
public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("collation2schema_0_0");
    if (term.getTermType() != IStrategoTerm.STRING || !((IStrategoString) term).stringValue().matches("\\w+"))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return context.getFactory().makeString(((IStrategoString) editor_2.const248).stringValue() + ((IStrategoString) term).stringValue());
  }
}
