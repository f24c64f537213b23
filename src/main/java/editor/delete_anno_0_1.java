/*
 * Rewrites only a term's annotations: the Anno congruence leaves the term itself unchanged through
 * _Id and applies lifted985 to its annotation list, and lifted985 can read n_556 through its m_556
 * field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_556)
  {
    // The argument is wrapped in a TermReference so that lifted985 can hold it as a field.
    TermReference n_556_ref = new TermReference(n_556);
    context.push("delete_anno_0_1");
    lifted985 s_556 = new lifted985();
    s_556.m_556 = n_556_ref;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, s_556);
    if(term != null) 
    {
      {
      context.popOnSuccess();
      return term;
      }
    }
    context.popOnFailure();
    return null;
    }
  }
