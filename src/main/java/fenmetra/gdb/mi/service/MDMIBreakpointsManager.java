/*
 * Breakpoints manager from the mruby services factory; it passes session and contributor id
 * straight to MIBreakpointsManager.
 */
package fenmetra.gdb.mi.service;

import org.eclipse.cdt.dsf.mi.service.MIBreakpointsManager;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MDMIBreakpointsManager extends MIBreakpointsManager {
	public MDMIBreakpointsManager(DsfSession session, String contributorId) {
		super(session, contributorId);
	}
}
