package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  /**
   * Applies lifted1146, bound to modelname, top-down over s. The visitor must succeed on every
   * node, or the whole removal fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm modelname) 
  {
    TermReference modelname_0_0 = new TermReference(modelname);
    context.push("removeFromModel_0_1");
    lifted1146 visitor = new lifted1146();
    visitor.m_558 = modelname_0_0;
    s = topdown_1_0.instance.invoke(context, s, visitor);
    if(s == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return s;
  } 
}
