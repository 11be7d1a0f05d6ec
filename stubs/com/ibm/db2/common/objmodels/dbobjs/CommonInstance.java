// Stand-in for the object model's server instance; the code only passes it along (null).
package com.ibm.db2.common.objmodels.dbobjs;

/**
 * A server instance of the object model.
 */
public class CommonInstance
{
}
