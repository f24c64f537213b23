package editor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stores the data-model version (model, source text) of a source directory: its term text goes
 * to the file FILE in that directory, replacing the version stored before. Yields the input;
 * fails when the file cannot be written.
 */
public class webdsl_store_datamodel_version_0_1 extends Strategy 
{ 
  public static webdsl_store_datamodel_version_0_1 instance = new webdsl_store_datamodel_version_0_1();

  /** The file, in the source directory, that holds the stored version's term text. */
  public static final String FILE = "datamodel-version.aterm";

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm directory)
  {
    context.push("webdsl_store_datamodel_version_0_1");
    if(directory.getTermType() == IStrategoTerm.STRING)
    {
      try
      {
        Files.writeString(Path.of(((IStrategoString)directory).stringValue(), FILE), term.toString());
        context.popOnSuccess();
        return term;
      }
      catch(IOException e)
      {
        // an unwritable directory fails
      }
    }
    context.popOnFailure();
    return null;
  }
}
