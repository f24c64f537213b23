// Stand-in for the runtime library (org.strategoxt.lang): the state of one run, namely the term
// factory, the stack of strategy frames, the four primitives the code calls and the dynamic rules.
package org.strategoxt.lang;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class Context {
  private final ITermFactory factory = new ITermFactory();
  private final Deque<String> frames = new ArrayDeque<>();
  private final Map<List<IStrategoTerm>, IStrategoTerm> rules = new HashMap<>();

  public ITermFactory getFactory() {
    return factory;
  }

  public void push(String frame) {
    frames.push(frame);
  }

  public void popOnSuccess() {
    frames.poll();
  }

  public void popOnFailure() {
    frames.poll();
  }

  /** Sets the dynamic rule name: key -> value, replacing an earlier value. */
  public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    rules.put(List.of(name, key), value);
  }

  /** The value of the dynamic rule name for key, or null when none is set. */
  public IStrategoTerm lookupRule(IStrategoTerm name, IStrategoTerm key) {
    return rules.get(List.of(name, key));
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] strategies, IStrategoTerm[] terms) {
    switch (name) {
      case "SSL_stacktrace_get_all_frame_names":
        List<IStrategoTerm> names = new ArrayList<>();
        for (String frame : frames) {
          names.add(factory.makeString(frame));
        }
        return factory.makeList(names);
      case "SSL_get_constructor":
        return constructorOf(terms[0]);
      case "SSL_get_arguments":
        return argumentsOf(terms[0]);
      case "SSL_mkterm":
        return makeTerm(terms[0], terms[1]);
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  /** An application's constructor name; "" for a tuple, "[]" for a list; a string or number itself. */
  private IStrategoTerm constructorOf(IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeString("[]");
      default:
        return term;
    }
  }

  /** The children of an application or tuple, the elements of a list, [] for anything else. */
  private IStrategoTerm argumentsOf(IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.LIST) {
      return term;
    }
    List<IStrategoTerm> kids = new ArrayList<>();
    if (term.getTermType() == IStrategoTerm.APPL || term.getTermType() == IStrategoTerm.TUPLE) {
      for (int i = 0; i < term.getSubtermCount(); i++) {
        kids.add(term.getSubterm(i));
      }
    }
    return factory.makeList(kids);
  }

  /** The inverse of constructorOf and argumentsOf; null when the arguments are not a list. */
  private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm arguments) {
    IStrategoList args = Term.checkListTail(arguments);
    if (args == null) {
      return null;
    }
    IStrategoTerm[] kids = new IStrategoTerm[args.getSubtermCount()];
    for (int i = 0; i < kids.length; i++, args = args.tail()) {
      kids[i] = args.head();
    }
    if (constructor.getTermType() != IStrategoTerm.STRING) {
      return kids.length == 0 ? constructor : null;
    }
    String name = ((IStrategoString) constructor).stringValue();
    if (name.isEmpty()) {
      return factory.makeTuple(kids);
    }
    if (name.equals("[]")) {
      return arguments;
    }
    return factory.makeAppl(factory.makeConstructor(name, kids.length), kids);
  }
}
