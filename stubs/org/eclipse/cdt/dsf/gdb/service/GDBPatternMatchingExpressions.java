// Stand-in for Eclipse CDT's GDBPatternMatchingExpressions.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.mi.service.IMIExpressions;
import org.eclipse.cdt.dsf.service.DsfSession;

/** Wraps the expression service that does the work. */
public class GDBPatternMatchingExpressions implements IMIExpressions {
	private final IMIExpressions delegate;

	/**
	 * The session is ignored here; CDT's service keeps it.
	 */
	public GDBPatternMatchingExpressions(DsfSession session, IMIExpressions delegate) {
		this.delegate = delegate;
	}

	public IMIExpressions getDelegate() {
		return delegate;
	}
}
