/*
 * Value holder for one mruby call-info position: name, line and ciidx, plus gdb's dynamic,
 * more-children and display-hint flags. All six are set once in the constructor, and because the
 * fields are package-private, only code in this package can read them.
 */
package fenmetra.gdb.mi.service.command.output;

import org.eclipse.cdt.dsf.mi.service.command.output.MIDisplayHint;

/**
 * The current mruby call-info position read by MDMICurrentInfo.
 */
public class MDMICurrent {
	String 	name;
	int		line;
	int		ciidx;		// call info frame index
	boolean isDynamic;
	boolean hasMore;
	MIDisplayHint displayHint;

	public MDMICurrent(String name, int line, int ciidx, boolean isDynamic, boolean hasMore, MIDisplayHint displayHint) {
		this.name = name;
		this.line = line;
		this.ciidx = ciidx;
		this.isDynamic = isDynamic;
		this.hasMore = hasMore;
		this.displayHint = displayHint;
	}
}
