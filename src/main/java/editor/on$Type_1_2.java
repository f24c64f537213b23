package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to every object of the type named type or of one of its subtypes in env (the model);
 * other objects stay as they are. The subject is a list of objects or Model(objects), and keeps its
 * shape. Fails when s fails on an object of the type.
 */
public class on$Type_1_2 extends Strategy {
  public static on$Type_1_2 instance = new on$Type_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm env) {
    context.push("onType_1_2");
    IStrategoTerm result = null;
    IStrategoTerm objects = term;
    boolean model = term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consModel_1;
    if (model) {
      objects = term.getSubterm(0);
    }
    IStrategoTerm subTypes = get$Sub$Types_0_1.instance.invoke(context, type, env);
    if (subTypes != null && objects.getTermType() == IStrategoTerm.LIST) {
      IStrategoList names = context.getFactory().makeListCons(type, (IStrategoList) subTypes);
      List<IStrategoTerm> out = new ArrayList<>();
      for (IStrategoList l = (IStrategoList) objects; !l.isEmpty() && out != null; l = l.tail()) {
        IStrategoTerm object = l.head();
        if (object.getTermType() == IStrategoTerm.APPL
            && contains(names, context.getFactory().makeString(((IStrategoAppl) object).getConstructor().getName()))) {
          object = s.invoke(context, object);
        }
        if (object == null) {
          out = null;
        } else {
          out.add(object);
        }
      }
      if (out != null) {
        result = context.getFactory().makeList(out);
        result = model ? context.getFactory().makeAppl(editor_2._consModel_1, result) : result;
      }
    }
    if (result == null) {
      context.popOnFailure();
    } else {
      context.popOnSuccess();
    }
    return result;
  }

  static boolean contains(IStrategoList list, IStrategoTerm element) {
    for (; !list.isEmpty(); list = list.tail()) {
      if (list.head().match(element)) {
        return true;
      }
    }
    return false;
  }
}
