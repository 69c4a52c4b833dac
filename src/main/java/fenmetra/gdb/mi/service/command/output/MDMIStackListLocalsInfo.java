/*
 * Result of createMDMIStackListLocals; it parses nothing, so callers read the reply through
 * getMIOutput themselves.
 */
package fenmetra.gdb.mi.service.command.output;

import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

/**
 * Holds gdb's reply to the -data-evaluate-expression command as it came.
 */
public class MDMIStackListLocalsInfo extends MIInfo {

    public MDMIStackListLocalsInfo(MIOutput out) {
        super(out);
    }
}
