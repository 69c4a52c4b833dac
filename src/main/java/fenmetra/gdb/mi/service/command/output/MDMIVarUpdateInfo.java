/*
 * Result of createMDMIVarUpdate; it parses nothing, and getMIOutput returns the very reply passed
 * in.
 */
package fenmetra.gdb.mi.service.command.output;

import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

/**
 * Holds gdb's reply to the -data-evaluate-expression command as it came.
 */
public class MDMIVarUpdateInfo extends MIInfo {

    public MDMIVarUpdateInfo(MIOutput out) {
        super(out);
    }
}
