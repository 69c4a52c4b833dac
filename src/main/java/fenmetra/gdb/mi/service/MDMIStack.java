/*
 * Stack service the factory gives for IStack; it only forwards the session to MIStack.
 */
package fenmetra.gdb.mi.service;

import org.eclipse.cdt.dsf.mi.service.MIStack;
import org.eclipse.cdt.dsf.service.DsfSession;

public class MDMIStack extends MIStack {
	public MDMIStack(DsfSession session) {
		super(session);
	}
}
