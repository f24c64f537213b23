/*
 * Maps three shapes of APath term to a value looked up on n_236, the term argument, while the
 * input itself is only matched. A lone abbreviated entity step is looked up with get$Type_0_1. An
 * entity step followed by an abbreviated attribute step uses get$Att_0_2, and adding AbbrNameStep
 * also passes the attribute through att$Name_0_0. Each shape then reads the annotation const110
 * from the result with get_anno_0_1. The shapes differ at subterm 0 or inside the Step, so at most
 * one matches, and any other input or failed lookup makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{ public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_236)
  {
    // Each of the four returns below pops this trace entry exactly once.
    context.push("desugar_m3_apath_0_1");
    IStrategoTerm o_236 = null;
    // Kept so the later patterns can match the input after a failed lookup has set term to null.
    IStrategoTerm original691 = term;
    IStrategoConstructor constructor9 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor9 == editor_2._consAPath_1) 
    {
      IStrategoTerm abbrEntityStep2 = term.getSubterm(0);
      IStrategoConstructor constructor10 = abbrEntityStep2.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)abbrEntityStep2).getConstructor() : null;
      if(constructor10 == editor_2._consAbbrEntityStep_1) 
      {
        IStrategoTerm name3 = abbrEntityStep2.getSubterm(0);
        IStrategoConstructor constructor11 = name3.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)name3).getConstructor() : null;
        if(constructor11 == editor_2._consName_1) 
        {
          // The Name's only subterm becomes the lookup key, while n_236 is the term the lookup
          // runs on.
          o_236 = name3.getSubterm(0);
          // Example: for APath(AbbrEntityStep(Name(x))), get$Type_0_1 runs on n_236 with x as its
          // argument, and const110 is then read from what it returns.
          term = get$Type_0_1.instance.invoke(context, n_236, o_236);
          if(term != null) 
          {
            term = get_anno_0_1.instance.invoke(context, term, editor_2.const110);
            if(term != null) 
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Restored because the first pattern's calls may have replaced term with null.
    term = original691;
    IStrategoTerm h_236 = null;
    IStrategoTerm i_236 = null;
    IStrategoTerm k_236 = null;
    IStrategoTerm l_236 = null;
    IStrategoConstructor constructor12 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor12 == editor_2._consAPath_1) 
    {
      IStrategoTerm step4 = term.getSubterm(0);
      IStrategoConstructor constructor13 = step4.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)step4).getConstructor() : null;
      if(constructor13 == editor_2._consStep_2) 
      {
        IStrategoTerm abbrEntityStep5 = step4.getSubterm(0);
        IStrategoConstructor constructor14 = abbrEntityStep5.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)abbrEntityStep5).getConstructor() : null;
        if(constructor14 == editor_2._consAbbrEntityStep_1) 
        {
          IStrategoTerm name6 = abbrEntityStep5.getSubterm(0);
          IStrategoConstructor constructor15 = name6.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)name6).getConstructor() : null;
          if(constructor15 == editor_2._consName_1) 
          {
            h_236 = name6.getSubterm(0);
            // The Step's second subterm must be AbbrAttStep here; when it is another Step instead,
            // only the third pattern can apply.
            k_236 = step4.getSubterm(1);
            IStrategoConstructor constructor16 = k_236.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)k_236).getConstructor() : null;
            if(constructor16 == editor_2._consAbbrAttStep_1) 
            {
              l_236 = k_236.getSubterm(0);
              IStrategoConstructor constructor17 = l_236.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)l_236).getConstructor() : null;
              if(constructor17 == editor_2._consName_1) 
              {
                i_236 = l_236.getSubterm(0);
                // Entity name h_236 and attribute name i_236 are both passed as term arguments,
                // and n_236 is again the term acted on.
                term = get$Att_0_2.instance.invoke(context, n_236, h_236, i_236);
                if(term != null) 
                {
                  term = get_anno_0_1.instance.invoke(context, term, editor_2.const110);
                  if(term != null) 
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Restored for the third pattern, for the same reason as before the second.
    term = original691;
    IStrategoTerm a_236 = null;
    IStrategoTerm b_236 = null;
    IStrategoTerm c_236 = null;
    IStrategoTerm e_236 = null;
    IStrategoConstructor constructor18 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor18 == editor_2._consAPath_1) 
    {
      IStrategoTerm step7 = term.getSubterm(0);
      IStrategoConstructor constructor19 = step7.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)step7).getConstructor() : null;
      if(constructor19 == editor_2._consStep_2) 
      {
        IStrategoTerm abbrEntityStep8 = step7.getSubterm(0);
        IStrategoConstructor constructor20 = abbrEntityStep8.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)abbrEntityStep8).getConstructor() : null;
        if(constructor20 == editor_2._consAbbrEntityStep_1) 
        {
          IStrategoTerm name9 = abbrEntityStep8.getSubterm(0);
          IStrategoConstructor constructor21 = name9.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)name9).getConstructor() : null;
          if(constructor21 == editor_2._consName_1) 
          {
            a_236 = name9.getSubterm(0);
            c_236 = step7.getSubterm(1);
            IStrategoConstructor constructor22 = c_236.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)c_236).getConstructor() : null;
            if(constructor22 == editor_2._consStep_2) 
            {
              IStrategoTerm abbrAttStep10 = c_236.getSubterm(0);
              IStrategoConstructor constructor23 = abbrAttStep10.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)abbrAttStep10).getConstructor() : null;
              if(constructor23 == editor_2._consAbbrAttStep_1) 
              {
                IStrategoTerm name11 = abbrAttStep10.getSubterm(0);
                IStrategoConstructor constructor24 = name11.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)name11).getConstructor() : null;
                if(constructor24 == editor_2._consName_1) 
                {
                  b_236 = name11.getSubterm(0);
                  e_236 = c_236.getSubterm(1);
                  IStrategoConstructor constructor25 = e_236.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)e_236).getConstructor() : null;
                  // AbbrNameStep has no subterms, so only its constructor is checked.
                  if(constructor25 == editor_2._consAbbrNameStep_0) 
                  {
                    term = get$Att_0_2.instance.invoke(context, n_236, a_236, b_236);
                    if(term != null) 
                    {
                      // Running att$Name_0_0 on the found attribute before reading the annotation
                      // is the only difference from the second pattern's calls.
                      term = att$Name_0_0.instance.invoke(context, term);
                      if(term != null) 
                      {
                        term = get_anno_0_1.instance.invoke(context, term, editor_2.const110);
                        if(term != null) 
                        {
                          context.popOnSuccess();
                          return term;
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
    // Reached when no pattern matched or the matching pattern's calls failed; since the shapes
    // exclude each other, a failed lookup is never retried on another pattern.
    context.popOnFailure();
    return null;
    }
  }
