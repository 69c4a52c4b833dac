// Stand-in for Eclipse CDT's ICommand (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.debug.service.command;

/**
 * CDT's declares getContext and coalesceWith; none here.
 */
public interface ICommand<V> {
}
