package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Lookup of the dynamic rule NrNodes set by derive$Transformation_0_0: the node count of the
 * target model, as a real. Fails while the rule is not set. The current term is not used.
 */
public class $Nr$Nodes_0_0 extends Strategy
{
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm value = context.lookupRule(editor_2.const319, editor_2.constCons24);
    return value == null ? null : aux_$Nr$Nodes_0_1.instance.invoke(context, value, editor_2.constNil0);
  }
}
