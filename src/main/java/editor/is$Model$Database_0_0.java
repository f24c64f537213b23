package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the subject when it is a database term ModelDatabase(JDBCDatabase(..), cache, data),
 * and fails on anything else (a Model or a list of objects, for instance).
 */
public class is$Model$Database_0_0 extends Strategy {
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    boolean database = term.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl) term).getConstructor() == editor_2._consModelDatabase_3
        && term.getSubterm(0).getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl) term.getSubterm(0)).getConstructor() == editor_2._consJDBCDatabase_5;
    return database ? term : null;
  }
}
