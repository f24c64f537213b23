// Stand-in for the runtime library (org.strategoxt.stratego_lib): a list of strings -> their
// concatenation; fails on anything else.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy {
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> parts = Lib.elements(current);
    if (parts == null) {
      return null;
    }
    StringBuilder out = new StringBuilder();
    for (IStrategoTerm part : parts) {
      if (part.getTermType() != IStrategoTerm.STRING) {
        return null;
      }
      out.append(((IStrategoString) part).stringValue());
    }
    return context.getFactory().makeString(out.toString());
  }
}
