// Stand-in for the command model: holds the script statement that a Show SQL dialog displays.
package com.ibm.db2.common.objmodels.cmdmodel;

/**
 * A command model holding one script statement.
 */
public class UIModel
{
	private final String statement;

	public UIModel(String statement)
	{
		this.statement = statement;
	}

	/** @return the statement */
	public String getScriptStatement()
	{
		return statement;
	}

	/**
	 * @param terminator text put after the statement, e.g. ";\n"
	 * @return the statement followed by the terminator
	 */
	public String getScriptStatement(String terminator)
	{
		return statement + terminator;
	}
}
