package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Left operand of unary minus in all three copies of the eval rules: ignores the input and builds
 * 0, so subt on (0, x) gives -x.
 */
final class lifted1220 extends Strategy {

  public static final lifted1220 instance = new lifted1220();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt(0);
  }
}
