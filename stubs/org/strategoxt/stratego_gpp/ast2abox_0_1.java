// Stand-in for the runtime library (org.strategoxt.stratego_gpp): a term and a list of pretty-print
// tables -> a box. A table is Table([Entry("Ctor", template), ..]); a later table's
// entry wins. A template is a box in which Arg(i) stands for the box of child i (a list child gives
// its elements' boxes in place), List(i, open, sep, close) for list child i's elements (open before
// the first, sep after all but the last, close after the last; nothing when empty) and Id(i) for
// string child i as it is. Boxes: S("text"), H(hs, [..]) side by side hs spaces apart, V([..]) one
// below the other, I(n, box) n columns further in, HV(hs, [..]) H when it fits the width, else V.
// Other strings, numbers and tuples give S of their term text; a constructor without an entry gives
// Ctor(child, ..).
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class ast2abox_0_1 extends Strategy {
  public static ast2abox_0_1 instance = new ast2abox_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ast, IStrategoTerm tables) {
    Map<String, IStrategoTerm> entries = new HashMap<>();
    for (IStrategoTerm table : elements(tables)) {
      if (!name(table).equals("Table")) {
        return null;
      }
      for (IStrategoTerm entry : elements(table.getSubterm(0))) {
        entries.put(string(entry.getSubterm(0)), entry.getSubterm(1));
      }
    }
    return new Printer(context.getFactory(), entries).one(ast);
  }

  static List<IStrategoTerm> elements(IStrategoTerm list) {
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) list; !l.isEmpty(); l = l.tail()) {
      out.add(l.head());
    }
    return out;
  }

  static String name(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t).getConstructor().getName() : "";
  }

  static String string(IStrategoTerm t) {
    return ((IStrategoString) t).stringValue();
  }

  private static final class Printer {
    private final ITermFactory f;
    private final Map<String, IStrategoTerm> entries;

    Printer(ITermFactory f, Map<String, IStrategoTerm> entries) {
      this.f = f;
      this.entries = entries;
    }

    IStrategoTerm s(String text) {
      return f.makeAppl(f.makeConstructor("S", 1), f.makeString(text));
    }

    IStrategoTerm box(String cons, IStrategoTerm option, List<IStrategoTerm> boxes) {
      return f.makeAppl(f.makeConstructor(cons, 2), option, f.makeList(boxes));
    }

    /** The box of a term. */
    IStrategoTerm one(IStrategoTerm t) {
      List<IStrategoTerm> boxes = boxes(t);
      return boxes.size() == 1 ? boxes.get(0) : f.makeAppl(f.makeConstructor("V", 1), f.makeList(boxes));
    }

    /** The boxes of a term: one, or one per element of a list. */
    List<IStrategoTerm> boxes(IStrategoTerm t) {
      switch (t.getTermType()) {
        case IStrategoTerm.LIST:
          List<IStrategoTerm> out = new ArrayList<>();
          for (IStrategoTerm e : elements(t)) {
            out.add(one(e));
          }
          return out;
        case IStrategoTerm.APPL:
        case IStrategoTerm.TUPLE:
          IStrategoTerm template = entries.get(name(t));
          if (template != null) {
            return fill(template, t);
          }
          List<IStrategoTerm> kids = new ArrayList<>();
          for (int i = 0; i < t.getSubtermCount(); i++) {
            kids.add(t.getSubterm(i));
          }
          String open = name(t) + "(";
          return List.of(kids.isEmpty() && open.length() > 1 ? s(name(t)) : generic(open, f.makeList(kids), ")"));
        default:
          return List.of(s(f.annotateTerm(t, f.makeList()).toString()));
      }
    }

    /** A list as [e, ..], any other term as its box. */
    IStrategoTerm term(IStrategoTerm t) {
      return t.getTermType() == IStrategoTerm.LIST ? generic("[", t, "]") : one(t);
    }

    IStrategoTerm generic(String open, IStrategoTerm kids, String close) {
      List<IStrategoTerm> parts = decorated(kids, open, ", ", close);
      return box("H", f.makeInt(0), parts.isEmpty() ? List.of(s(open + close)) : parts);
    }

    /** The boxes of list's elements, with open, sep and close attached. */
    List<IStrategoTerm> decorated(IStrategoTerm list, String open, String sep, String close) {
      List<IStrategoTerm> es = elements(list);
      List<IStrategoTerm> out = new ArrayList<>();
      for (int i = 0; i < es.size(); i++) {
        List<IStrategoTerm> parts = new ArrayList<>();
        parts.add(s(i == 0 ? open : ""));
        parts.add(term(es.get(i)));
        parts.add(s(i == es.size() - 1 ? close : sep));
        out.add(box("H", f.makeInt(0), parts));
      }
      return out;
    }

    /** The template with the children of t put in; one box, or several in place of Arg/List. */
    List<IStrategoTerm> fill(IStrategoTerm template, IStrategoTerm t) {
      switch (name(template)) {
        case "Arg":
          return boxes(t.getSubterm(((IStrategoInt) template.getSubterm(0)).intValue() - 1));
        case "List":
          IStrategoTerm list = t.getSubterm(((IStrategoInt) template.getSubterm(0)).intValue() - 1);
          return decorated(list, string(template.getSubterm(1)), string(template.getSubterm(2)), string(template.getSubterm(3)));
        case "Id":
          return List.of(s(string(t.getSubterm(((IStrategoInt) template.getSubterm(0)).intValue() - 1))));
        case "S":
          return List.of(template);
        case "V":
          return List.of(f.makeAppl(f.makeConstructor("V", 1), f.makeList(fillAll(template.getSubterm(0), t))));
        case "I":
          List<IStrategoTerm> inner = fill(template.getSubterm(1), t);
          IStrategoTerm b = inner.size() == 1 ? inner.get(0) : f.makeAppl(f.makeConstructor("V", 1), f.makeList(inner));
          return List.of(f.makeAppl(f.makeConstructor("I", 2), template.getSubterm(0), b));
        default: // H, HV
          return List.of(box(name(template), template.getSubterm(0), fillAll(template.getSubterm(1), t)));
      }
    }

    List<IStrategoTerm> fillAll(IStrategoTerm templates, IStrategoTerm t) {
      List<IStrategoTerm> out = new ArrayList<>();
      for (IStrategoTerm template : elements(templates)) {
        out.addAll(fill(template, t));
      }
      return out;
    }
  }
}
