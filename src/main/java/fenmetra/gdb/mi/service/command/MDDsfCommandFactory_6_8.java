/*
 * Extends the GDB 6.8 command factory with one override and three families of builder methods. The
 * override rewrites a dynamic-printf format string, then passes it and every other argument to the
 * parent's builder. Each builder family has overloads keyed by context type. Every overload except
 * the getCurrent ones prints a trace line to standard output, and all of them hand the context and
 * string to the command constructor with the same parameter type. The factory keeps no state, so
 * its methods can be called in any order.
 */
package fenmetra.gdb.mi.service.command;

import fenmetra.gdb.mi.service.command.commands.MDMIGetCurrent;
import fenmetra.gdb.mi.service.command.commands.MDMIStackListLocals;
import fenmetra.gdb.mi.service.command.commands.MDMIVarUpdate;
import fenmetra.gdb.mi.service.command.output.MDMICurrentInfo;
import fenmetra.gdb.mi.service.command.output.MDMIStackListLocalsInfo;
import fenmetra.gdb.mi.service.command.output.MDMIVarUpdateInfo;

import org.eclipse.cdt.dsf.debug.service.IBreakpoints;
import org.eclipse.cdt.dsf.debug.service.IExpressions;
import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.debug.service.IStack;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService;
import org.eclipse.cdt.dsf.gdb.service.command.CommandFactory_6_8;
import org.eclipse.cdt.dsf.mi.service.IMIExecutionDMContext;
import org.eclipse.cdt.dsf.mi.service.command.output.MIBreakInsertInfo;

public class MDDsfCommandFactory_6_8 extends CommandFactory_6_8 {

    /**
     * The anchored regex changes the string only when its first character is a double quote, and
     * it replaces just that one quote. For example, "\"x=%d\",x" becomes "\"[EX] x=%d\",x". A
     * string without a leading quote goes to the parent unchanged, and a null one throws
     * NullPointerException before the parent is reached.
     */
    @Override
    public ICommand<MIBreakInsertInfo> createMIDPrintfInsert(IBreakpoints.IBreakpointsTargetDMContext ctx,
            boolean isTemporary,
            String condition,
            int ignoreCount,
            int tid,
            boolean disabled,
            String location,
            String printfStr) {
    	// Prefix the dprintf format string with an "[EX] " marker
    	printfStr = printfStr.replaceFirst("^\"", "\"[EX] ");
        return super.createMIDPrintfInsert(ctx, isTemporary, condition, ignoreCount, tid, disabled, location, printfStr);
    }

    /**
     * The four createMDMIStackListLocals overloads differ only in context type. Java picks one at
     * compile time from the static type of the argument, and the context is forwarded to the
     * MDMIStackListLocals constructor of the same parameter type.
     */
    public ICommand<MDMIStackListLocalsInfo> createMDMIStackListLocals(ICommandControlService.ICommandControlDMContext ctx, String expr) {
    	System.out.println("mruby MDLOG:CommandFactory:createMDMIStackListLocals ICommandControlDMContext");
        return new MDMIStackListLocals(ctx,expr);
    }

	public ICommand<MDMIStackListLocalsInfo> createMDMIStackListLocals(IMIExecutionDMContext execDmc, String expr) {
		System.out.println("mruby MDLOG:CommandFactory:createMDMIStackListLocals IMIExecutionDMContext");
		return new MDMIStackListLocals(execDmc,expr);
	}
	public ICommand<MDMIStackListLocalsInfo> createMDMIStackListLocals(IStack.IFrameDMContext frameDmc, String expr) {
		System.out.println("mruby MDLOG:CommandFactory:createMDMIStackListLocals IFrameDMContext");
		return new MDMIStackListLocals(frameDmc,expr);
	}
	public ICommand<MDMIStackListLocalsInfo> createMDMIStackListLocals(IExpressions.IExpressionDMContext exprDmc, String expr) {
		System.out.println("mruby MDLOG:CommandFactory:createMDMIStackListLocals IExpressionDMContext");
		return new MDMIStackListLocals(exprDmc,expr);
	}

    /**
     * These builders mirror the locals builders. The command they create sends expr through
     * -data-evaluate-expression rather than a var-update request, so the reply carries whatever
     * GDB evaluates for that expression.
     */
    public ICommand<MDMIVarUpdateInfo> createMDMIVarUpdate(ICommandControlService.ICommandControlDMContext ctx, String expr) {
    	System.out.println("mruby MDLOG:CommandFactory:createMDMIVarUpdate ICommandControlDMContext");
        return new MDMIVarUpdate(ctx,expr);
    }

    public ICommand<MDMIVarUpdateInfo> createMDMIVarUpdate(IMIExecutionDMContext execDmc, String expr) {
    	System.out.println("mruby MDLOG:CommandFactory:createMDMIVarUpdate IMIExpressionDMContext");
        return new MDMIVarUpdate(execDmc,expr);
    }

    public ICommand<MDMIVarUpdateInfo> createMDMIVarUpdate(IStack.IFrameDMContext frameDmc, String expr) {
    	System.out.println("mruby MDLOG:CommandFactory:createMDMIVarUpdate IFrameDMContext");
        return new MDMIVarUpdate(frameDmc,expr);
    }

    public ICommand<MDMIVarUpdateInfo> createMDMIVarUpdate(IExpressions.IExpressionDMContext exprDmc, String expr) {
    	System.out.println("mruby MDLOG:CommandFactory:createMDMIVarUpdate IExpressionDMContext");
        return new MDMIVarUpdate(exprDmc,expr);
    }
    
	/**
	 * Overloads that take a string send it as the expression. Overloads without one let
	 * MDMIGetCurrent fall back to its fixed getCurrent(mrb) expression.
	 */
	public ICommand<MDMICurrentInfo> createMDMIGetCurrent(ICommandControlService.ICommandControlDMContext dmc, String name) {
		return new MDMIGetCurrent(dmc,name);
	}

	public ICommand<MDMICurrentInfo> createMDMIGetCurrent(IMIExecutionDMContext dmc) {
		return new MDMIGetCurrent(dmc);
	}

	/**
	 * Accepts the general run-control execution context, so a caller that only holds an
	 * IRunControl context can build the command without casting to the MI type.
	 */
	public ICommand<MDMICurrentInfo> createMDMIGetCurrent(IRunControl.IExecutionDMContext dmc) {
		return new MDMIGetCurrent(dmc);
	}

	public ICommand<MDMICurrentInfo> createMDMIGetCurrent(IExpressions.IExpressionDMContext exprDmc, String expr) {
		return new MDMIGetCurrent(exprDmc,expr);
	}
	public ICommand<MDMICurrentInfo> createMDMIGetCurrent(IExpressions.IExpressionDMContext exprDmc) {
		return new MDMIGetCurrent(exprDmc);
	}

}
