// Stand-in for Eclipse CDT's CommandFactory.
package org.eclipse.cdt.dsf.mi.service.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.dsf.debug.service.IBreakpoints;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIBreakInsertInfo;

/** Builds the MI commands sent to gdb. */
public class CommandFactory {
	/**
	 * Only this builder of CDT's many is kept.
	 */
	public ICommand<MIBreakInsertInfo> createMIDPrintfInsert(IBreakpoints.IBreakpointsTargetDMContext ctx,
			boolean isTemporary, String condition, int ignoreCount, int tid, boolean disabled, String location,
			String printfStr) {
		List<String> params = new ArrayList<>();
		if (isTemporary) {
			params.add("-t");
		}
		if (condition != null && !condition.isEmpty()) {
			params.add("-c");
			params.add(condition);
		}
		if (ignoreCount > 0) {
			params.add("-i");
			params.add(Integer.toString(ignoreCount));
		}
		if (tid > 0) {
			params.add("-p");
			params.add(Integer.toString(tid));
		}
		if (disabled) {
			params.add("-d");
		}
		params.add(location);
		params.add(printfStr);
		return new MICommand<>(ctx, "-dprintf-insert", params.toArray(new String[0]));
	}
}
