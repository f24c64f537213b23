package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies one Transformation(path, change, annotations) to the model given as term argument and
 * returns the changed model. Each node of the model first gets an identifier annotation of its
 * own, so the locators change only the nodes the path selects and not equal ones elsewhere; the
 * identifiers are removed again at the end. The path must select something: get$Location reports
 * const297 and its failure report ends the run otherwise. Substitution(t) replaces the selected
 * nodes by t, Removal(_) drops them from their lists, and Addition(t) inserts t into the list the
 * path selects: after element k when the path ends in the index step [k], else at the front.
 */
public class transform$For$Detection_0_1 extends Strategy
{
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("transformForDetection_0_1");
    term = apply(context, term, model);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm trafo, IStrategoTerm model)
  {
    if (cons(trafo) != editor_2._consTransformation_3 || trafo.getSubterm(1).getSubtermCount() != 1)
      return null;
    IStrategoTerm path = trafo.getSubterm(0);
    IStrategoTerm change = trafo.getSubterm(1);
    IStrategoTerm key = context.getFactory().makeString("Identifier");
    if (get$Location_0_1.instance.invoke(context, model, path) == null)
      return null;
    IStrategoTerm m = annotate_identifier_0_1.instance.invoke(context, model, key);
    if (m == null)
      return null;
    if (cons(change) == editor_2._consSubstitution_1)
      m = substitute$At$Locator_0_2.instance.invoke(context, m, path, change.getSubterm(0));
    else if (cons(change) == editor_2._consRemoval_1)
      m = remove$At$Locator_0_1.instance.invoke(context, m, path);
    else if (cons(change) == editor_2._consAddition_1)
      m = add(context, m, path, change.getSubterm(0));
    else
      return null;
    return m == null ? null : remove_identifier_annotation_0_1.instance.invoke(context, m, key);
  }

  private static IStrategoTerm add(Context context, IStrategoTerm model, IStrategoTerm path, IStrategoTerm added)
  {
    ITermFactory f = context.getFactory();
    IStrategoTerm listPath = path;
    int after = 0;
    IStrategoTerm last = get$Last$Step_0_0.instance.invoke(context, path);
    if (last != null && cons(last) == editor_2._consAbbrIndexStep_1) {
      IStrategoTerm index = make_int_0_0.instance.invoke(context, last.getSubterm(0));
      listPath = remove$Last$Step_0_0.instance.invoke(context, path);
      if (index == null || listPath == null)
        return null;
      after = ((IStrategoInt) index).intValue();
    }
    IStrategoTerm list = get$Location_0_1.instance.invoke(context, model, listPath);
    if (list == null || list.getTermType() != IStrategoTerm.LIST || after < 0 || after > list.getSubtermCount())
      return null;
    List<IStrategoTerm> elements = new ArrayList<>();
    for (int i = 0; i < list.getSubtermCount(); i++)
      elements.add(list.getSubterm(i));
    elements.add(after, added);
    IStrategoTerm extended = f.annotateTerm(f.makeList(elements), list.getAnnotations());
    return substitute$At$Locator_0_2.instance.invoke(context, model, listPath, extended);
  }

  private static IStrategoConstructor cons(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
  }
}
