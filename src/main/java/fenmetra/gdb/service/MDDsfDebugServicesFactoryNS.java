/*
 * Variant of MDDsfDebugServicesFactory that keeps all its service choices except run control. It
 * takes run control from the stock CDT classes: GDBRunControl_7_2_NS from gdb 7.2 up, and
 * GDBRunControl_7_0_NS below that.
 */
package fenmetra.gdb.service;

import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.gdb.service.GDBRunControl_7_0_NS;
import org.eclipse.cdt.dsf.gdb.service.GDBRunControl_7_2_NS;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MDDsfDebugServicesFactoryNS extends MDDsfDebugServicesFactory {
	public MDDsfDebugServicesFactoryNS(String version){
		super(version);
	}

	@Override
	protected IRunControl createRunControlService(DsfSession session) {
		if (compareVersions("7.2", getVersion()) <= 0) {
			return new GDBRunControl_7_2_NS(session);
		}
		return new GDBRunControl_7_0_NS(session);
	}	
	
}
