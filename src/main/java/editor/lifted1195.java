package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Bottom-up visitor of simplify$A$Path and a_normalize: rewrites a node by the first
 * simplify$A$Path$Component rule that matches and keeps any other node as it is, so it never fails.
 */
final class lifted1195 extends Strategy {

  public static final lifted1195 instance = new lifted1195();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm simplified = simplify$A$Path$Component_0_0.instance.invoke(context, term);
    return simplified != null ? simplified : term;
  }
}
