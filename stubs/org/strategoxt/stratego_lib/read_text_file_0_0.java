// Stand-in for the runtime library (org.strategoxt.stratego_lib): a file name -> the file's
// text; fails when it cannot be read.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy {
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.STRING) {
      return null;
    }
    try {
      return context.getFactory().makeString(Files.readString(Paths.get(((IStrategoString) current).stringValue())));
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
