package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * A list of transformations -> the same list with the stored weights taken out of each
 * Transformation. Fails if an element is not a Transformation.
 */
public class remove$Weight$Annos_0_0 extends Strategy
{
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
  }
}
