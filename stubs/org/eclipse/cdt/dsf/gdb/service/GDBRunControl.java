// Stand-in for Eclipse CDT's GDBRunControl.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.service.DsfSession;

public class GDBRunControl implements IRunControl {
	/**
	 * Ignores the session, unlike CDT's.
	 */
	public GDBRunControl(DsfSession session) {
	}
}
