// Stand-in for Eclipse CDT's GDBRunControl_7_0_NS.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.service.DsfSession;

public class GDBRunControl_7_0_NS implements IRunControl {
	/**
	 * Ignores the session, unlike CDT's.
	 */
	public GDBRunControl_7_0_NS(DsfSession session) {
	}
}
