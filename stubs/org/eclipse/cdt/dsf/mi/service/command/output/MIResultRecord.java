// Stand-in for Eclipse CDT's MIResultRecord.
package org.eclipse.cdt.dsf.mi.service.command.output;

/** A result record of gdb: ^class,variable=value,... */
public class MIResultRecord {
	private final String resultClass;
	private final MIResult[] results;

	/**
	 * CDT's record also carries a token.
	 */
	public MIResultRecord(String resultClass, MIResult... results) {
		this.resultClass = resultClass;
		this.results = results;
	}

	public String getResultClass() {
		return resultClass;
	}

	public MIResult[] getMIResults() {
		return results;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("^").append(resultClass);
		for (MIResult result : results) {
			text.append(',').append(result);
		}
		return text.toString();
	}
}
