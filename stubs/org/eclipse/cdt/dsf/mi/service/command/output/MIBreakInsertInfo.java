// Stand-in for Eclipse CDT's MIBreakInsertInfo.
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIBreakInsertInfo extends MIInfo {
	public MIBreakInsertInfo(MIOutput record) {
		super(record);
	}
}
