/*
 * Succeeds only for a Transformation whose second child is a Removal of a term equal to y_0_2, and
 * only if last$Index$Difference_0_0 accepts the pair (x_0_1, first child). On success it returns
 * that Transformation unchanged and discards the helper's result. If the first attempt does not
 * succeed, the input is restored and the same conditions are checked again before the strategy
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_0_0, IStrategoTerm x_0_1, IStrategoTerm y_0_2)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("removesAddition_0_2");

    IStrategoConstructor c_1 = null;
    IStrategoTerm i_3 = null;
    i_3 = s_0_0;
    // Non-application terms get a null constructor, so they fail both Transformation checks.
    c_1 = (s_0_0.getTermType() == IStrategoTerm.APPL)?((IStrategoAppl)s_0_0).getConstructor():null;
    if(c_1 == editor_2._consTransformation_3)
    { 
      IStrategoTerm i_4 = null;
      IStrategoTerm x_4 = null;
      x_4 = s_0_0;
      i_4 = s_0_0.getSubterm(0);
      IStrategoTerm t = s_0_0.getSubterm(1);
      // The Removal argument is compared with y_0_2 first by reference identity and then by match,
      // which compares the terms structurally.
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)t).getConstructor() && ( t.getSubterm(0) == y_0_2 || y_0_2.match(t.getSubterm(0))))
      { 
        s_0_0 = termFactory.makeTuple(x_0_1,i_4);
        // Only the helper's success matters here. Its result is dropped and the Transformation
        // saved in x_4 is returned.
        s_0_0 = last$Index$Difference_0_0.instance.invoke(context, s_0_0);
        if(s_0_0 != null)
        { 
          s_0_0 = x_4;
          context.popOnSuccess();
          return s_0_0;
        }

      }

      // Restores the input so the second check sees the original term, not the helper's result.
      s_0_0 = i_3;
    }

    if(c_1 != editor_2._consTransformation_3)
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm i_8 = null;
    IStrategoTerm x_8 = null;
    x_8 = s_0_0;
    i_8 = s_0_0.getSubterm(0);
    IStrategoTerm t_8 = s_0_0.getSubterm(1);
    // This is the inverse of the earlier test. It fails unless the second child is a Removal of a
    // term equal to y_0_2.
    if(t_8.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)t_8).getConstructor() || ( t_8.getSubterm(0) != y_0_2 && !y_0_2.match(t_8.getSubterm(0))))
    { 
      context.popOnFailure();
      return null;
    }

    s_0_0 = termFactory.makeTuple(x_0_1,i_8);
    // A null from the helper is the last way this path can fail before the Transformation in x_8
    // is returned.
    s_0_0 = last$Index$Difference_0_0.instance.invoke(context, s_0_0);
    if(s_0_0 == null)
    { 
      context.popOnFailure();
      return null;
    }

    s_0_0 = x_8;
    context.popOnSuccess();
    return s_0_0;
  }
}
