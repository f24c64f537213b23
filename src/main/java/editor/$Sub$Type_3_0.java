/*
 * Delegates to the shared congruence in $Att_3_0, passing the SubType constructor so that child i
 * gets strategy si and the result keeps the input's annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence SubType(s1, s2, s3) over SubType(Name(sub), Name(super), attributes).
 */
public class $Sub$Type_3_0 extends Strategy 
{ 
  public static $Sub$Type_3_0 instance = new $Sub$Type_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) 
  {
    return $Att_3_0.congruence(context, term, editor_2._consSubType_3, s1, s2, s3);
  }
}
