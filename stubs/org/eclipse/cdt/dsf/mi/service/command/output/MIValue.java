// Stand-in for Eclipse CDT's MIValue.
package org.eclipse.cdt.dsf.mi.service.command.output;

public abstract class MIValue {
}
