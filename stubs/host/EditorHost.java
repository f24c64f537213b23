// Stand-in for the editor host that loads this back end: it reads an AST written as a term, calls a
// builder by name with the host's 5-tuple and writes the (file, result) answer. Nothing more.
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ExitException;
import org.strategoxt.lang.Strategy;

public final class EditorHost {
  private EditorHost() {
  }

  public static void main(String[] args) throws Exception {
    if (args.length != 4) {
      System.err.println("usage: EditorHost <builder, e.g. editor-wdl2schema> <AST term file> <file path> <project directory>");
      System.exit(2);
    }
    String builder = args[0];
    Strategy strategy = (Strategy) Class.forName("editor." + builder.replace('-', '_') + "_0_0").getField("instance").get(null);
    Context context = new Context();
    ITermFactory factory = context.getFactory();
    IStrategoTerm ast = factory.parseFromString(Files.readString(Path.of(args[1])));
    String project = Path.of(args[3]).toAbsolutePath().toString();
    // The selected node and the AST are both the whole tree here, and the position is always the
    // empty list, unlike an editor, which passes the node under the selection and its list of
    // subterm indices.
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(args[2]), factory.makeString(project));
    IStrategoTerm result;
    try {
      result = strategy.invoke(context, input);
    } catch (ExitException e) {
      System.err.println(builder + " reported an error and exited with status " + e.getStatus());
      System.exit(e.getStatus() == 0 ? 1 : e.getStatus());
      return;
    }
    if (result == null) {
      System.err.println(builder + " failed");
      System.exit(1);
    }
    if (result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
        && result.getSubterm(0).getTermType() == IStrategoTerm.STRING) {
      Path file = Path.of(project).resolve(((IStrategoString) result.getSubterm(0)).stringValue());
      IStrategoTerm content = result.getSubterm(1);
      Files.writeString(file, content.getTermType() == IStrategoTerm.STRING
          ? ((IStrategoString) content).stringValue() : content.toString());
      System.out.println(builder + " wrote " + file);
    } else {
      System.out.println(builder + " returned " + result);
    }
  }
}
