package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The relation table of a multi-valued attribute: its declaring type (the const215 annotation),
 * const147 and the attribute name, so attributes that subtypes bring into one table stay apart.
 * The model and type arguments are not read.
 */
public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm type) 
  {
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_2");
    IStrategoTerm source = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const215);
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    if (source != null && name != null)
    {
      term = concat_strings_0_0.instance.invoke(context, factory.makeListCons(source,
          factory.makeListCons(editor_2.const147, factory.makeListCons(name, (IStrategoList) editor_2.constNil0))));
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
