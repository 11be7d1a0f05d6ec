// Stand-in for the object model's remote systems: each system named by the property remote.systems is a local folder.
package com.ibm.db2.common.objmodels.dbobjs;

import java.io.File;
import java.util.Vector;

/**
 * A remote system whose files the file dialogs can reach. The systems are configured by the
 * system property <code>remote.systems</code>, a comma-separated list of
 * <code>name=folder</code> entries (e.g. <code>HOSTA=/tmp/hosta</code>); each system's files
 * are those under its local folder.
 */
public class CommonSystemImpl
{
	private final String name;
	private final File folder;

	public CommonSystemImpl(String name, File folder)
	{
		this.name = name;
		this.folder = folder;
	}

	/**
	 * @param refresh accepted for the callers' sake; the property is read on every call
	 * @return the configured systems, empty when none are configured
	 */
	public static Vector<CommonSystemImpl> getSystems(boolean refresh)
	{
		Vector<CommonSystemImpl> systems = new Vector<CommonSystemImpl>();
		String list = System.getProperty("remote.systems", "");
		for (String entry : list.split(",")) {
			int eq = entry.indexOf('=');
			if (eq > 0)
				systems.add(new CommonSystemImpl(entry.substring(0, eq).trim(), new File(entry.substring(eq + 1).trim())));
		}
		return systems;
	}

	/** @return the local folder that holds this system's files */
	public File getFolder()
	{
		return folder;
	}

	public String toString()
	{
		return name;
	}
}
