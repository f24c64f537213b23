package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Joins a list of strings into one string and leaves any other term as it is, so that bottomup
 * turns the text that abox2text gives into a single string.
 */
final class lifted1363 extends Strategy {

  public static final lifted1363 instance = new lifted1363();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm joined = term.getTermType() == IStrategoTerm.LIST ? concat_strings_0_0.instance.invoke(context, term) : null;
    return joined != null ? joined : term;
  }
}
