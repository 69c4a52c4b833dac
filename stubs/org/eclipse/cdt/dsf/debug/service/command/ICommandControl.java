// Stand-in for Eclipse CDT's ICommandControl (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.debug.service.command;

import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * CDT's declares queueCommand and more; none here.
 */
public interface ICommandControl extends IDsfService {
}
