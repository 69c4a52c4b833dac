// Stand-in for Eclipse CDT's RequestMonitor (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.concurrent;

/**
 * Empty; CDT's tracks status and completion.
 */
public class RequestMonitor {
}
