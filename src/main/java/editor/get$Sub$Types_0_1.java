package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The names of all direct and indirect subtypes of the type named by the subject, in env: a model
 * MM([..]) or its component list, where SubType(Name(sub), Name(super), _) makes sub a subtype of
 * super. A type without subtypes gives []; an env of another shape fails.
 */
public class get$Sub$Types_0_1 extends Strategy {
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env) {
    IStrategoTerm components = get$Atts_0_1.components(env);
    if (components == null) {
      return null;
    }
    List<IStrategoTerm> found = new ArrayList<>();
    List<IStrategoTerm> supers = new ArrayList<>(List.of(term));
    while (!supers.isEmpty()) {
      IStrategoTerm parent = supers.remove(0);
      for (IStrategoList l = (IStrategoList) components; !l.isEmpty(); l = l.tail()) {
        IStrategoTerm c = l.head();
        if (c.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) c).getConstructor() == editor_2._consSubType_3
            && c.getSubterm(1).getSubtermCount() == 1 && c.getSubterm(1).getSubterm(0).match(parent)
            && c.getSubterm(0).getSubtermCount() == 1) {
          found.add(c.getSubterm(0).getSubterm(0));
          supers.add(c.getSubterm(0).getSubterm(0));
        }
      }
    }
    return context.getFactory().makeList(found);
  }
}
