/*
 * Removes a type either from a database or structurally. The database form builds a list from
 * const64, the type and the tail constCons15, runs execute$Update on the input with that list,
 * then calls flush$Update$Cache; this form is tried four times from the same input. After that,
 * the library filter with lifted719 is applied to the input, then $Model with lifted720. Finally
 * the database form runs once more, and its failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm p, IStrategoTerm type) 
  {
    ITermFactory factory = context.getFactory();
    // Both lifted719 and lifted720 read the type through their d_553 fields from this single
    // reference.
    TermReference type_0_0 = new TermReference(type);
    context.push("removeType_0_1");
    IStrategoTerm firstTry = p;
    IStrategoTerm database = null;
    // The input term itself is the database argument of execute$Update.
    database = p;
    // An unbound type skips the update and goes straight to the next attempt; in the final attempt
    // it fails instead.
    if(type_0_0.value != null)
    { 
      // For type t the update list is [const64, t | constCons15].
      p = factory.makeListCons(editor_2.const64, factory.makeListCons(type_0_0.value, (IStrategoList)editor_2.constCons15));
      p = execute$Update_0_1.instance.invoke(context, database, p);
      if(p != null)
      { 
        p = flush$Update$Cache_0_0.instance.invoke(context, p);
        if(p != null)
        { 
          context.popOnSuccess();
          return p;
        } 
      } 
    } 
    p = firstTry;
    IStrategoTerm secondTry = p;
    IStrategoTerm secondDatabase = null;
    secondDatabase = p;
    if(type_0_0.value != null)
    { 
      p = factory.makeListCons(editor_2.const64, factory.makeListCons(type_0_0.value, (IStrategoList)editor_2.constCons15));
      p = execute$Update_0_1.instance.invoke(context, secondDatabase, p);
      if(p != null)
      { 
        p = flush$Update$Cache_0_0.instance.invoke(context, p);
        if(p != null)
        { 
          context.popOnSuccess();
          return p;
        } 
      } 
    } 
    p = secondTry;
    IStrategoTerm thirdTry = p;
    IStrategoTerm thirdDatabase = null;
    thirdDatabase = p;
    if(type_0_0.value != null)
    { 
      p = factory.makeListCons(editor_2.const64, factory.makeListCons(type_0_0.value, (IStrategoList)editor_2.constCons15));
      p = execute$Update_0_1.instance.invoke(context, thirdDatabase, p);
      if(p != null)
      { 
        p = flush$Update$Cache_0_0.instance.invoke(context, p);
        if(p != null)
        { 
          context.popOnSuccess();
          return p;
        } 
      } 
    } 
    p = thirdTry;
    IStrategoTerm fourthTry = p;
    IStrategoTerm fourthDatabase = null;
    fourthDatabase = p;
    if(type_0_0.value != null)
    { 
      p = factory.makeListCons(editor_2.const64, factory.makeListCons(type_0_0.value, (IStrategoList)editor_2.constCons15));
      p = execute$Update_0_1.instance.invoke(context, fourthDatabase, p);
      if(p != null)
      { 
        p = flush$Update$Cache_0_0.instance.invoke(context, p);
        if(p != null)
        { 
          context.popOnSuccess();
          return p;
        } 
      } 
    } 
    p = fourthTry;
    IStrategoTerm filterTry = p;
    lifted719 typeFilter = new lifted719();
    typeFilter.d_553 = type_0_0;
    // filter_1_0 succeeds only on a list input and keeps the elements on which lifted719 succeeds;
    // a non-list input falls through to the $Model attempt.
    p = filter_1_0.instance.invoke(context, p, typeFilter);
    if(p == null)
    { 
      p = filterTry;
      IStrategoTerm modelTry = p;
      lifted720 modelRemoval = new lifted720();
      modelRemoval.d_553 = type_0_0;
      // lifted720 runs through $Model with the same type reference, and the input is restored if
      // it fails.
      p = $Model_1_0.instance.invoke(context, p, modelRemoval);
      if(p == null)
      { 
        p = modelTry;
        IStrategoTerm lastDatabase = null;
        lastDatabase = p;
        if(type_0_0.value == null)
        { 
          context.popOnFailure();
          return null;
        } 
        p = factory.makeListCons(editor_2.const64, factory.makeListCons(type_0_0.value, (IStrategoList)editor_2.constCons15));
        p = execute$Update_0_1.instance.invoke(context, lastDatabase, p);
        // The short-circuit calls flush only when execute$Update returned a term.
        if(p == null || (p = flush$Update$Cache_0_0.instance.invoke(context, p)) == null)
        { 
          context.popOnFailure();
          return null;
        } 
      } 
    } 
    context.popOnSuccess();
    return p;
  } 
}
