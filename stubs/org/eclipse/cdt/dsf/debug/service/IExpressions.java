// Stand-in for Eclipse CDT's IExpressions (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * CDT's declares createExpression and more; none here.
 */
public interface IExpressions extends IDsfService {
	interface IExpressionDMContext extends IDMContext {
		String getExpression();
	}
}
