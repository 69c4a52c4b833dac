// Stand-in for Eclipse CDT's MICommand.
package org.eclipse.cdt.dsf.mi.service.command.commands;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

/** An MI command; toString gives the command line sent to gdb. */
public class MICommand<V extends MIInfo> implements ICommand<V> {
	private final String operation;
	private final String[] parameters;

	/**
	 * The context is dropped; CDT's MICommand keeps it.
	 */
	public MICommand(IDMContext ctx, String operation, String[] params) {
		this.operation = operation;
		this.parameters = params;
	}

	public MIInfo getResult(MIOutput out) {
		return new MIInfo(out);
	}

	@Override
	public String toString() {
		StringBuilder line = new StringBuilder(operation);
		for (String param : parameters) {
			// A parameter with blanks or quotes goes as an MI C-string.
			if (param.matches(".*[\\s\"].*")) {
				param = "\"" + param.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
			}
			line.append(' ').append(param);
		}
		return line.toString();
	}
}
