/*
 * Supplies the DSF services for a gdb session. It swaps in this project's breakpoint manager,
 * expressions, stack and run-control services, plus a command control built with its own command
 * factory. Every other service comes from the stock gdb factory. createService routes a requested
 * class to the matching create method. The version given to the constructor picks among
 * version-specific classes through compareVersions.
 */
package fenmetra.gdb.service;

import fenmetra.gdb.mi.service.MDMIBreakpointsManager;
import fenmetra.gdb.mi.service.MDMIStack;
import fenmetra.gdb.mi.service.command.MDDsfCommandFactory_6_8;

import org.eclipse.cdt.dsf.debug.service.IExpressions;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControl;
import org.eclipse.cdt.dsf.gdb.service.GDBPatternMatchingExpressions;
import org.eclipse.cdt.dsf.gdb.service.GdbDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_0;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_2;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_4;
import org.eclipse.cdt.dsf.gdb.service.command.GDBControl_7_7;
import org.eclipse.cdt.dsf.mi.service.IMIExpressions;
import org.eclipse.cdt.dsf.mi.service.command.CommandFactory;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

public class MDDsfDebugServicesFactory extends GdbDebugServicesFactory {
	public MDDsfDebugServicesFactory(String version){
		super(version);
		System.out.println("--- MDDsfDebugServicesFactory ---");
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public <V> V createService( Class<V> clazz, DsfSession session, Object... optionalArguments ) {
		// The checks run in this order and the first match wins, so a class that passes several
		// tests gets the earlier service.
		if (MDMIBreakpointsManager.class.isAssignableFrom(clazz)) {
			System.out.println(" === createService MIBreakpoint Manager=== ");
			return (V) createBreakpointManagerService(session);
		}
		if (IExpressions.class.isAssignableFrom(clazz)) {
			System.out.println(" === createService IExpressions(VariableManager) === ");
			return (V) createExpressionService(session);
		}		
		if (ICommandControl.class.isAssignableFrom(clazz)) {
			System.out.println("MDLOG xxx : GdbDebugServicesFactory:createService:ICommandControl"+clazz.toString());
			// Only an ILaunchConfiguration among the extra arguments gets the custom command
			// control. Without one, the request falls through to super.createService.
			for (Object obj : optionalArguments) {
				if (obj instanceof ILaunchConfiguration) {
					System.out.println(" === commandControl OK === ");
					return (V) createCommandControl(session, (ILaunchConfiguration)obj);
				}
			}
		} else if (IStack.class.isAssignableFrom(clazz)) {
			System.out.println(" === createService IStack(VariableManager) === ");
			// This branch is reached only when clazz is not an ICommandControl, since it is the
			// else of that test.
			return (V) createStackService(session);
		}		
		return super.createService(clazz, session, optionalArguments);
	}
	
	/**
	 * Versions are compared part by part as numbers (see compareVersions). The checks run newest
	 * first, and the first threshold at or below the version wins. Every version from 6.8 up gets
	 * MDDsfCommandFactory_6_8, and older ones get the stock CommandFactory.
	 */
	protected ICommandControl createCommandControl(DsfSession session, ILaunchConfiguration config) {
		if (compareVersions("7.7", getVersion()) <= 0) {
			return new GDBControl_7_7(session, config, new MDDsfCommandFactory_6_8());
		}
		if (compareVersions("7.4", getVersion()) <= 0) {
			return new GDBControl_7_4(session, config, new MDDsfCommandFactory_6_8());
		}
		if (compareVersions("7.2", getVersion()) <= 0) {
			return new GDBControl_7_2(session, config, new MDDsfCommandFactory_6_8());
		}
		if (compareVersions("7.0", getVersion()) <= 0) {
			return new GDBControl_7_0(session, config, new MDDsfCommandFactory_6_8());
		}
		if (compareVersions("6.8", getVersion()) <= 0) {
			return new GDBControl(session, config, new MDDsfCommandFactory_6_8());
		}
		return new GDBControl(session, config, new CommandFactory());
	}

	protected IRunControl createRunControlService(DsfSession session) {
		// With parts compared as numbers, 7.6 is above 7.5.50 (6 > 5) and gets
		// MDGDBRunControl_7_6. 7.5 counts as 7.5.0, which is below 7.5.50, so it drops to the 7.0
		// branch.
		if (compareVersions("7.5.50", getVersion()) <= 0) {
			return new MDGDBRunControl_7_6(session);
		}
		if (compareVersions("7.0", getVersion()) <= 0) {
			return new MDGDBRunControl_7_0(session);
		}
		return new MDGDBRunControl(session);
	}

	@Override
	protected MDMIBreakpointsManager createBreakpointManagerService(DsfSession session) {
		System.out.println(" === createBreakpointManagerService2 === ");
		return new MDMIBreakpointsManager(session, "org.eclipse.cdt.debug.core");
	}

	protected IExpressions createExpressionService(DsfSession session)	{
	  IMIExpressions originialExpressionService = new MDGdbExpressions(session);
	  System.out.println("@@@ === createExpressionService2 === ");
	  // Callers get the GDBPatternMatchingExpressions wrapper, built with MDGdbExpressions as its
	  // underlying expressions service.
	  return new GDBPatternMatchingExpressions(session, originialExpressionService);
    }

	protected IStack createStackService(DsfSession session) {
	   System.out.println("@@@ === createMDMIStackService2 === ");
	   return new MDMIStack(session);
	}

	/**
	 * Compares two dotted gdb versions part by part, each part by the number it starts with, a
	 * missing part counting as 0: below, at or above 0 as v1 is older than, equal to or newer than v2.
	 */
	protected static int compareVersions(String v1, String v2) {
		String[] parts1 = v1.split("\\."), parts2 = v2.split("\\.");
		// The loop runs to the longer part count, so 7.0 and 7.0.0 compare equal because the
		// missing part counts as 0.
		for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
			int diff = Long.compare(versionPart(parts1, i), versionPart(parts2, i));
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private static long versionPart(String[] parts, int i) {
		// Only the leading digits are kept: 50cvs gives 50, and a part that starts with a
		// non-digit gives an empty string and so counts as 0.
		String digits = i < parts.length ? parts[i].replaceFirst("\\D.*", "") : "";
		// Digits beyond the long range make parseLong throw NumberFormatException.
		return digits.isEmpty() ? 0 : Long.parseLong(digits);
	}

}
