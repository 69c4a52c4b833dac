// Stand-in for Eclipse CDT's IMIExecutionDMContext.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.debug.service.IRunControl;

public interface IMIExecutionDMContext extends IRunControl.IExecutionDMContext {
}
