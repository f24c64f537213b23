package editor;

import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (project directory, file path relative to it) -> the directory of that file, as a string: the
 * place where the file's data-model versions are kept. Fails unless both are strings.
 */
public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_source_dir_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
      && term.getSubterm(0).getTermType() == IStrategoTerm.STRING && term.getSubterm(1).getTermType() == IStrategoTerm.STRING)
    {
      Path project = Path.of(((IStrategoString)term.getSubterm(0)).stringValue());
      Path file = project.resolve(((IStrategoString)term.getSubterm(1)).stringValue().replace('\\', '/')).normalize();
      term = context.getFactory().makeString((file.getParent() == null ? project : file.getParent()).toString());
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
