package editor;

import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.read_text_file_0_0;

/**
 * The stored data model of a source directory: reads the (model, source text) version that
 * webdsl_store_datamodel_version_0_1 wrote as term text to its file in that directory and yields
 * the model. The current term (the builder's input) is not used. Fails when nothing is stored or
 * the file holds no such pair.
 */
public class webdsl_old_dm_0_1 extends Strategy
{
  public static webdsl_old_dm_0_1 instance = new webdsl_old_dm_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm directory)
  {
    ITermFactory factory = context.getFactory();
    context.push("webdsl_old_dm_0_1");
    IStrategoTerm version = null;
    if(directory.getTermType() == IStrategoTerm.STRING)
    {
      String file = Path.of(((IStrategoString)directory).stringValue(), webdsl_store_datamodel_version_0_1.FILE).toString();
      IStrategoTerm text = read_text_file_0_0.instance.invoke(context, factory.makeString(file));
      try
      {
        version = text == null ? null : factory.parseFromString(((IStrategoString)text).stringValue());
      }
      catch(RuntimeException e)
      {
        // text that is no term fails
      }
    }
    if(version == null || version.getTermType() != IStrategoTerm.TUPLE || version.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return version.getSubterm(0);
  }
}
