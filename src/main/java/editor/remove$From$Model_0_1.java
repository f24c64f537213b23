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
   * Applies lifted1146, bound to modelname, top-down over term. The visitor must succeed on every
   * node, or the whole removal fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelname) 
  {
    TermReference modelname_0_0 = new TermReference(modelname);
    context.push("removeFromModel_0_1");
    lifted1146 visitor = new lifted1146();
    visitor.m_558 = modelname_0_0;
    term = topdown_1_0.instance.invoke(context, term, visitor);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
