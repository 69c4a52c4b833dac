/*
 * Checks the mruby command factory that the all-stop services factory installs for gdb 7.7. For
 * each builder it checks the command line sent and what the result makes of a canned reply. reply
 * builds that canned reply as a single value= C-string, and result pushes it through
 * MICommand.getResult, the step a control takes when gdb answers. The four context fields cover
 * every context kind the builders accept, so each overload is checked for the same line.
 */
package fenmetra.gdb.mi.service.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fenmetra.gdb.mi.service.command.output.MDMICurrentInfo;
import fenmetra.gdb.mi.service.command.output.MDMIStackListLocalsInfo;
import fenmetra.gdb.mi.service.command.output.MDMIVarUpdateInfo;
import fenmetra.gdb.service.MDDsfDebugServicesFactoryTest;

import org.eclipse.cdt.dsf.debug.service.IExpressions;
import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService;
import org.eclipse.cdt.dsf.mi.service.IMIExecutionDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIConst;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResult;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResultRecord;
import org.junit.Test;

public class MDDsfCommandFactory_6_8Test {
	/**
	 * The factory is taken from a real control rather than built with new, so these tests also
	 * cover that version 7.7 gets this factory.
	 */
	final MDDsfCommandFactory_6_8 factory = (MDDsfCommandFactory_6_8) MDDsfDebugServicesFactoryTest.control("7.7").getCommandFactory();
	final ICommandControlService.ICommandControlDMContext controlDmc = new ICommandControlService.ICommandControlDMContext() {};
	final IMIExecutionDMContext execDmc = new IMIExecutionDMContext() {};
	final IStack.IFrameDMContext frameDmc = new IStack.IFrameDMContext() {};
	/**
	 * A lambda is enough because the context has one abstract method, getExpression.
	 */
	final IExpressions.IExpressionDMContext exprDmc = () -> "mrb->c";

	/** gdb's reply: ^resultClass,value="cstring", the C-string as gdb sent it. */
	static MIOutput reply(String resultClass, String cstring) {
		// The C-string is stored still escaped, so each backslash gdb would send is written
		// doubled in the Java literal.
		return new MIOutput(new MIResultRecord(resultClass, new MIResult("value", new MIConst(cstring))));
	}

	/**
	 * The cast is needed because ICommand declares no getResult.
	 */
	static MIInfo result(ICommand<?> command, MIOutput out) {
		return ((MICommand<?>) command).getResult(out);
	}

	@Test
	public void dprintfFormatGetsTheMarkerOnlyWhenQuoted() {
		// The quoted format "x=%d" becomes "[EX] x=%d" with its quotes kept. Because it holds
		// quotes, MICommand sends it as an escaped C-string. A null condition and zero counts add
		// no options.
		assertEquals("-dprintf-insert app.rb:3 \"\\\"[EX] x=%d\\\"\"",
				factory.createMIDPrintfInsert(null, false, null, 0, 0, false, "app.rb:3", "\"x=%d\"").toString());
		// The unquoted x=%d gets no marker, and with no blank or quote it goes out bare. Each
		// option appears only when set, in the order -t -c -i -p -d.
		assertEquals("-dprintf-insert -t -c x>1 -i 2 -p 3 -d app.rb:3 x=%d",
				factory.createMIDPrintfInsert(null, true, "x>1", 2, 3, true, "app.rb:3", "x=%d").toString());
	}

	/** Each command sends -data-evaluate-expression expr, and a done reply gives an infoClass holding it. */
	static void assertEvaluates(String expr, Class<?> infoClass, ICommand<?>... commands) {
		// One reply object is shared, so the identity check below proves the info wraps that very
		// output.
		MIOutput out = reply("done", "a=1");
		for (ICommand<?> command : commands) {
			assertEquals("-data-evaluate-expression " + expr, command.toString());
			MIInfo info = result(command, out);
			// isDone needs result class done, and the instance check fails for a builder whose
			// command still yields plain MIInfo.
			assertTrue(infoClass.isInstance(info) && info.isDone() && info.getMIOutput() == out);
		}
	}

	@Test
	public void stackListLocalsEvaluatesTheExpression() {
		// Every context kind gives the same line, so only the expression is sent. Even the
		// expression context holding mrb->c sends just l.
		assertEvaluates("l", MDMIStackListLocalsInfo.class, factory.createMDMIStackListLocals(controlDmc, "l"),
				factory.createMDMIStackListLocals(execDmc, "l"), factory.createMDMIStackListLocals(frameDmc, "l"),
				factory.createMDMIStackListLocals(exprDmc, "l"));
	}

	@Test
	public void varUpdateEvaluatesTheExpression() {
		assertEvaluates("v", MDMIVarUpdateInfo.class, factory.createMDMIVarUpdate(controlDmc, "v"),
				factory.createMDMIVarUpdate(execDmc, "v"), factory.createMDMIVarUpdate(frameDmc, "v"),
				factory.createMDMIVarUpdate(exprDmc, "v"));
	}

	@Test
	public void getCurrentReadsTheCallInfo() {
		ICommand<MDMICurrentInfo> command = factory.createMDMIGetCurrent(execDmc);
		// With only a context, the expression defaults to getCurrent(mrb).
		assertEquals("-data-evaluate-expression getCurrent(mrb)", command.toString());
		// The reply of gdb 13: value="0x555555556008 \"result={name=\\\"app.rb\\\",line=\\\"12\\\",ciidx=\\\"2\\\"}\""
		MDMICurrentInfo info = (MDMICurrentInfo) result(command,
				reply("done", "0x555555556008 \\\"result={name=\\\\\\\"app.rb\\\\\\\",line=\\\\\\\"12\\\\\\\",ciidx=\\\\\\\"2\\\\\\\"}\\\""));
		// Passing means the address ahead of the quoted text is skipped and both levels of
		// escaping are undone, leaving app.rb, 12 and 2.
		assertEquals("app.rb 12 2", info.getName() + " " + info.getLine() + " " + info.getCiidx());
		// A comma ahead of the name key, as in a struct that gdb prints: {len = 40, str = 0x5555 "result={...}"}
		info = (MDMICurrentInfo) result(command,
				reply("done", "{len = 40, str = 0x5555 \\\"result={name=\\\\\\\"app.rb\\\\\\\",line=\\\\\\\"12\\\\\\\",ciidx=\\\\\\\"2\\\\\\\"}\\\"}"));
		// The result matches the plain reply, so the leading len = 40 field and its comma are not
		// taken as call info.
		assertEquals("app.rb 12 2", info.getName() + " " + info.getLine() + " " + info.getCiidx());
	}

	@Test
	public void getCurrentWithoutCallInfoLeavesTheDefaults() {
		// An error reply and a done reply holding a null pointer both carry no result= text.
		for (MIOutput out : new MIOutput[] { reply("error", "No symbol \\\"mrb\\\" in current context."), reply("done", "0x0") }) {
			MDMICurrentInfo info = (MDMICurrentInfo) result(factory.createMDMIGetCurrent(exprDmc), out);
			// The defaults are an empty name and zeros, so the joined text is a blank followed by
			// 0 0. The name is empty rather than null, or the text would start with null.
			assertEquals(" 0 0", info.getName() + " " + info.getLine() + " " + info.getCiidx());
		}
	}

	@Test
	public void getCurrentSendsTheCallersExpression() {
		// An explicit expression replaces getCurrent(mrb) for a control context and an expression
		// context alike, and the reply still gives MDMICurrentInfo.
		assertEvaluates("getCurrent(vm)", MDMICurrentInfo.class, factory.createMDMIGetCurrent(controlDmc, "getCurrent(vm)"),
				factory.createMDMIGetCurrent(exprDmc, "getCurrent(vm)"));
	}
}
