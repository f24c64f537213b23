/*
 * Runs a work strategy on a term either inline or in a forked process, and limits how many forked
 * processes are tracked at once. The tracked list is read with $Cfw$Processes_0_0 and written with
 * dr_set_rule_0_3, so that list is state shared across calls. If condition fails, work runs
 * inline. If condition succeeds and the list is long enough, fork_and_wait_3_0 and then
 * wait$For$Concurrent$Processes_0_0 run; otherwise fork_3_0 forks, the new process id is prepended
 * to the list, and afterFork runs. The whole sequence is tried twice on the same input before the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
	/**
	 * The class has no per-call fields, so one shared instance serves every caller.
	 */
	public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

	/**
	 * Returns null on failure; otherwise returns the result of work, of the fork-and-wait chain,
	 * or of afterFork. Every return pops the frame pushed below exactly once.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy work, Strategy afterFork, Strategy condition, Strategy forkOption1, Strategy forkOption2, IStrategoTerm maxProcesses) 
	{
		ITermFactory termFactory = context.getFactory();
		context.push("conditionalForkAndWait_5_1");
		IStrategoTerm original = term;
		IStrategoTerm subject = term;
		// The lookup result is only tested for null here; the list itself is read again further
		// down.
		term = $Cfw$Processes_0_0.instance.invoke(context, term);
		firstAttempt:
		{
			if (term == null)
			{
				// no process list registered yet: start with an empty one
				IStrategoTerm emptyList = editor_2.constNil0;
				term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const311, emptyList });
				// If storing fails, the first attempt is abandoned and the whole sequence restarts
				// at the second attempt.
				term = dr_set_rule_0_3.instance.invoke(context, emptyList, editor_2.const310, editor_2.constCons24, term);
				if (term == null)
				{
					break firstAttempt;
				}
			}
			// condition receives the untouched input; only its success or failure matters, and its
			// result is discarded.
			term = condition.invoke(context, subject);
			if (term == null)
			{
				// Because condition failed, work runs in this process and its result is returned;
				// if work fails, control drops to the second attempt, not to the fork path.
				term = work.invoke(context, subject);
				if (term != null)
				{
					context.popOnSuccess();
					return term;
				}
			}
			else
			{
				// Any failure in this lookup, length and compare chain falls through to the plain
				// fork below, so a missing list means forking without waiting.
				term = $Cfw$Processes_0_0.instance.invoke(context, subject);
				if (term != null)
				{
					term = length_0_0.instance.invoke(context, term);
					if (term != null)
					{
						IStrategoTerm running = term;
						term = termFactory.makeTuple(new IStrategoTerm[] { maxProcesses, editor_2.const1 });
						// subt_0_0 computes maxProcesses minus editor_2.const1, so maxProcesses
						// must be numeric; if it is not, the code forks without waiting.
						term = subt_0_0.instance.invoke(context, term);
						if (term != null)
						{
							term = termFactory.makeTuple(new IStrategoTerm[] { running, term });
							// geq_0_0 succeeds when the running count is at least that difference;
							// it fails otherwise, which selects the plain fork.
							term = geq_0_0.instance.invoke(context, term);
							if (term != null)
							{
								// too many processes running: fork and wait for the running ones
								term = fork_and_wait_3_0.instance.invoke(context, subject, work, forkOption1, forkOption2);
								// A failure here or in the wait skips to the second attempt rather
								// than trying the plain fork.
								if (term == null)
								{
									break firstAttempt;
								}
								term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
								if (term == null)
								{
									break firstAttempt;
								}
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
				// Reached when condition succeeded but the count is below the limit or could not
				// be computed.
				term = fork_3_0.instance.invoke(context, subject, work, forkOption1, forkOption2);
				if (term != null)
				{
					IStrategoTerm forked = term;
					registered:
					{
						// fst_0_0 takes the first element of the fork result, and that element is
						// what gets prepended to the list.
						term = fst_0_0.instance.invoke(context, forked);
						if (term != null)
						{
							IStrategoTerm processId = term;
							// The list is looked up again with the fork result as the current
							// term; checkListTail then requires the result to be a list.
							term = $Cfw$Processes_0_0.instance.invoke(context, forked);
							if (term != null)
							{
								IStrategoList others = Term.checkListTail(term);
								if (others != null)
								{
									// remember the forked process
									IStrategoTerm processes = termFactory.makeListCons(processId, others);
									term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const311, processes });
									// Stores the extended list with the same rule arguments used
									// for the empty list above.
									term = dr_set_rule_0_3.instance.invoke(context, processes, editor_2.const310, editor_2.constCons24, term);
									if (term != null)
									{
										// On success the forked term becomes current and the
										// failure report below is skipped.
										term = forked;
										break registered;
									}
								}
							}
						}
						// Reached when any registration step fails; the forked term becomes the
						// message for the report.
						term = forked;
						TermReference failedTerm = new TermReference();
						// failedTerm was just created, so its value is null and this branch always
						// stores the forked term.
						if (failedTerm.value == null)
						{
							failedTerm.value = term;
						}
						else if (failedTerm.value != term && !failedTerm.value.match(term))
						{
							break firstAttempt;
						}
						// The primitive's result, not the forked term, becomes the subject passed
						// to report_failure_1_0.
						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
						if (term == null)
						{
							break firstAttempt;
						}
						LogAndExitFirst301 reporter = new LogAndExitFirst301();
						reporter.message = failedTerm;
						// If report_failure_1_0 returns a term, execution continues to afterFork
						// as if registration had succeeded.
						term = report_failure_1_0.instance.invoke(context, term, reporter);
						if (term == null)
						{
							break firstAttempt;
						}
					}
					// afterFork runs on the input term, not on the fork result.
					term = afterFork.invoke(context, subject);
					if (term != null)
					{
						context.popOnSuccess();
						return term;
					}
				}
			}
		}
		// The second attempt repeats every step above from the input term; this code does not undo
		// work, forks or stored lists left by the first attempt.
		term = original;
		term = $Cfw$Processes_0_0.instance.invoke(context, term);
		// Failures inside this block break to the shared exit, which pops the frame and returns
		// null.
		secondAttempt:
		{
			if (term == null)
			{
				// no process list registered yet: start with an empty one
				IStrategoTerm emptyList = editor_2.constNil0;
				term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const311, emptyList });
				term = dr_set_rule_0_3.instance.invoke(context, emptyList, editor_2.const310, editor_2.constCons24, term);
				if (term == null)
				{
					break secondAttempt;
				}
			}
			term = condition.invoke(context, original);
			if (term == null)
			{
				term = work.invoke(context, original);
				if (term != null)
				{
					context.popOnSuccess();
					return term;
				}
			}
			else
			{
				term = $Cfw$Processes_0_0.instance.invoke(context, original);
				if (term != null)
				{
					term = length_0_0.instance.invoke(context, term);
					if (term != null)
					{
						IStrategoTerm running = term;
						term = termFactory.makeTuple(new IStrategoTerm[] { maxProcesses, editor_2.const1 });
						term = subt_0_0.instance.invoke(context, term);
						if (term != null)
						{
							term = termFactory.makeTuple(new IStrategoTerm[] { running, term });
							term = geq_0_0.instance.invoke(context, term);
							if (term != null)
							{
								term = fork_and_wait_3_0.instance.invoke(context, original, work, forkOption1, forkOption2);
								if (term == null)
								{
									break secondAttempt;
								}
								term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
								if (term == null)
								{
									break secondAttempt;
								}
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
				term = fork_3_0.instance.invoke(context, original, work, forkOption1, forkOption2);
				if (term != null)
				{
					IStrategoTerm forked = term;
					registered:
					{
						term = fst_0_0.instance.invoke(context, forked);
						if (term != null)
						{
							IStrategoTerm processId = term;
							term = $Cfw$Processes_0_0.instance.invoke(context, forked);
							if (term != null)
							{
								IStrategoList others = Term.checkListTail(term);
								if (others != null)
								{
									IStrategoTerm processes = termFactory.makeListCons(processId, others);
									term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const311, processes });
									term = dr_set_rule_0_3.instance.invoke(context, processes, editor_2.const310, editor_2.constCons24, term);
									if (term != null)
									{
										term = forked;
										break registered;
									}
								}
							}
						}
						term = forked;
						TermReference failedTerm = new TermReference();
						if (failedTerm.value == null)
						{
							failedTerm.value = term;
						}
						else if (failedTerm.value != term && !failedTerm.value.match(term))
						{
							break secondAttempt;
						}
						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
						if (term == null)
						{
							break secondAttempt;
						}
						// LogAndExitSecond301 plays the same role here that LogAndExitFirst301
						// plays in the first attempt, with the forked term as its message.
						LogAndExitSecond301 reporter = new LogAndExitSecond301();
						reporter.message = failedTerm;
						term = report_failure_1_0.instance.invoke(context, term, reporter);
						if (term == null)
						{
							break secondAttempt;
						}
					}
					term = afterFork.invoke(context, original);
					if (term != null)
					{
						context.popOnSuccess();
						return term;
					}
				}
			}
		}
		// Reached only when both attempts have failed.
		context.popOnFailure();
		return null;
	}
	
}
