// Stand-in for Eclipse CDT's IDMContext (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.datamodel;

/**
 * Empty; CDT's declares getSessionId and getParents.
 */
public interface IDMContext {
}
