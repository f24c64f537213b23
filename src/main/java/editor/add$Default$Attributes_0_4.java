package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Completes an object T(id, [field(value), ..]) for one attribute of its type: when the lower
 * bound is 1 or more and the object has no field attName, the field gets the default of attType,
 * 0 for an Int or Bool and const3 for the other primitive types but Date, DateTime and Image.
 * Otherwise, and for a reference type, the object stays as it is. Fails on a subject that is no
 * object or a bound that is no number.
 */
public class add$Default$Attributes_0_4 extends Strategy {
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm lower, IStrategoTerm attName,
      IStrategoTerm attType) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm low = make_int_0_0.instance.invoke(context, lower);
    if (low == null || !isObject(term) || attName.getTermType() != IStrategoTerm.STRING) {
      return null;
    }
    IStrategoTerm value = null;
    if (((IStrategoInt) low).intValue() >= 1 && field(term, attName) == null
        && attType.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) attType).getConstructor() == editor_2._consPrimType_1) {
      IStrategoTerm primitive = attType.getSubterm(0).getSubterm(0);
      value = numeric(primitive) ? factory.makeInt(0)
          : primitive.match(factory.makeString("Date")) || primitive.match(factory.makeString("DateTime"))
          || primitive.match(editor_2.const254) ? null : editor_2.const3;
    }
    if (value == null) {
      return term;
    }
    IStrategoTerm added = factory.makeAppl(factory.makeConstructor(((IStrategoString) attName).stringValue(), 1), value);
    return factory.makeAppl(((IStrategoAppl) term).getConstructor(), term.getSubterm(0),
        factory.makeListCons(added, (IStrategoList) term.getSubterm(1)));
  }

  /** Whether a primitive type name is Int or Bool, whose values are numbers. */
  static boolean numeric(IStrategoTerm primitive) {
    return primitive.getTermType() == IStrategoTerm.STRING
        && (((IStrategoString) primitive).stringValue().equals("Int") || ((IStrategoString) primitive).stringValue().equals("Bool"));
  }

  /** Whether the term is an object T(id, [field(value), ..]). */
  static boolean isObject(IStrategoTerm object) {
    return object.getTermType() == IStrategoTerm.APPL && object.getSubtermCount() == 2
        && object.getSubterm(1).getTermType() == IStrategoTerm.LIST;
  }

  /** The field name(value) of an object, or null when it has none. */
  static IStrategoTerm field(IStrategoTerm object, IStrategoTerm name) {
    for (IStrategoList l = (IStrategoList) object.getSubterm(1); !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() == IStrategoTerm.APPL && l.head().getSubtermCount() == 1
          && ((IStrategoAppl) l.head()).getConstructor().getName().equals(((IStrategoString) name).stringValue())) {
        return l.head();
      }
    }
    return null;
  }
}
