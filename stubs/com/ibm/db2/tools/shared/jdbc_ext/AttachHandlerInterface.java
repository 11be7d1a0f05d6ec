// Stand-in for the instance-attach handler type; the code only passes it along (usually null).
package com.ibm.db2.tools.shared.jdbc_ext;

/**
 * Handle for attaching to a server instance.
 */
public interface AttachHandlerInterface
{
}
