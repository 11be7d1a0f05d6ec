// Stand-in for the database driver's CLOB value class; only its class literal is used (as a table renderer key).
package COM.ibm.db2.jdbc.app;

/**
 * The class of CLOB values returned by the driver.
 */
public class DB2Clob
{
}
