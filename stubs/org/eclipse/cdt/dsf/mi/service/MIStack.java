// Stand-in for Eclipse CDT's MIStack.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MIStack implements IStack {
	/**
	 * Ignores the session, unlike CDT's.
	 */
	public MIStack(DsfSession session) {
	}
}
