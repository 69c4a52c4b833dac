/*
 * Checks which service classes the all-stop and non-stop mruby services factories return for a
 * range of gdb version strings. One shared session and a proxy launch configuration, whose every
 * method returns null, serve all calls, since the factories only build objects and nothing is
 * launched. control is public so that the command factory test reaches the mruby command factory
 * the way a host does.
 */
package fenmetra.gdb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import fenmetra.gdb.mi.service.MDMIBreakpointsManager;
import fenmetra.gdb.mi.service.MDMIStack;
import fenmetra.gdb.mi.service.command.MDDsfCommandFactory_6_8;

import org.eclipse.cdt.dsf.debug.service.IExpressions;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.GDBPatternMatchingExpressions;
import org.eclipse.cdt.dsf.gdb.service.GDBRunControl_7_0_NS;
import org.eclipse.cdt.dsf.gdb.service.GDBRunControl_7_2_NS;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_0;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_2;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_4;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_7;
import org.eclipse.cdt.dsf.mi.service.MIBreakpointsManager;
import org.eclipse.cdt.dsf.mi.service.command.CommandFactory;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.junit.Test;

public class MDDsfDebugServicesFactoryTest {
	static final DsfSession SESSION = new DsfSession();
	static final ILaunchConfiguration CONFIG = (ILaunchConfiguration) Proxy.newProxyInstance(
			ILaunchConfiguration.class.getClassLoader(), new Class<?>[] { ILaunchConfiguration.class }, (p, m, a) -> null);

	/** The command control that the host asks the all-stop factory for. */
	public static GDBControl control(String version) {
		// The configuration must go in as the optional argument; without it the factory returns
		// null, as the ladder test checks.
		return (GDBControl) new MDDsfDebugServicesFactory(version).createService(ICommandControl.class, SESSION, CONFIG);
	}

	static Class<?> runControl(MDDsfDebugServicesFactory factory) {
		return factory.createService(IRunControl.class, SESSION).getClass();
	}

	@Test
	public void allStopFactoryGivesTheMrubyServices() {
		MDDsfDebugServicesFactory factory = new MDDsfDebugServicesFactory("7.7");
		GDBControl control = control("7.7");
		assertEquals(GDBControl_7_7.class, control.getClass());
		assertEquals(MDDsfCommandFactory_6_8.class, control.getCommandFactory().getClass());
		assertEquals(MDGDBRunControl_7_6.class, runControl(factory));
		assertEquals(MDMIStack.class, factory.createService(IStack.class, SESSION).getClass());
		GDBPatternMatchingExpressions expressions = (GDBPatternMatchingExpressions) factory.createService(IExpressions.class, SESSION);
		// Expressions come wrapped: the factory returns a GDBPatternMatchingExpressions, and the
		// mruby service sits behind it as the delegate.
		assertEquals(MDGdbExpressions.class, expressions.getDelegate().getClass());
		assertEquals(MDMIBreakpointsManager.class, factory.createService(MIBreakpointsManager.class, SESSION).getClass());
	}

	@Test
	public void nonStopFactoryPicksTheNonStopRunControl() {
		// Non-stop keeps CDT's own run controls rather than mruby ones. 7.1 falls to the 7.0
		// class, while 7.2 and 10.2 both get the 7.2 one. That means 10.2 is compared as a number,
		// since as text it would sort below 7.2.
		assertEquals(GDBRunControl_7_2_NS.class, runControl(new MDDsfDebugServicesFactoryNS("7.2")));
		assertEquals(GDBRunControl_7_0_NS.class, runControl(new MDDsfDebugServicesFactoryNS("7.1")));
		assertEquals(GDBRunControl_7_2_NS.class, runControl(new MDDsfDebugServicesFactoryNS("10.2")));
	}

	@Test
	public void commandControlLadder() {
		// Each version gets the newest control at or below it among these steps. 13.1 gives 7.7,
		// 7.6 gives 7.4 and 7.3 gives 7.2, so there is no step between those shown.
		assertEquals(GDBControl_7_7.class, control("13.1").getClass());
		assertEquals(GDBControl_7_4.class, control("7.6").getClass());
		assertEquals(GDBControl_7_2.class, control("7.3").getClass());
		assertEquals(GDBControl_7_0.class, control("7.1").getClass());
		assertEquals(GDBControl.class, control("6.8").getClass());
		// From 6.8 up, the control carries the mruby command factory; 6.7 keeps CDT's plain
		// CommandFactory, the case the example exits on.
		assertTrue(control("6.8").getCommandFactory() instanceof MDDsfCommandFactory_6_8);
		assertEquals(CommandFactory.class, control("6.7").getCommandFactory().getClass());
		assertNull(new MDDsfDebugServicesFactory("7.7").createService(ICommandControl.class, SESSION));
	}

	@Test
	public void runControlLadder() {
		// 7.5 stays on the 7.0 run control, while 7.10 reaches the 7.6 one, so the minor part is
		// compared as 10, above 6, not as text.
		assertEquals(MDGDBRunControl_7_0.class, runControl(new MDDsfDebugServicesFactory("7.5")));
		assertEquals(MDGDBRunControl_7_6.class, runControl(new MDDsfDebugServicesFactory("7.10")));
		assertEquals(MDGDBRunControl.class, runControl(new MDDsfDebugServicesFactory("6.8")));
	}
}
