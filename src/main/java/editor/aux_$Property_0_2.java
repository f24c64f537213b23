/*
 * Looks up the value stored under one fixed key: the input must be a two-element tuple headed by
 * that exact string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Yields the second child of a pair keyed by the fixed string; other terms fail.
 */
public class aux_$Property_0_2 extends Strategy 
{ 
  public static aux_$Property_0_2 instance = new aux_$Property_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svars, IStrategoTerm tvars) 
  {
    // The conditions are evaluated left to right, so the string cast only happens after the type
    // check confirms a string child.
    if((term.getTermType() == IStrategoTerm.TUPLE)
      && (term.getSubtermCount() == 2)
      && (term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      && ("8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)term.getSubterm(0)).stringValue()) )
    ) {
      return term.getSubterm(1);
    }
    // The frame is pushed only on the failing path and popped straight away, so a match returns
    // without touching the trace stack.
    context.push("aux_Property_0_2");
    context.popOnFailure();
    return null;
  }
}
