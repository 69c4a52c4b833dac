// Stand-in for Eclipse CDT's MIResult.
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIResult {
	private final String variable;
	private final MIValue value;

	/**
	 * Both parts are fixed at construction here, unlike CDT, whose MIResult is filled in later
	 * through setters.
	 */
	public MIResult(String variable, MIValue value) {
		this.variable = variable;
		this.value = value;
	}

	public MIValue getMIValue() {
		return value;
	}

	@Override
	public String toString() {
		return variable + "=" + value;
	}
}
