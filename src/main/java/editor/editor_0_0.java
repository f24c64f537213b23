/*
 * Runs five helper strategies, lifted1358 to lifted1362, one after another on the same input and
 * returns that input unchanged, so only their effects outside the returned term matter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy
{
    public static editor_0_0 instance = new editor_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        context.push("editor_0_0");
        IStrategoTerm input = term;
        // try_1_0 falls back to the identity when its strategy fails, so a failing helper does not
        // stop the later ones and each of these results is non-null.
        term = try_1_0.instance.invoke(context, term, lifted1358.instance);
        if (term != null)
        {
            // Each step's result is discarded. The next step gets the original input again.
            term = input;
            term = try_1_0.instance.invoke(context, term, lifted1359.instance);
            if (term != null)
            {
                term = input;
                term = try_1_0.instance.invoke(context, term, lifted1360.instance);
                if (term != null)
                {
                    term = input;
                    term = try_1_0.instance.invoke(context, term, lifted1361.instance);
                    if (term != null)
                    {
                        term = input;
                        term = try_1_0.instance.invoke(context, term, lifted1362.instance);
                        if (term != null)
                        {
                            {
                                term = input;
                                {
                                    // The output is always the original input, because term is
                                    // reset to it after the last step.
                                    context.popOnSuccess();
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
        }
        context.popOnFailure();
        return null;
    }
}
