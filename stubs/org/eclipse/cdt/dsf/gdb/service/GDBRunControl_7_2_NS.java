// Stand-in for Eclipse CDT's GDBRunControl_7_2_NS.
package org.eclipse.cdt.dsf.gdb.service;

import org.eclipse.cdt.dsf.service.DsfSession;

public class GDBRunControl_7_2_NS extends GDBRunControl_7_0_NS {
	public GDBRunControl_7_2_NS(DsfSession session) {
		super(session);
	}
}
