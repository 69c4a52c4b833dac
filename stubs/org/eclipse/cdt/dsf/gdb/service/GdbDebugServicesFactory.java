// Stand-in for Eclipse CDT's GdbDebugServicesFactory.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.mi.service.MIBreakpointsManager;
import org.eclipse.cdt.dsf.service.DsfSession;

/** Builds the services that a debug session asks for; a subclass supplies the create methods. */
public abstract class GdbDebugServicesFactory {
	private final String version;

	public GdbDebugServicesFactory(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Dispatches only two service types; CDT's factory also builds command control, stack,
	 * expressions and others.
	 */
	@SuppressWarnings("unchecked")
	public <V> V createService(Class<V> clazz, DsfSession session, Object... optionalArguments) {
		if (MIBreakpointsManager.class.isAssignableFrom(clazz)) {
			return (V) createBreakpointManagerService(session);
		}
		if (IRunControl.class.isAssignableFrom(clazz)) {
			return (V) createRunControlService(session);
		}
		return null;
	}

	protected abstract MIBreakpointsManager createBreakpointManagerService(DsfSession session);

	protected abstract IRunControl createRunControlService(DsfSession session);
}
