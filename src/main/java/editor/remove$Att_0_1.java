/*
 * Rebuilds a term whose constructor has exactly two arguments. The constructor and first argument
 * are kept, and the second argument is replaced by the list that the library filter produces with
 * lifted31 bound to the attribute name. Generic primitives do the work: SSL_get_constructor and
 * SSL_get_arguments split the term, the filter processes the second argument, and SSL_mkterm puts
 * the parts back together. Every attempt starts from the same input and redoes all the steps. The
 * last attempt turns each failed check into a popped frame and a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  /**
   * Filters the second argument of a two-argument term, then rebuilds the term with the same
   * constructor and first argument. The filter lifted31 is tried four times on the unchanged
   * input. The first that succeeds gives the result, and the
   * strategy fails if none does.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attNameTerm) 
  {
    // The factory builds the two-element argument list handed to SSL_mkterm.
    ITermFactory factory = context.getFactory();
    // One reference is shared by every lifted31 instance created below, so all attempts filter by
    // the same name.
    TermReference attName = new TermReference(attNameTerm);
    context.push("removeAtt_0_1");
    IStrategoTerm firstTry = term;
    IStrategoTerm cons = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm filtered = null;
    IStrategoTerm original = null;
    // Constructor and argument list are read before any shape check, so they always come from the
    // input of the current attempt.
    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The three nested checks accept only an argument list of length two. For F(a, b) the head is
    // a, the second element is b and the rest is empty. F(a) or F(a, b, c) skip to the next
    // attempt.
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    { 
      first = ((IStrategoList)args).head();
      IStrategoTerm argsTail = ((IStrategoList)args).tail();
      if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
      { 
        second = ((IStrategoList)argsTail).head();
        IStrategoTerm argsEnd = ((IStrategoList)argsTail).tail();
        if(argsEnd.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsEnd).isEmpty())
        { 
          // The whole term is saved because term is reused as the filter's input, and the original
          // must be the current term again when SSL_mkterm is called.
          original = term;
          term = second;
          lifted31 filter = new lifted31();
          filter.j_550 = attName;
          // The second argument has to be a list for the filter to succeed. For F(a, [x, y]),
          // where lifted31 succeeds on x and fails on y, the filtered list holds lifted31's result
          // for x and omits y.
          term = filter_1_0.instance.invoke(context, term, filter);
          if(term != null)
          { 
            filtered = term;
            term = original;
            // rebuild the term with the filtered second argument
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {cons, factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            // A null from SSL_mkterm counts as failure and falls through to the next attempt.
            if(rebuilt != null)
            { 
              term = rebuilt;
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 
    // The second attempt resets term to the saved input and repeats the decomposition with fresh
    // locals, so no value from the first attempt carries over.
    term = firstTry;
    IStrategoTerm secondTry = term;
    IStrategoTerm secondCons = null;
    IStrategoTerm secondFirst = null;
    IStrategoTerm secondSecond = null;
    IStrategoTerm secondFiltered = null;
    IStrategoTerm secondOriginal = null;
    secondCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    IStrategoTerm secondArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if(secondArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)secondArgs).isEmpty())
    { 
      secondFirst = ((IStrategoList)secondArgs).head();
      IStrategoTerm argsTail = ((IStrategoList)secondArgs).tail();
      if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
      { 
        secondSecond = ((IStrategoList)argsTail).head();
        IStrategoTerm argsEnd = ((IStrategoList)argsTail).tail();
        if(argsEnd.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsEnd).isEmpty())
        { 
          secondOriginal = term;
          term = secondSecond;
          lifted31 filter = new lifted31();
          filter.j_550 = attName;
          term = filter_1_0.instance.invoke(context, term, filter);
          if(term != null)
          { 
            secondFiltered = term;
            term = secondOriginal;
            // editor_2.constNil0 ends the argument list, giving exactly [first, filtered] for the
            // constructor.
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {secondCons, factory.makeListCons(secondFirst, factory.makeListCons(secondFiltered, (IStrategoList)editor_2.constNil0))});
            if(rebuilt != null)
            { 
              term = rebuilt;
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 
    // The third attempt follows the same steps again from the unchanged input.
    term = secondTry;
    IStrategoTerm thirdTry = term;
    IStrategoTerm thirdCons = null;
    IStrategoTerm thirdFirst = null;
    IStrategoTerm thirdSecond = null;
    IStrategoTerm thirdFiltered = null;
    IStrategoTerm thirdOriginal = null;
    thirdCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    IStrategoTerm thirdArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if(thirdArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)thirdArgs).isEmpty())
    { 
      thirdFirst = ((IStrategoList)thirdArgs).head();
      IStrategoTerm argsTail = ((IStrategoList)thirdArgs).tail();
      if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
      { 
        thirdSecond = ((IStrategoList)argsTail).head();
        IStrategoTerm argsEnd = ((IStrategoList)argsTail).tail();
        if(argsEnd.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsEnd).isEmpty())
        { 
          thirdOriginal = term;
          term = thirdSecond;
          lifted31 filter = new lifted31();
          filter.j_550 = attName;
          term = filter_1_0.instance.invoke(context, term, filter);
          if(term != null)
          { 
            thirdFiltered = term;
            term = thirdOriginal;
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {thirdCons, factory.makeListCons(thirdFirst, factory.makeListCons(thirdFiltered, (IStrategoList)editor_2.constNil0))});
            if(rebuilt != null)
            { 
              term = rebuilt;
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 
    // The last attempt has no fallback, so each check that earlier moved on now pops the frame and
    // returns null.
    term = thirdTry;
    IStrategoTerm lastCons = null;
    IStrategoTerm lastFirst = null;
    IStrategoTerm lastSecond = null;
    IStrategoTerm lastFiltered = null;
    IStrategoTerm lastOriginal = null;
    lastCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    IStrategoTerm lastArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // An input with no arguments, such as a constant, fails here.
    if(lastArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)lastArgs).isEmpty())
    { 
      context.popOnFailure();
      return null;
    } 
    lastFirst = ((IStrategoList)lastArgs).head();
    IStrategoTerm lastArgsTail = ((IStrategoList)lastArgs).tail();
    if(lastArgsTail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)lastArgsTail).isEmpty())
    { 
      context.popOnFailure();
      return null;
    } 
    lastSecond = ((IStrategoList)lastArgsTail).head();
    IStrategoTerm lastArgsEnd = ((IStrategoList)lastArgsTail).tail();
    // A third argument leaves a non-empty rest, so the match fails.
    if(lastArgsEnd.getTermType() != IStrategoTerm.LIST || !((IStrategoList)lastArgsEnd).isEmpty())
    { 
      context.popOnFailure();
      return null;
    } 
    lastOriginal = term;
    term = lastSecond;
    lifted31 lastFilter = new lifted31();
    lastFilter.j_550 = attName;
    term = filter_1_0.instance.invoke(context, term, lastFilter);
    // A failed filter, for example when the second argument is not a list, ends the strategy.
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    lastFiltered = term;
    term = lastOriginal;
    // The rebuilt term keeps the input's constructor and first argument unchanged; only the second
    // slot is new.
    IStrategoTerm lastRebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {lastCons, factory.makeListCons(lastFirst, factory.makeListCons(lastFiltered, (IStrategoList)editor_2.constNil0))});
    if(lastRebuilt == null)
    { 
      context.popOnFailure();
      return null;
    } 
    term = lastRebuilt;
    context.popOnSuccess();
    return term;
  } 
}
