package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Att(s1, s2, s3): applies each strategy to its child and rebuilds the Att with the
 * input's annotations; fails on any other term or when a strategy fails.
 */
public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) 
  {
    return congruence(context, term, editor_2._consAtt_3, s1, s2, s3);
  }

  /** The congruence over constructor cons, shared with $Type_2_0 and $Sub$Type_3_0. */
  static IStrategoTerm congruence(Context context, IStrategoTerm term, IStrategoConstructor cons, Strategy... s) 
  {
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != cons)
      return null;
    IStrategoTerm[] kids = new IStrategoTerm[s.length];
    for (int i = 0; i < s.length; i++)
      if ((kids[i] = s[i].invoke(context, term.getSubterm(i))) == null)
        return null;
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeAppl(cons, kids), term.getAnnotations());
  }
}
