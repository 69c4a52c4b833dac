/*
 * Builds a GDB/MI -data-evaluate-expression request and turns GDB's reply into an MDMICurrentInfo.
 * The constructors differ in context type and in whether the caller supplies the expression. When
 * the caller does not, the shared callFuncName string is sent. Each constructor logs to standard
 * output after the parent constructor has stored the command.
 */
package fenmetra.gdb.mi.service.command.commands;

import fenmetra.gdb.mi.service.command.output.MDMICurrentInfo;

import org.eclipse.cdt.dsf.debug.service.IExpressions;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService;
import org.eclipse.cdt.dsf.mi.service.IMIExecutionDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class MDMIGetCurrent extends MICommand<MDMICurrentInfo> {
	/**
	 * The field is static and not final. Reassigning it changes the expression sent by every later
	 * constructor that has no expr argument, but not by commands already built.
	 */
	static String callFuncName = "getCurrent(mrb)";	
	
    /**
     * A null expr reaches the parent first and is then dereferenced by the log line, which throws
     * NullPointerException.
     */
    public MDMIGetCurrent(ICommandControlService.ICommandControlDMContext ctx, String expr) {
        super(ctx, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression Command : "+expr.toString());
   }

    public MDMIGetCurrent(IMIExecutionDMContext execDmc, String expr) {
        super(execDmc, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression : IExecution : "+expr.toString());
   }

    public MDMIGetCurrent(IMIExecutionDMContext execDmc) {
        super(execDmc, "-data-evaluate-expression", new String[] { callFuncName });
    	System.out.println("-data-evaluate-expression : IExecution : "+callFuncName);
   }

    public MDMIGetCurrent(IRunControl.IExecutionDMContext execDmc) {
        super(execDmc, "-data-evaluate-expression", new String[] { callFuncName });
    	System.out.println("-data-evaluate-expression : IExecution : "+callFuncName);
   }

    /**
     * Takes a frame context and the caller's expression, and sends the same command as the other
     * constructors.
     */
    public MDMIGetCurrent(IStack.IFrameDMContext frameDmc, String expr) {
        super(frameDmc, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression MDMICallinfoSize Frame: "+expr.toString());
   }

    /**
     * The log prints the expression held by the context, not expr, so the trace can show different
     * text from what is actually sent.
     */
    public MDMIGetCurrent(IExpressions.IExpressionDMContext exprDmc, String expr) {
        super(exprDmc, "-data-evaluate-expression", new String[] { expr });
    	System.out.println("-data-evaluate-expression : Expression : "+exprDmc.getExpression().toString());
   }

    public MDMIGetCurrent(IExpressions.IExpressionDMContext exprDmc) {
        super(exprDmc, "-data-evaluate-expression", new String[] { callFuncName });
    	System.out.println("-data-evaluate-expression : Expression : "+callFuncName);
   }

    /**
     * The whole MIOutput is passed on unparsed. Reading any values out of it is left to
     * MDMICurrentInfo.
     */
    @Override
    public MDMICurrentInfo getResult(MIOutput out) {
    	System.out.println("MIStackListLocals:getResult MIOutput="+out.toString());
        return new MDMICurrentInfo(out);
    }

}
