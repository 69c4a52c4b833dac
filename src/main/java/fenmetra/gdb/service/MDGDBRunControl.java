/*
 * All-stop run control the factory gives for gdb 6.8; it only forwards the session.
 */
package fenmetra.gdb.service;

import org.eclipse.cdt.dsf.gdb.service.GDBRunControl;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MDGDBRunControl extends GDBRunControl {
	public MDGDBRunControl(DsfSession session) {
		super(session);
	}
}
