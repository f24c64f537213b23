package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The key prefix length, in braces, that suits a column of the given type: a DeclType column holds
 * an id, so its whole length const250 is used. Other types fail.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != editor_2._consDeclType_1)
      return null;
    ITermFactory factory = context.getFactory();
    return concat_strings_0_0.instance.invoke(context,
        factory.makeListCons(editor_2.const47, factory.makeListCons(editor_2.const250, (IStrategoList) editor_2.constCons17)));
  }
}
