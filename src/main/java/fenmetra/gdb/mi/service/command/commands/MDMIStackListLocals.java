/*
 * Sends -data-evaluate-expression with the caller's expression, not a stack-listing command, and
 * wraps GDB's reply in MDMIStackListLocalsInfo. The four constructors differ only in the context
 * type handed to MICommand, and each prints a trace line to standard output.
 */
package fenmetra.gdb.mi.service.command.commands;

import fenmetra.gdb.mi.service.command.output.MDMIStackListLocalsInfo;

import org.eclipse.cdt.dsf.debug.service.IExpressions;
import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService;
import org.eclipse.cdt.dsf.mi.service.IMIExecutionDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class MDMIStackListLocals extends MICommand<MDMIStackListLocalsInfo> {

    /**
     * The expression is sent exactly as given, as the command's single argument.
     */
    public MDMIStackListLocals(ICommandControlService.ICommandControlDMContext ctx, String expr) {
        super(ctx, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression Command : "+expr.toString());
   }

    public MDMIStackListLocals(IMIExecutionDMContext execDmc, String expr) {
        super(execDmc, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression : IExecution : "+expr.toString());
   }

    public MDMIStackListLocals(IStack.IFrameDMContext frameDmc, String expr) {
        super(frameDmc, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression MDMIStackListlocals Frame: "+expr.toString());
   }

    /**
     * The trace shows the context's own expression rather than expr. Only expr is put into the
     * command.
     */
    public MDMIStackListLocals(IExpressions.IExpressionDMContext exprDmc, String expr) {
        super(exprDmc, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression : Expression : "+exprDmc.getExpression().toString());
   }

    /**
     * The log label reads MIStackListLocals no matter which class runs. The full reply goes to
     * MDMIStackListLocalsInfo, which does any parsing.
     */
    @Override
    public MDMIStackListLocalsInfo getResult(MIOutput out) {
    	System.out.println("MIStackListLocals:getResult MIOutput="+out.toString());
        return new MDMIStackListLocalsInfo(out);
    }

}
