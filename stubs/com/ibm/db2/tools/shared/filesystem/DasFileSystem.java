// Stand-in for the remote file access of the administration server: reads and writes UTF-8 text files under a system's local folder.
package com.ibm.db2.tools.shared.filesystem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;

import com.ibm.db2.tools.conn.CommonContext;

/**
 * The files of one remote system, kept under a local folder. Errors are not thrown but put
 * into the caller's context.
 */
public class DasFileSystem
{
	private final File root;

	public DasFileSystem(File root)
	{
		this.root = root.getAbsoluteFile();
	}

	/**
	 * Resolves a file name: a path already under the folder stays as it is, any other name is
	 * taken relative to the folder.
	 */
	File resolve(String name)
	{
		File f = new File(name).getAbsoluteFile();
		if (f.toPath().normalize().startsWith(root.toPath()))
			return f;
		return new File(root, name);
	}

	/**
	 * @param file the file name
	 * @param offset the first character to return
	 * @param length the number of characters, -1 for all to the end
	 * @param cx receives the error, if any
	 * @return the text, or null on error
	 */
	public String readFileInText(String file, long offset, int length, CommonContext cx)
	{
		try {
			String text = new String(Files.readAllBytes(resolve(file).toPath()), StandardCharsets.UTF_8);
			int from = (int) Math.min(offset, text.length());
			int to = length < 0 ? text.length() : Math.min(text.length(), from + length);
			return text.substring(from, to);
		}
		catch (IOException e) {
			cx.setException(new SQLException(e.toString(), e));
			return null;
		}
	}

	/**
	 * Writes the first <code>length</code> characters of <code>text</code> to the file,
	 * replacing what it held.
	 * @param mode the write mode; the code passes 2 (create or replace), the only mode here
	 */
	public void writeFileInText(String file, String text, byte mode, int length, CommonContext cx)
	{
		try {
			Files.write(resolve(file).toPath(), text.substring(0, Math.min(length, text.length())).getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e) {
			cx.setException(new SQLException(e.toString(), e));
		}
	}
}
