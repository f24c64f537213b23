package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * Applied by on$Type_1_2 for attribute_type_change_migration_0_5 to each object of the type:
 * converts the value of field m_375 from type n_375 to type o_375. A value for an Int or Bool
 * becomes a number (text that is no number fails), a number for another primitive type becomes its
 * text; anything else, and an object without the field, stays as it is.
 */
final class lifted1153 extends Strategy {
  TermReference m_375;
  TermReference n_375;
  TermReference o_375;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm type = o_375.value;
    if (!add$Default$Attributes_0_4.isObject(term) || m_375.value.getTermType() != IStrategoTerm.STRING
        || type.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) type).getConstructor() != editor_2._consPrimType_1) {
      return term;
    }
    boolean numeric = add$Default$Attributes_0_4.numeric(type.getSubterm(0).getSubterm(0));
    List<IStrategoTerm> fields = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(1); !l.isEmpty(); l = l.tail()) {
      IStrategoTerm field = l.head();
      if (field == add$Default$Attributes_0_4.field(term, m_375.value)) {
        IStrategoTerm value = field.getSubterm(0);
        if (numeric && value.getTermType() == IStrategoTerm.STRING) {
          value = string_to_int_0_0.instance.invoke(context, factory.makeString(((IStrategoString) value).stringValue().trim()));
        } else if (!numeric && value.getTermType() == IStrategoTerm.INT) {
          value = int_to_string_0_0.instance.invoke(context, value);
        }
        if (value == null) {
          return null;
        }
        field = factory.makeAppl(((IStrategoAppl) field).getConstructor(), value);
      }
      fields.add(field);
    }
    return factory.makeAppl(((IStrategoAppl) term).getConstructor(), term.getSubterm(0), factory.makeList(fields));
  }
}
