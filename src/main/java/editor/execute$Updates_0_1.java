package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Adds the statements (a list of SQL strings) to the update cache of the database term
 * ModelDatabase(JDBCDatabase(url, name, user, password, _), cache, _): its second child, the
 * statements not run yet. flush$Update$Cache_0_0 runs them, in order. Fails on any other subject.
 */
public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm statements)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("executeUpdates_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consModelDatabase_3
      && term.getSubterm(1).getTermType() == IStrategoTerm.LIST && statements.getTermType() == IStrategoTerm.LIST)
    {
      List<IStrategoTerm> cache = new ArrayList<>();
      for(IStrategoList l = (IStrategoList)term.getSubterm(1); !l.isEmpty(); l = l.tail())
      {
        cache.add(l.head());
      }
      for(IStrategoList l = (IStrategoList)statements; !l.isEmpty(); l = l.tail())
      {
        cache.add(l.head());
      }
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), termFactory.makeList(cache), term.getSubterm(2));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
