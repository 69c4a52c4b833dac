// Stand-in for Eclipse CDT's IRunControl (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * CDT's declares resume, suspend and step; none here.
 */
public interface IRunControl extends IDsfService {
	interface IExecutionDMContext extends IDMContext {
	}
}
