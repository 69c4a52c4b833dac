/*
 * Declares a DSF service with two asynchronous operations on a command-control context: sending a
 * string, and fetching a version string through a request monitor.
 */
package fenmetra.gdb.service;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService;
import org.eclipse.cdt.dsf.service.IDsfService;

public interface IGDBExtendedFunctions extends IDsfService{
    void notify(ICommandControlService.ICommandControlDMContext context, String data, RequestMonitor scannotify);
    void getVersion(ICommandControlService.ICommandControlDMContext context, DataRequestMonitor<String> rm);

}
