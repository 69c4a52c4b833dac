// Stand-in for Eclipse CDT's GDBRunControl_7_6.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.service.DsfSession;

public class GDBRunControl_7_6 extends GDBRunControl_7_0 {
	public GDBRunControl_7_6(DsfSession session) {
		super(session);
	}
}
