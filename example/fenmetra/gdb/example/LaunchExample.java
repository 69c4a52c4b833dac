/*
 * Runs the plug-in's services the way a CDT launch would, with no workbench behind them. The gdb
 * version in the first argument picks an all-stop or a non-stop services factory. The example asks
 * that factory for the command control and for the run control, stack, expressions and breakpoint
 * services, and prints each class name. It then needs the control to hold the mruby command
 * factory, builds the get-current command and turns one MI result line from standard input into a
 * result record. That command parses the record, and the example prints the name, line and ciidx
 * it yields.
 */
package fenmetra.gdb.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fenmetra.gdb.mi.service.command.MDDsfCommandFactory_6_8;
import fenmetra.gdb.mi.service.command.output.MDMICurrentInfo;
import fenmetra.gdb.service.MDDsfDebugServicesFactory;
import fenmetra.gdb.service.MDDsfDebugServicesFactoryNS;

import org.eclipse.cdt.dsf.debug.service.IExpressions;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl;
import org.eclipse.cdt.dsf.mi.service.IMIExecutionDMContext;
import org.eclipse.cdt.dsf.mi.service.MIBreakpointsManager;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIConst;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResult;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResultRecord;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * The example that plays the host: it does what the CDT launch does with this plug-in, and reads
 * gdb's reply from standard input. Arguments: <gdb-version> [non-stop]
 */
public class LaunchExample {

	public static void main(String[] args) throws Exception {
		// args[0] must be present; with no arguments this throws ArrayIndexOutOfBoundsException
		// before anything is built.
		String version = args[0];
		// The all-stop factory is used when there is no second argument or when it is anything but
		// exactly non-stop.
		MDDsfDebugServicesFactory factory = args.length > 1 && args[1].equals("non-stop")
				? new MDDsfDebugServicesFactoryNS(version) : new MDDsfDebugServicesFactory(version);
		DsfSession session = new DsfSession();
		// Stands for the launch configuration that the workbench hands in.
		ILaunchConfiguration config = (ILaunchConfiguration) Proxy.newProxyInstance(
				LaunchExample.class.getClassLoader(), new Class<?>[] { ILaunchConfiguration.class },
				(proxy, method, methodArgs) -> null);

		// The command control is the only service created with the launch configuration as an
		// optional argument; the tests show that asking for it without one gives null.
		GDBControl control = (GDBControl) factory.createService(ICommandControl.class, session, config);
		for (Object service : new Object[] { control, factory.createService(IRunControl.class, session),
				factory.createService(IStack.class, session), factory.createService(IExpressions.class, session),
				factory.createService(MIBreakpointsManager.class, session) }) {
			System.out.println("service: " + service.getClass().getSimpleName());
		}

		// The factory picks the command factory by version. Below 6.8 the control holds a plain
		// CommandFactory, as the tests show for 6.7, so the mruby builders are missing and the run
		// stops with exit status 1.
		if (!(control.getCommandFactory() instanceof MDDsfCommandFactory_6_8)) {
			System.out.println("The mruby commands need gdb 6.8 or newer; this is gdb " + version + ".");
			System.exit(1);
		}
		MDDsfCommandFactory_6_8 commands = (MDDsfCommandFactory_6_8) control.getCommandFactory();
		// The execution context is an empty anonymous implementation, and the tests show that
		// get-current built from such a context sends getCurrent(mrb).
		ICommand<MDMICurrentInfo> command = commands.createMDMIGetCurrent(new IMIExecutionDMContext() {
		});
		System.out.println("sends: " + command);

		// gdb's reply: ^class, then one variable="c-string" result when there is one.
		String reply = new BufferedReader(new InputStreamReader(System.in)).readLine();
		// Example: ^done,value="0x0" gives group 1 done, group 2 value and group 3 0x0, and a bare
		// ^error leaves group 2 null. The greedy (.*) runs to the last quote, so escaped inner
		// quotes stay in group 3 as gdb sent them.
		Matcher m = Pattern.compile("\\^([\\w-]+)(?:,([\\w-]+)=\"(.*)\")?").matcher(reply.trim());
		if (!m.matches()) {
			throw new IllegalArgumentException("Not an MI result record: " + reply);
		}
		// When there is no variable the record has no results; otherwise it has exactly one, whose
		// MIConst keeps the C-string unescaped, the same form the tests feed to the command.
		MIResultRecord record = m.group(2) == null ? new MIResultRecord(m.group(1))
				: new MIResultRecord(m.group(1), new MIResult(m.group(2), new MIConst(m.group(3))));
		// getResult is reached through MICommand because ICommand declares no such method.
		MDMICurrentInfo info = (MDMICurrentInfo) ((MICommand<?>) command).getResult(new MIOutput(record));
		// For a reply without call info, the tests show an empty name and 0 for both line and
		// ciidx.
		System.out.println("file=" + info.getName() + ", line=" + info.getLine() + ", ciidx=" + info.getCiidx());
	}
}
