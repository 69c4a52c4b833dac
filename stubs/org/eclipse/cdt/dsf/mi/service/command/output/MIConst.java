// Stand-in for Eclipse CDT's MIConst.
package org.eclipse.cdt.dsf.mi.service.command.output;

/** A C-string value of gdb's reply, kept as gdb sent it between the quotes. */
public class MIConst extends MIValue {
	private final String cstring;

	public MIConst(String cstring) {
		this.cstring = cstring;
	}

	/** The value with the C-string escapes undone. */
	public String getString() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < cstring.length(); i++) {
			char c = cstring.charAt(i);
			// Maps only \n and \t; CDT's also decodes octal and other escapes.
			if (c == '\\' && i + 1 < cstring.length()) {
				c = cstring.charAt(++i);
				c = c == 'n' ? '\n' : c == 't' ? '\t' : c;
			}
			text.append(c);
		}
		return text.toString();
	}

	@Override
	public String toString() {
		return "\"" + cstring + "\"";
	}
}
