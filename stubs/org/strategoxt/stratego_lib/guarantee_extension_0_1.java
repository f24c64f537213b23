// Stand-in for the runtime library (org.strategoxt.stratego_lib): the path with its extension
// replaced by (or given) ext, which is written without a dot.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class guarantee_extension_0_1 extends Strategy {
  public static guarantee_extension_0_1 instance = new guarantee_extension_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ext) {
    if (current.getTermType() != IStrategoTerm.STRING || ext.getTermType() != IStrategoTerm.STRING) {
      return null;
    }
    String path = ((IStrategoString) current).stringValue();
    int dot = path.lastIndexOf('.');
    if (dot > Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1) {
      path = path.substring(0, dot);
    }
    String suffix = ((IStrategoString) ext).stringValue();
    return context.getFactory().makeString(path + (suffix.startsWith(".") ? "" : ".") + suffix);
  }
}
