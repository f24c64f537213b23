/*
 * Removes an attribute in one of two ways. The database route checks the input with
 * is$Model$Database, gets a query for subType and tartype from get$Sub$Type$Query, builds an
 * update list from constants, the attribute name and the query, runs it with execute$Update
 * against the database, and then calls flush$Update$Cache. The structural route runs lifted754,
 * bound to the name, through on$Type on a list or a Model term. The database route is tried four
 * times, then the list route, then the Model route, and finally the database route once more,
 * where any failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attNameTerm, IStrategoTerm subType, IStrategoTerm tartype) 
  {
    ITermFactory factory = context.getFactory();
    // One reference to the name is shared by the update lists and by every lifted754 instance.
    TermReference attName = new TermReference(attNameTerm);
    context.push("removeAtt_0_3");
    IStrategoTerm firstTry = term;
    IStrategoTerm database = null;
    IStrategoTerm query = null;
    IStrategoTerm current = null;
    // The result of is$Model$Database replaces term and is kept as the database argument for
    // execute$Update.
    term = is$Model$Database_0_0.instance.invoke(context, term);
  l1: 
    { 
      if(term != null)
      { 
        database = term;
        current = term;
        // The query depends only on subType and tartype, not on the input term, so term is
        // restored from current afterwards.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, subType, tartype);
        if(term != null)
        { 
          query = term;
          term = current;
          // An unbound name skips the update and moves on to the next attempt.
          if(attName.value != null)
          { 
            // For name n and query q the list is [const68, n, const26, const50, q | constCons13].
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const26, factory.makeListCons(editor_2.const50, factory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
            // The update runs against the database term; the list is only its argument.
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            { 
              // The cache is flushed only after a successful update, and a failure of either step
              // moves on to the next attempt.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                // Leaving l1 with a non-null term reaches the shared success exit.
                break l1;
              } 
            } 
          } 
        } 
      } 
      term = firstTry;
      IStrategoTerm secondTry = term;
      IStrategoTerm secondDatabase = null;
      IStrategoTerm secondQuery = null;
      IStrategoTerm secondCurrent = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      { 
        secondDatabase = term;
        secondCurrent = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, subType, tartype);
        if(term != null)
        { 
          secondQuery = term;
          term = secondCurrent;
          if(attName.value != null)
          { 
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const26, factory.makeListCons(editor_2.const50, factory.makeListCons(secondQuery, (IStrategoList)editor_2.constCons13)))));
            term = execute$Update_0_1.instance.invoke(context, secondDatabase, term);
            if(term != null)
            { 
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                break l1;
              } 
            } 
          } 
        } 
      } 
      term = secondTry;
      IStrategoTerm thirdTry = term;
      IStrategoTerm thirdDatabase = null;
      IStrategoTerm thirdQuery = null;
      IStrategoTerm thirdCurrent = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      { 
        thirdDatabase = term;
        thirdCurrent = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, subType, tartype);
        if(term != null)
        { 
          thirdQuery = term;
          term = thirdCurrent;
          if(attName.value != null)
          { 
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const26, factory.makeListCons(editor_2.const50, factory.makeListCons(thirdQuery, (IStrategoList)editor_2.constCons13)))));
            term = execute$Update_0_1.instance.invoke(context, thirdDatabase, term);
            if(term != null)
            { 
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                break l1;
              } 
            } 
          } 
        } 
      } 
      term = thirdTry;
      IStrategoTerm fourthTry = term;
      IStrategoTerm fourthDatabase = null;
      IStrategoTerm fourthQuery = null;
      IStrategoTerm fourthCurrent = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      { 
        fourthDatabase = term;
        fourthCurrent = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, subType, tartype);
        if(term != null)
        { 
          fourthQuery = term;
          term = fourthCurrent;
          if(attName.value != null)
          { 
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const26, factory.makeListCons(editor_2.const50, factory.makeListCons(fourthQuery, (IStrategoList)editor_2.constCons13)))));
            term = execute$Update_0_1.instance.invoke(context, fourthDatabase, term);
            if(term != null)
            { 
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                break l1;
              } 
            } 
          } 
        } 
      } 
      term = fourthTry;
      IStrategoTerm listTry = term;
      // is_list_0_0 succeeds only on lists and returns its input unchanged, so term is still the
      // list handed to on$Type.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      { 
        // lifted754 reads the attribute name through p_553 and runs under on$Type together with
        // subType and tartype.
        lifted754 listRemoval = new lifted754();
        listRemoval.p_553 = attName;
        term = on$Type_1_2.instance.invoke(context, term, listRemoval, subType, tartype);
        if(term != null)
        { 
          break l1;
        } 
      } 
      term = listTry;
      // Only an application of the Model constructor reaches this route; anything else goes to the
      // final database attempt.
      IStrategoTerm modelTry = term;
      // Only a term built with editor_2._consModel_1 qualifies.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
      { 
        lifted754 modelRemoval = new lifted754();
        modelRemoval.p_553 = attName;
        term = on$Type_1_2.instance.invoke(context, term, modelRemoval, subType, tartype);
        if(term != null)
        { 
          break l1;
        } 
      } 
      // The final database attempt repeats the earlier ones but fails the strategy at the first
      // step that fails.
      term = modelTry;
      IStrategoTerm lastDatabase = null;
      IStrategoTerm lastQuery = null;
      IStrategoTerm lastCurrent = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      } 
      lastDatabase = term;
      lastCurrent = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, subType, tartype);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      } 
      lastQuery = term;
      term = lastCurrent;
      if(attName.value == null)
      { 
        context.popOnFailure();
        return null;
      } 
      term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const26, factory.makeListCons(editor_2.const50, factory.makeListCons(lastQuery, (IStrategoList)editor_2.constCons13)))));
      term = execute$Update_0_1.instance.invoke(context, lastDatabase, term);
      // The short-circuit calls flush only when execute$Update returned a term.
      if(term == null || (term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
      { 
        context.popOnFailure();
        return null;
      } 
    } 
    context.popOnSuccess();
    return term;
  } 
}
