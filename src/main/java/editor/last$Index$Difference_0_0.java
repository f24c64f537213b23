/*
 * Compares two location terms and, when they line up down to a final list-index step, returns the
 * pair of those two index arguments. The input must be a 2-tuple. Alternatives are tried in order
 * inside a one-pass loop labelled rule0, each starting again from the saved input, and the first
 * success breaks out to the shared success exit. Some alternatives unwrap APath wrappers or drop
 * an equal leading Step, then call this same method on the smaller pair, so a match walks down
 * both right-nested Step chains together. The walk ends when both sides are
 * Step(AbbrFwdStep(ListTest), AbbrIndexStep(x)), giving the tuple of the two x values; otherwise
 * the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy whose invoke returns the rewritten term, or null for failure. It keeps no per-call
 * fields, so one object can serve its own nested calls.
 */
public class last$Index$Difference_0_0 extends Strategy 
{ 
  /**
   * Shared instance for callers; the recursion below calls invoke on the current object instead of
   * going through this field.
   */
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame. Each return path below pairs it with exactly one popOnSuccess or
    // popOnFailure, and nested recursive calls pop their own frames.
    context.push("lastIndexDifference_0_0");
    // Saved so each alternative can start again from the original input after an earlier attempt
    // left a new tuple or a null recursive result in term.
    IStrategoTerm initialTerm = term;

    // One-pass labelled loop: break rule0 jumps to the success exit, while a failed pattern falls
    // through to the next alternative.
    rule0:
    do
    {
      IStrategoTerm q_392 = null;
      IStrategoTerm r_392 = null;

      // First alternative: both elements are wrapped in APath, and their single arguments are
      // paired and matched again by a recursive call.
      if(term.getTermType() == IStrategoTerm.TUPLE)
      {
        if(term.getSubtermCount() == 2)
        {
          IStrategoTerm tmp_qr1 = term.getSubterm(0);

          if(tmp_qr1.getTermType() == IStrategoTerm.APPL)
          {
            if(editor_2._consAPath_1 == ((IStrategoAppl) tmp_qr1).getConstructor())
            {
              q_392 = tmp_qr1.getSubterm(0);
              IStrategoTerm tmp_qr2 = term.getSubterm(1);

              if(tmp_qr2.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consAPath_1 == ((IStrategoAppl) tmp_qr2).getConstructor())
                {
                  r_392 = tmp_qr2.getSubterm(0);
                  // Example: (APath(s1), APath(s2)) becomes (s1, s2), so the inner call compares
                  // the bare step chains.
                  term = termFactory.makeTuple(new IStrategoTerm[]{q_392, r_392});
                  {
                    IStrategoTerm term0 = term;

                    term = invoke(context, term0);
                    // A null result means the inner call failed, so control falls through to the
                    // next alternative.
                    if (term  != null) {
                      break rule0;
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Needed because term may now hold null from the failed recursive call.
      term = initialTerm;

      IStrategoTerm l_392 = null;
      IStrategoTerm m_392 = null;
      IStrategoTerm n_392 = null;
      IStrategoTerm o_392 = null;
      IStrategoTerm p_392 = null;

      // Second alternative: both sides are Step(head, Step(...)) with structurally equal heads.
      // The heads are dropped and the remaining Step chains are compared recursively.
      if(term.getTermType() == IStrategoTerm.TUPLE)
      {
        if(term.getSubtermCount() == 2)
        {
          IStrategoTerm tmp_lmnop1 = term.getSubterm(0);

          if(tmp_lmnop1.getTermType() == IStrategoTerm.APPL)
          {
            if(editor_2._consStep_2 == ((IStrategoAppl) tmp_lmnop1).getConstructor())
            {
              l_392 = tmp_lmnop1.getSubterm(0);
              IStrategoTerm tmp_lmnop2 = tmp_lmnop1.getSubterm(1);

              if(tmp_lmnop2.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consStep_2 == ((IStrategoAppl) tmp_lmnop2).getConstructor())
                {
                  m_392 = tmp_lmnop2.getSubterm(0);
                  n_392 = tmp_lmnop2.getSubterm(1);
                  IStrategoTerm tmp_lmnop3 = term.getSubterm(1);

                  if(tmp_lmnop3.getTermType() == IStrategoTerm.APPL)
                  {
                    if(editor_2._consStep_2 == ((IStrategoAppl) tmp_lmnop3).getConstructor())
                    {
                      // Reference equality is a fast path; otherwise match compares the two heads
                      // structurally. A mismatch skips this alternative.
                      if(tmp_lmnop3.getSubterm(0) == l_392 || l_392.match(tmp_lmnop3.getSubterm(0)))
                      {
                        IStrategoTerm tmp_lmnop4 = tmp_lmnop3.getSubterm(1);

                        if(tmp_lmnop4.getTermType() == IStrategoTerm.APPL)
                        {
                          if(editor_2._consStep_2 == ((IStrategoAppl) tmp_lmnop4).getConstructor())
                          {
                            o_392 = tmp_lmnop4.getSubterm(0);
                            p_392 = tmp_lmnop4.getSubterm(1);
                            // Example: (Step(a, Step(b, c)), Step(a, Step(d, e))) becomes (Step(b,
                            // c), Step(d, e)). The inner Steps are rebuilt from their parts
                            // instead of being reused.
                            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{m_392, n_392}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{o_392, p_392})});
                            {
                              IStrategoTerm term0 = term;

                              // Each recursive call receives strictly smaller subterms on both
                              // sides, so the recursion ends.
                              term = invoke(context, term0);
                              if (term  != null) {
                                break rule0;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Each alternative begins with this reset so that it never depends on what an earlier
      // attempt left in term.
      term = initialTerm;

      IStrategoTerm j_392 = null;
      IStrategoTerm k_392 = null;

      // Third alternative, the base case: both sides are Step(AbbrFwdStep(ListTest),
      // AbbrIndexStep(x)). There is no recursion; the two x arguments are returned as a pair.
      if(term.getTermType() == IStrategoTerm.TUPLE)
      {
        if(term.getSubtermCount() == 2)
        {
          IStrategoTerm tmp_jk1 = term.getSubterm(0);

          if(tmp_jk1.getTermType() == IStrategoTerm.APPL)
          {
            if(editor_2._consStep_2 == ((IStrategoAppl) tmp_jk1).getConstructor())
            {
              IStrategoTerm tmp_jk2 = tmp_jk1.getSubterm(0);

              if(tmp_jk2.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) tmp_jk2).getConstructor())
                {
                  IStrategoTerm tmp_jk3 = tmp_jk2.getSubterm(0);

                  if(tmp_jk3.getTermType() == IStrategoTerm.APPL)
                  {
                    if(editor_2._consListTest_0 == ((IStrategoAppl) tmp_jk3).getConstructor())
                    {
                      IStrategoTerm tmp_jk4 = tmp_jk1.getSubterm(1);

                      if(tmp_jk4.getTermType() == IStrategoTerm.APPL)
                      {
                        if(editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) tmp_jk4).getConstructor())
                        {
                          j_392 = tmp_jk4.getSubterm(0);
                          IStrategoTerm tmp_jk5 = term.getSubterm(1);

                          if(tmp_jk5.getTermType() == IStrategoTerm.APPL)
                          {
                            if(editor_2._consStep_2 == ((IStrategoAppl) tmp_jk5).getConstructor())
                            {
                              IStrategoTerm tmp_jk6 = tmp_jk5.getSubterm(0);

                              if(tmp_jk6.getTermType() == IStrategoTerm.APPL)
                              {
                                if(editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) tmp_jk6).getConstructor())
                                {
                                  IStrategoTerm tmp_jk7 = tmp_jk6.getSubterm(0);

                                  if(tmp_jk7.getTermType() == IStrategoTerm.APPL)
                                  {
                                    if(editor_2._consListTest_0 == ((IStrategoAppl) tmp_jk7).getConstructor())
                                    {
                                      IStrategoTerm tmp_jk8 = tmp_jk5.getSubterm(1);

                                      if(tmp_jk8.getTermType() == IStrategoTerm.APPL)
                                      {
                                        if(editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) tmp_jk8).getConstructor())
                                        {
                                          k_392 = tmp_jk8.getSubterm(0);
                                          // Example: index steps AbbrIndexStep(3) and
                                          // AbbrIndexStep(5) yield (3, 5). The arguments are taken
                                          // as they are, without checking their term type.
                                          term = termFactory.makeTuple(new IStrategoTerm[]{j_392, k_392});
                                          // Success here skips every later alternative.
                                          break rule0;
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      term = initialTerm;

      IStrategoTerm h_392 = null;
      IStrategoTerm i_392 = null;

      if(term.getTermType() == IStrategoTerm.TUPLE)
      {
        if(term.getSubtermCount() == 2)
        {
          IStrategoTerm tmp_hi1 = term.getSubterm(0);

          if(tmp_hi1.getTermType() == IStrategoTerm.APPL)
          {
            // An APath pair is again unwrapped and handed to a recursive call, and a failure falls
            // through.
            if(editor_2._consAPath_1 == ((IStrategoAppl) tmp_hi1).getConstructor())
            {
              h_392 = tmp_hi1.getSubterm(0);
              IStrategoTerm tmp_hi2 = term.getSubterm(1);

              if(tmp_hi2.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consAPath_1 == ((IStrategoAppl) tmp_hi2).getConstructor())
                {
                  i_392 = tmp_hi2.getSubterm(0);
                  term = termFactory.makeTuple(new IStrategoTerm[]{h_392, i_392});
                  {
                    IStrategoTerm term0 = term;

                    term = invoke(context, term0);
                    if (term  != null) {
                      break rule0;
                    }
                  }
                }
              }
            }
          }
        }
      }

      term = initialTerm;

      IStrategoTerm c_392 = null;
      IStrategoTerm d_392 = null;
      IStrategoTerm e_392 = null;
      IStrategoTerm f_392 = null;
      IStrategoTerm g_392 = null;

      if(term.getTermType() == IStrategoTerm.TUPLE)
      {
        if(term.getSubtermCount() == 2)
        {
          IStrategoTerm tmp_cdefg1 = term.getSubterm(0);

          if(tmp_cdefg1.getTermType() == IStrategoTerm.APPL)
          {
            if(editor_2._consStep_2 == ((IStrategoAppl) tmp_cdefg1).getConstructor())
            {
              c_392 = tmp_cdefg1.getSubterm(0);
              IStrategoTerm tmp_cdefg2 = tmp_cdefg1.getSubterm(1);

              if(tmp_cdefg2.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consStep_2 == ((IStrategoAppl) tmp_cdefg2).getConstructor())
                {
                  d_392 = tmp_cdefg2.getSubterm(0);
                  e_392 = tmp_cdefg2.getSubterm(1);
                  IStrategoTerm tmp_cdefg3 = term.getSubterm(1);

                  if(tmp_cdefg3.getTermType() == IStrategoTerm.APPL)
                  {
                    if(editor_2._consStep_2 == ((IStrategoAppl) tmp_cdefg3).getConstructor())
                    {
                      // Same head-equality requirement as before; a mismatch falls through to the
                      // final alternative.
                      if(tmp_cdefg3.getSubterm(0) == c_392 || c_392.match(tmp_cdefg3.getSubterm(0)))
                      {
                        IStrategoTerm tmp_cdefg4 = tmp_cdefg3.getSubterm(1);

                        if(tmp_cdefg4.getTermType() == IStrategoTerm.APPL)
                        {
                          if(editor_2._consStep_2 == ((IStrategoAppl) tmp_cdefg4).getConstructor())
                          {
                            f_392 = tmp_cdefg4.getSubterm(0);
                            g_392 = tmp_cdefg4.getSubterm(1);
                            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{d_392, e_392}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{f_392, g_392})});
                            {
                              IStrategoTerm term0 = term;

                              term = invoke(context, term0);
                              if (term  != null) {
                                break rule0;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Final alternative: the base-case shape again, written as a chain of guards where any
      // mismatch fails the whole strategy instead of falling through.
      term = initialTerm;

      IStrategoTerm a_392 = null;
      IStrategoTerm b_392 = null;

      // A non-tuple input, or a tuple of any other arity such as a 3-tuple, fails here with null.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        // Pops the frame pushed on entry before signalling failure with null, keeping the
        // context's push and pop calls balanced.
        context.popOnFailure();
        return null;
      }

      IStrategoTerm tmp_ab1 = term.getSubterm(0);

      if(tmp_ab1.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl) tmp_ab1).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm tmp_ab2 = tmp_ab1.getSubterm(0);

      if(tmp_ab2.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl) tmp_ab2).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm tmp_ab3 = tmp_ab2.getSubterm(0);

      if(tmp_ab3.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl) tmp_ab3).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm tmp_ab4 = tmp_ab1.getSubterm(1);

      if(tmp_ab4.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) tmp_ab4).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      a_392 = tmp_ab4.getSubterm(0);
      IStrategoTerm tmp_ab5 = term.getSubterm(1);

      if(tmp_ab5.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl) tmp_ab5).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm tmp_ab6 = tmp_ab5.getSubterm(0);

      if(tmp_ab6.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl) tmp_ab6).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm tmp_ab7 = tmp_ab6.getSubterm(0);

      if(tmp_ab7.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl) tmp_ab7).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm tmp_ab8 = tmp_ab5.getSubterm(1);

      if(tmp_ab8.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) tmp_ab8).getConstructor())
      {
        context.popOnFailure();
        return null;
      }

      b_392 = tmp_ab8.getSubterm(0);
      // Successful end of the last alternative; control leaves the loop to the shared success
      // exit.
      term = termFactory.makeTuple(new IStrategoTerm[]{a_392, b_392});
    } while(false);

    // Reached by every break rule0 and by the last alternative's success; term holds the resulting
    // pair.
    context.popOnSuccess();
    return term;
  }
}
