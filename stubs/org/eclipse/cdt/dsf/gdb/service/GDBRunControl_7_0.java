// Stand-in for Eclipse CDT's GDBRunControl_7_0.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.service.DsfSession;

public class GDBRunControl_7_0 extends GDBRunControl {
	public GDBRunControl_7_0(DsfSession session) {
		super(session);
	}
}
