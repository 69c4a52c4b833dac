/*
 * Parses a gdb MI reply into a call-info record of name, line and frame index by scanning the text
 * of each constant result, not by walking MI tuples. The constructor does all the parsing, and
 * only once the record is done. Fields with no match keep their defaults. getMDMICurrent then
 * packs the parsed values into one cached MDMICurrent, along with the three flags, which keep
 * their initial values.
 */
package fenmetra.gdb.mi.service.command.output;

import org.eclipse.cdt.dsf.mi.service.command.output.MIConst;
import org.eclipse.cdt.dsf.mi.service.command.output.MIDisplayHint;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResult;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResultRecord;
import org.eclipse.cdt.dsf.mi.service.command.output.MIValue;

public class MDMICurrentInfo extends MIInfo{
	String 	name="";
	int		line;
	MDMICurrent 	currentInfo;
	int				ciidx;		// call info frame index
	private boolean isDynamic= false;
	private boolean hasMore = false;
	private MIDisplayHint displayHint = MIDisplayHint.NONE;

    public MDMICurrentInfo(MIOutput record) {
        super(record);
        if (isDone()) {
        	System.out.println(" --- MDMICurrentInfo --- ");
            MIOutput out = getMIOutput();
            MIResultRecord rr = out.getMIResultRecord();
            if (rr != null) {
                MIResult[] results = rr.getMIResults();
                for (int i = 0 ;i < results.length; i++) {
                    MIValue resultVal = results[i].getMIValue();
                    String text="";
                    if(resultVal instanceof MIConst) {
                    	text = ((MIConst) resultVal).getString();
                    }
                	// A key found at index 0 counts as absent, since each test is pos > 0. If
                	// name= is missing, pos becomes -1 and the line= search restarts at index 0.
                	int pos = text.indexOf("result=");
                	if ( pos > 0 ) {
                		pos = text.indexOf("name=", pos +1);
                		if ( pos > 0 ) {
                			int epos = text.indexOf(",", pos +1);
                			if ( epos > 0 ) {
                				// The slice skips the five key characters plus two more and drops
                				// the two before the comma, so name=\"main\", yields main.
                				name= text.substring(pos+7 , epos-2);
                				pos=epos;
                			}
                		}
                		pos = text.indexOf("line=", pos +1);
                		if ( pos > 0 ) {
                			int epos = text.indexOf(",",pos +1);
                			if ( epos > 0 ) {
                				// This uses the same slicing as name. A slice that is not a plain
                				// integer makes parseInt throw NumberFormatException out of the
                				// constructor.
                				line= Integer.parseInt(text.substring(pos+7 , epos-2));
                				pos=epos;
                			}
                		}
                		pos = text.indexOf("ciidx=", pos +1);
                		if ( pos > 0 ) {
                			int epos = text.indexOf("}",pos +1);
                			if ( epos > 0 ) {
                				// ciidx= is six characters, hence pos+8, and the value ends two
                				// characters before the closing brace.
                				ciidx= Integer.parseInt(text.substring(pos+8 , epos-2));
                			}
                		}
                	}
                }             
            }
        	System.out.println(" --- callinfo file="+name +", line="+line+", ciidx="+ciidx+" --- ");
        }
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public int getLine() {
        return line;
    }

    public boolean hasMore() {
        return hasMore;
    }

	public String getName() {
		return name;
	}
	
	public int getCiidx() {
		return ciidx;
	}

    public MIDisplayHint getDisplayHint() {
        return displayHint;
    }

    public MDMICurrent getMDMICurrent() {
    	// The object is built on the first call only, and later calls return that same object.
    	if ( currentInfo == null) {
    		currentInfo = new MDMICurrent(name, line, ciidx, isDynamic, hasMore, displayHint );
    	}
    	return currentInfo;
    }
}
