/*
 * Tries $Type with the identity strategy and lifted1019, then $Sub$Type with two identities and
 * lifted1023. Each lifted filter gets the input term and the argument u through shared references.
 * The first call that succeeds gives the result, and the input is restored between the two calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u) 
  {
    // Wrapping u in a reference lets both lifted filters read it through their u_556 fields.
    TermReference u_0_0 = new TermReference(u);
    context.push("removeInversePropertiesT_0_1");
    IStrategoTerm input = term;
    TermReference typeTerm = new TermReference();
  l1: 
    { 
      // The new reference holds no value, so it binds to the whole input term, which lifted1019
      // then reads as a_330.
      if(typeTerm.value == null)
      { 
        typeTerm.value = term;
      } 
      else if(typeTerm.value != term && !typeTerm.value.match(term))
      { 
        break l1;
      } 
      lifted1019 typeFilter = new lifted1019();
      typeFilter.a_330 = typeTerm;
      typeFilter.u_556 = u_0_0;
      // _Id.instance is the identity strategy, so it succeeds on whatever $Type applies it to.
      term = $Type_2_0.instance.invoke(context, term, _Id.instance, typeFilter);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    // The input is restored because a failed $Type call leaves term null.
    term = input;
    TermReference subTypeTerm = new TermReference();
    if(subTypeTerm.value == null)
    { 
      subTypeTerm.value = term;
    } 
    else if(subTypeTerm.value != term && !subTypeTerm.value.match(term))
    { 
      context.popOnFailure();
      return null;
    } 
    // lifted1023 sees the input through x_329, bound the same way as in the first call.
    lifted1023 subTypeFilter = new lifted1023();
    subTypeFilter.x_329 = subTypeTerm;
    subTypeFilter.u_556 = u_0_0;
    term = $Sub$Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, subTypeFilter);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
