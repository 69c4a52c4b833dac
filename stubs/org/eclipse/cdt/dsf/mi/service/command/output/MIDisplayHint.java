// Stand-in for Eclipse CDT's MIDisplayHint.
package org.eclipse.cdt.dsf.mi.service.command.output;

public enum MIDisplayHint {
	NONE
}
