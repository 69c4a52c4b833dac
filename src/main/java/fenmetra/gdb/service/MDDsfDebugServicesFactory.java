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

	/**
	 * Checks run in this order and the first match wins. Anything unmatched goes to the base
	 * factory, including a command control request that has no ILaunchConfiguration argument.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public <V> V createService( Class<V> clazz, DsfSession session, Object... optionalArguments ) {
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
			for (Object obj : optionalArguments) {
				if (obj instanceof ILaunchConfiguration) {
					System.out.println(" === commandControl OK === ");
					return (V) createCommandControl(session, (ILaunchConfiguration)obj);
				}
			}
		} else if (IStack.class.isAssignableFrom(clazz)) {
			System.out.println(" === createService IStack(VariableManager) === ");
			return (V) createStackService(session);
		}		
		return super.createService(clazz, session, optionalArguments);
	}
	
	/**
	 * Versions are compared as strings, character by character. The checks therefore run newest
	 * first, and the first threshold at or below the version wins. Every version from 6.8 up gets
	 * MDDsfCommandFactory_6_8, and older ones get the stock CommandFactory.
	 */
	protected ICommandControl createCommandControl(DsfSession session, ILaunchConfiguration config) {
		if ("7.7".compareTo(getVersion()) <= 0) {
			return new GDBControl_7_7(session, config, new MDDsfCommandFactory_6_8());
		}
		if ("7.4".compareTo(getVersion()) <= 0) {
			return new GDBControl_7_4(session, config, new MDDsfCommandFactory_6_8());
		}
		if ("7.2".compareTo(getVersion()) <= 0) {
			return new GDBControl_7_2(session, config, new MDDsfCommandFactory_6_8());
		}
		if ("7.0".compareTo(getVersion()) <= 0) {
			return new GDBControl_7_0(session, config, new MDDsfCommandFactory_6_8());
		}
		if ("6.8".compareTo(getVersion()) <= 0) {
			return new GDBControl(session, config, new MDDsfCommandFactory_6_8());
		}
		return new GDBControl(session, config, new CommandFactory());
	}

	/**
	 * The base factory's createService reaches this for run control. From "7.5.50" up the 7_6
	 * variant is used.
	 */
	protected IRunControl createRunControlService(DsfSession session) {
		if ("7.5.50".compareTo(getVersion()) <= 0) {
			return new MDGDBRunControl_7_6(session);
		}
		if ("7.0".compareTo(getVersion()) <= 0) {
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
	  // The custom service is wrapped in CDT's pattern-matching expression service, which
	  // delegates to it.
	  IMIExpressions originialExpressionService = new MDGdbExpressions(session);
	  System.out.println("@@@ === createExpressionService2 === ");
	  return new GDBPatternMatchingExpressions(session, originialExpressionService);
    }

	protected IStack createStackService(DsfSession session) {
	   System.out.println("@@@ === createMDMIStackService2 === ");
	   return new MDMIStack(session);
	}

}
