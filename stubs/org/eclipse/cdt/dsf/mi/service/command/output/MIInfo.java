// Stand-in for Eclipse CDT's MIInfo.
package org.eclipse.cdt.dsf.mi.service.command.output;

/** What a command makes of gdb's reply. */
public class MIInfo {
	private final MIOutput miOutput;

	public MIInfo(MIOutput record) {
		this.miOutput = record;
	}

	public MIOutput getMIOutput() {
		return miOutput;
	}

	public boolean isDone() {
		MIResultRecord rr = miOutput.getMIResultRecord();
		return rr != null && "done".equals(rr.getResultClass());
	}
}
