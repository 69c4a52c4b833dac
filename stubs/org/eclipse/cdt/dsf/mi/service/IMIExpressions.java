// Stand-in for Eclipse CDT's IMIExpressions.
package org.eclipse.cdt.dsf.mi.service;

import org.eclipse.cdt.dsf.debug.service.IExpressions;

public interface IMIExpressions extends IExpressions {
}
