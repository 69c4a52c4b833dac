/*
 * Expression service the all-stop factory puts behind GDBPatternMatchingExpressions as its
 * delegate.
 */
package fenmetra.gdb.service;

import org.eclipse.cdt.dsf.mi.service.MIExpressions;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MDGdbExpressions extends MIExpressions {
	public MDGdbExpressions(DsfSession session) {
		super(session);
	}
}
