// Stand-in for the runtime library (org.strategoxt.stratego_lib): shared helpers of the stand-ins
// (numbers in a pair, list elements, rebuilding a node with new children).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

final class Lib {
  private Lib() {
  }

  /** The two members of a 2-tuple, or null. */
  static IStrategoTerm[] pair(IStrategoTerm t) {
    if (t.getTermType() != IStrategoTerm.TUPLE || t.getSubtermCount() != 2) {
      return null;
    }
    return new IStrategoTerm[] {t.getSubterm(0), t.getSubterm(1)};
  }

  /** The two numbers of a 2-tuple of ints or reals, or null. */
  static IStrategoTerm[] numbers(IStrategoTerm t) {
    IStrategoTerm[] p = pair(t);
    return p != null && isNumber(p[0]) && isNumber(p[1]) ? p : null;
  }

  static boolean isNumber(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL;
  }

  static boolean isInt(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT;
  }

  static double real(IStrategoTerm t) {
    return isInt(t) ? ((IStrategoInt) t).intValue() : ((IStrategoReal) t).realValue();
  }

  static int integer(IStrategoTerm t) {
    return ((IStrategoInt) t).intValue();
  }

  /** Compares the numbers of the pair: negative, zero or positive; null when it holds no numbers. */
  static Integer compare(IStrategoTerm t) {
    IStrategoTerm[] p = numbers(t);
    if (p == null) {
      return null;
    }
    return isInt(p[0]) && isInt(p[1]) ? Integer.compare(integer(p[0]), integer(p[1])) : Double.compare(real(p[0]), real(p[1]));
  }

  /** A string's text, any other term's text form. */
  static String text(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : t.toString();
  }

  /** The elements of a list term, or null when it is not a list. */
  static List<IStrategoTerm> elements(IStrategoTerm t) {
    if (t == null || t.getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail()) {
      out.add(l.head());
    }
    return out;
  }

  /** s applied to every child of t, rebuilt into a node of the same kind and annotations; null if s fails. */
  static IStrategoTerm all(Context context, IStrategoTerm t, UnaryOperator<IStrategoTerm> s) {
    int type = t.getTermType();
    if (type != IStrategoTerm.APPL && type != IStrategoTerm.TUPLE && type != IStrategoTerm.LIST) {
      return t;
    }
    IStrategoTerm[] kids = new IStrategoTerm[t.getSubtermCount()];
    for (int i = 0; i < kids.length; i++) {
      if ((kids[i] = s.apply(t.getSubterm(i))) == null) {
        return null;
      }
    }
    ITermFactory f = context.getFactory();
    IStrategoTerm node = type == IStrategoTerm.APPL ? f.makeAppl(((IStrategoAppl) t).getConstructor(), kids)
        : type == IStrategoTerm.TUPLE ? f.makeTuple(kids) : f.makeList(kids);
    return t.getAnnotations().isEmpty() ? node : f.annotateTerm(node, t.getAnnotations());
  }
}
