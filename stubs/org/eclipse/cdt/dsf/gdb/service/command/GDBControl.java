// Stand-in for Eclipse CDT's GDBControl.
package org.eclipse.cdt.dsf.gdb.service.command;

import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService;
import org.eclipse.cdt.dsf.mi.service.command.CommandFactory;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.ILaunchConfiguration;

/** Sends the commands built by its command factory to gdb. */
public class GDBControl implements ICommandControlService {
	private final CommandFactory commandFactory;

	/**
	 * Session and configuration are ignored here, unlike CDT's GDBControl.
	 */
	public GDBControl(DsfSession session, ILaunchConfiguration config, CommandFactory factory) {
		this.commandFactory = factory;
	}

	public CommandFactory getCommandFactory() {
		return commandFactory;
	}
}
