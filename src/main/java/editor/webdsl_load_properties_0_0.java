package editor;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Reads the database settings of the project whose directory is element 4 of the builder's
 * 5-tuple: the Java properties file application.ini there. Each setting name -> value becomes the
 * dynamic rule Property, which $Property_0_0 applies. Yields the input; a missing or unreadable
 * file is reported and fails.
 */
public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  static final String FILE = "application.ini";
  private static final ITermFactory termFactory = new ITermFactory();
  static final IStrategoTerm RULE = termFactory.makeString("Property");
  // The tag aux_$Property_0_2 requires on a stored value.
  private static final IStrategoTerm TAG = termFactory.makeString("8456d339c0622061ea47944e6e6a8601");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_load_properties_0_0");
    ITermFactory factory = context.getFactory();
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5 && term.getSubterm(4).getTermType() == IStrategoTerm.STRING)
    {
      Path file = Path.of(((IStrategoString)term.getSubterm(4)).stringValue(), FILE);
      Properties settings = new Properties();
      try(Reader in = Files.newBufferedReader(file))
      {
        settings.load(in);
        for(String name : settings.stringPropertyNames())
        {
          dr_set_rule_0_3.instance.invoke(context, term, RULE, factory.makeString(name), factory.makeTuple(TAG, factory.makeString(settings.getProperty(name))));
        }
        context.popOnSuccess();
        return term;
      }
      catch(IOException e)
      {
        errf_0_1.instance.invoke(context, factory.makeString(file.toString()), factory.makeString("cannot read the database settings"));
      }
    }
    context.popOnFailure();
    return null;
  }
}
