package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Visitor of the final topdown in derive$Transformation_0_0: a Removal that still carries the
 * removed term (needed only for weights and detection) becomes the regular Removal.
 */
final class lifted1325 extends Strategy
{
  public static lifted1325 instance = new lifted1325();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
  }
}
