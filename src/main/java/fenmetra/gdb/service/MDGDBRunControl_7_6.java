/*
 * Run control the all-stop factory gives for gdb 7.7 and 7.10 in the tests.
 */
package fenmetra.gdb.service;

import org.eclipse.cdt.dsf.gdb.service.GDBRunControl_7_6;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MDGDBRunControl_7_6 extends GDBRunControl_7_6 {
	public MDGDBRunControl_7_6(DsfSession session) {
		super(session);
	}
}
