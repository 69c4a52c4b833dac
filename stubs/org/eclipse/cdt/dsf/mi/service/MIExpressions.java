// Stand-in for Eclipse CDT's MIExpressions.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.service.DsfSession;

public class MIExpressions implements IMIExpressions {
	/**
	 * Ignores the session, unlike CDT's.
	 */
	public MIExpressions(DsfSession session) {
	}
}
