// Stand-in for Eclipse CDT's IDsfService (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.service;

/**
 * Empty; CDT's declares getSession, initialize and shutdown.
 */
public interface IDsfService {
}
