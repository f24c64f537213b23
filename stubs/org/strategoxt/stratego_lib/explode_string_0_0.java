// Stand-in for the runtime library (org.strategoxt.stratego_lib): a string -> the list of its
// character codes.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy {
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.STRING) {
      return null;
    }
    List<IStrategoTerm> codes = new ArrayList<>();
    ((IStrategoString) current).stringValue().codePoints().forEach(c -> codes.add(context.getFactory().makeInt(c)));
    return context.getFactory().makeList(codes);
  }
}
