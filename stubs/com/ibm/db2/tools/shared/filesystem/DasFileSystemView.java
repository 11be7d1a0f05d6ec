// Stand-in for the file system view of a remote system: a FileSystemView rooted at the system's local folder.
package com.ibm.db2.tools.shared.filesystem;

import java.io.File;
import java.io.IOException;
import javax.swing.filechooser.FileSystemView;

/**
 * Shows the files of one remote system in a file chooser; the user cannot leave its folder.
 */
public class DasFileSystemView extends FileSystemView
{
	private final File root;
	private final DasFileSystem fileSystem;

	public DasFileSystemView(File root)
	{
		this.root = root.getAbsoluteFile();
		this.fileSystem = new DasFileSystem(this.root);
	}

	/** @return the file access of this system */
	public DasFileSystem getFileSystem()
	{
		return fileSystem;
	}

	public File createFileObject(String path)
	{
		return fileSystem.resolve(path);
	}

	public File[] getRoots()
	{
		return new File[] { root };
	}

	public boolean isRoot(File f)
	{
		return root.equals(f);
	}

	public File getHomeDirectory()
	{
		return root;
	}

	public File getDefaultDirectory()
	{
		return root;
	}

	public File getParentDirectory(File dir)
	{
		return dir == null || root.equals(dir) ? null : super.getParentDirectory(dir);
	}

	public File createNewFolder(File containingDir) throws IOException
	{
		File folder = new File(containingDir, "NewFolder");
		for (int i = 2; folder.exists(); i++)
			folder = new File(containingDir, "NewFolder" + i);
		if (!folder.mkdir())
			throw new IOException("Cannot create " + folder);
		return folder;
	}
}
