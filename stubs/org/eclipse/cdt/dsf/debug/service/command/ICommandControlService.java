// Stand-in for Eclipse CDT's ICommandControlService (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.debug.service.command;

import org.eclipse.cdt.dsf.datamodel.IDMContext;

/**
 * CDT's adds getContext and isActive; none here.
 */
public interface ICommandControlService extends ICommandControl {
	interface ICommandControlDMContext extends IDMContext {
	}
}
