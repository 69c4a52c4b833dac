/*
 * Run control the all-stop factory gives for gdb 7.5 in the tests.
 */
package fenmetra.gdb.service;

import org.eclipse.cdt.dsf.gdb.service.GDBRunControl_7_0;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MDGDBRunControl_7_0 extends GDBRunControl_7_0 {
	public MDGDBRunControl_7_0(DsfSession session) {
		super(session);
	}
}
