// Stand-in for Eclipse CDT's DataRequestMonitor (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.concurrent;

/**
 * Empty; CDT's keeps the requested data.
 */
public class DataRequestMonitor<V> extends RequestMonitor {
}
