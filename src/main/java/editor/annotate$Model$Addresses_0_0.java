package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Gives the types and attributes of an MM model, and the name string of each attribute, the
 * annotation const110(address), address being the path at which the derivation reaches them:
 * MM/list()/[i] for a type, its address/list()/[j] for an attribute and the attribute's
 * address/Name/*[value()] for its name. desugar_m3_apath_0_1 reads these. Fails on anything else.
 */
public class annotate$Model$Addresses_0_0 extends Strategy
{
  public static annotate$Model$Addresses_0_0 instance = new annotate$Model$Addresses_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    context.push("annotate$Model$Addresses_0_0");
    IStrategoTerm types = null;
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consMM_1) {
      IStrategoTerm address = f.makeAppl(editor_2._consAPath_1, f.makeAppl(editor_2._consStep_2,
          f.makeAppl(editor_2._consAbbrFwdStep_1, f.makeAppl(editor_2._consNameTest_1, f.makeString("MM"))), editor_2.constAbbrFwdStep1));
      types = atts(context, term.getSubterm(0), address, true);
    }
    if (types == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return with(f, term, 0, types);
  }

  /** The list at address with its elements annotated: types (and their attributes) or attributes (and their names). */
  private static IStrategoTerm atts(Context context, IStrategoTerm list, IStrategoTerm address, boolean types)
  {
    ITermFactory f = context.getFactory();
    list = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, list, address, editor_2.const110);
    if (list == null) {
      return null;
    }
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) list; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm e = l.head();
      IStrategoTerm at = get_anno_0_1.instance.invoke(context, e, editor_2.const110);
      if (types && is$Type_0_0.instance.invoke(context, e) != null) {
        int last = e.getSubtermCount() - 1;
        IStrategoTerm inner = atts(context, e.getSubterm(last), extend$A$Path_0_1.instance.invoke(context, at, editor_2.constAbbrFwdStep1), false);
        if (inner == null) {
          return null;
        }
        e = with(f, e, last, inner);
      } else if (!types && is$Att_0_0.instance.invoke(context, e) != null && e.getSubterm(0).getSubtermCount() == 1) {
        IStrategoTerm nameStep = f.makeAppl(editor_2._consAbbrFwdStep_1, f.makeAppl(editor_2._consNameTest_1, f.makeString("Name")));
        IStrategoTerm nameAt = extend$A$Path_0_1.instance.invoke(context, extend$A$Path_0_1.instance.invoke(context, at, nameStep), editor_2.constPredicate0);
        IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", e, Term.NO_STRATEGIES, new IStrategoTerm[]{editor_2.const110, f.makeList(nameAt)});
        e = with(f, e, 0, with(f, e.getSubterm(0), 0, add_anno_0_1.instance.invoke(context, e.getSubterm(0).getSubterm(0), anno)));
      }
      out.add(e);
    }
    return f.annotateTerm(f.makeList(out), list.getAnnotations());
  }

  /** t with child i replaced by kid, annotations kept. */
  static IStrategoTerm with(ITermFactory f, IStrategoTerm t, int i, IStrategoTerm kid)
  {
    IStrategoTerm[] kids = new IStrategoTerm[t.getSubtermCount()];
    for (int k = 0; k < kids.length; k++) {
      kids[k] = k == i ? kid : t.getSubterm(k);
    }
    return f.annotateTerm(f.makeAppl(((IStrategoAppl) t).getConstructor(), kids), t.getAnnotations());
  }
}
