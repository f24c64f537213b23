/*
 * Forwards to $Att_3_0.congruence with the Type constructor, so s1 and s2 apply to the two
 * children in order and a null result means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Type(s1, s2) over Type(Name(n), attributes).
 */
public class $Type_2_0 extends Strategy 
{ 
  public static $Type_2_0 instance = new $Type_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) 
  {
    return $Att_3_0.congruence(context, term, editor_2._consType_2, s1, s2);
  }
}
