// Stand-in for Eclipse CDT's DsfSession (the host, CDT, is not served here).
package org.eclipse.cdt.dsf.service;

/**
 * Made with new here; CDT uses DsfSession.startSession.
 */
public class DsfSession {
}
