// Stand-in for Eclipse CDT's MIBreakpointsManager.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.cdt.dsf.service.IDsfService;

public class MIBreakpointsManager implements IDsfService {
	/**
	 * Both arguments are ignored, unlike CDT's.
	 */
	public MIBreakpointsManager(DsfSession session, String contributorId) {
	}
}
