/*
 * Runs on$Type_1_2 on the current term with a lifted1153 strategy and the terms p_375 and q_375,
 * and returns its result or fails when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mRef, IStrategoTerm nRef, IStrategoTerm oRef, IStrategoTerm p_375, IStrategoTerm q_375) { 
    TermReference m_375 = new TermReference(mRef);
    TermReference n_375 = new TermReference(nRef);
    TermReference o_375 = new TermReference(oRef);
    context.push("attribute_type_change_migration_0_5");
    
    {
      // The three term arguments are wrapped in TermReference and stored on lifted1153 so that the
      // strategy can read them when on$Type_1_2 invokes it; p_375 and q_375 go to on$Type_1_2
      // directly.
      lifted1153 convertField = new lifted1153();
      convertField.n_375 = n_375;
      convertField.o_375 = o_375;
      convertField.m_375 = m_375;
      
        term = on$Type_1_2.instance.invoke(context, term, convertField, p_375, q_375);
      if (term != null) {
        term = term;
      } else {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
