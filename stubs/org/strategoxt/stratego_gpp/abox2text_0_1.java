// Stand-in for the runtime library (org.strategoxt.stratego_gpp): a box (as ast2abox_0_1 makes it)
// and a line width -> the text as a list of strings, one per line, each ending in a newline.
// H(hs, [..]) puts boxes side by side, hs spaces apart (empty ones dropped, I ignored); a box of
// several lines continues from where the text before it ends. V([..]) stacks boxes at the current
// column; I(n, b) puts b n columns further in; HV(hs, [..]) is H when that gives one line within
// the width, else V.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class abox2text_0_1 extends Strategy {
  public static abox2text_0_1 instance = new abox2text_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm box, IStrategoTerm width) {
    if (width.getTermType() != IStrategoTerm.INT) {
      return null;
    }
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> out = new ArrayList<>();
    for (String line : render(box, 0, ((IStrategoInt) width).intValue())) {
      out.add(f.makeString(line.stripTrailing() + "\n"));
    }
    return f.makeList(out);
  }

  /** The lines of box placed at column col: the first goes on from col, the others are whole lines. */
  private static List<String> render(IStrategoTerm box, int col, int width) {
    switch (ast2abox_0_1.name(box)) {
      case "S":
        return new ArrayList<>(List.of(ast2abox_0_1.string(box.getSubterm(0))));
      case "I":
        int n = ((IStrategoInt) box.getSubterm(0)).intValue();
        List<String> out = render(box.getSubterm(1), col + n, width);
        if (!out.get(0).isEmpty() || out.size() > 1) {
          out.set(0, " ".repeat(n) + out.get(0));
        }
        return out;
      case "V":
        return vertical(ast2abox_0_1.elements(box.getSubterm(0)), col, width);
      case "HV":
        List<String> h = horizontal(box, col, width);
        return h.size() == 1 && col + h.get(0).length() <= width ? h
            : vertical(ast2abox_0_1.elements(box.getSubterm(1)), col, width);
      default: // H
        return horizontal(box, col, width);
    }
  }

  private static List<String> vertical(List<IStrategoTerm> boxes, int col, int width) {
    List<String> out = new ArrayList<>();
    for (IStrategoTerm b : boxes) {
      List<String> lines = render(b, col, width);
      if (lines.size() == 1 && lines.get(0).isEmpty()) {
        continue;
      }
      if (!out.isEmpty()) {
        lines.set(0, " ".repeat(col) + lines.get(0));
      }
      out.addAll(lines);
    }
    if (out.isEmpty()) {
      out.add("");
    }
    return out;
  }

  private static List<String> horizontal(IStrategoTerm box, int col, int width) {
    int hs = ((IStrategoInt) box.getSubterm(0)).intValue();
    List<String> out = new ArrayList<>(List.of(""));
    for (IStrategoTerm b : ast2abox_0_1.elements(box.getSubterm(1))) {
      while (ast2abox_0_1.name(b).equals("I")) {
        b = b.getSubterm(1);
      }
      String last = out.get(out.size() - 1);
      int at = (out.size() == 1 ? col : 0) + last.length();
      String gap = last.isEmpty() && out.size() == 1 ? "" : " ".repeat(hs);
      List<String> lines = render(b, at + gap.length(), width);
      if (lines.size() == 1 && lines.get(0).isEmpty()) {
        continue;
      }
      out.set(out.size() - 1, last + gap + lines.get(0));
      out.addAll(lines.subList(1, lines.size()));
    }
    return out;
  }
}
