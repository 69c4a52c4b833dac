// Stand-in for Eclipse CDT's MIOutput.
package org.eclipse.cdt.dsf.mi.service.command.output;

/** One reply of gdb to a command: its result record. */
public class MIOutput {
	private final MIResultRecord resultRecord;

	/**
	 * CDT's MIOutput also holds out-of-band records.
	 */
	public MIOutput(MIResultRecord resultRecord) {
		this.resultRecord = resultRecord;
	}

	public MIResultRecord getMIResultRecord() {
		return resultRecord;
	}

	@Override
	public String toString() {
		return String.valueOf(resultRecord);
	}
}
