// Stand-in for Novell's NDS namespace (not served by any registry): the directory tree is a folder.
// Each object is a sub-folder named by the object; its file "Object Class" holds the object's class
// and every other file is one attribute, named by the attribute and holding the value's bytes.
package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class AdminNamespace
{
	private final File tree;

	public AdminNamespace(File tree)
	{
		this.tree = tree;
	}

	/**
	 * The object at a path below the tree folder, such as "Apps/Notepad".
	 */
	public ObjectEntry getEntry(String path) throws IOException
	{
		File folder = new File(tree, path);
		String typeName = new String(Files.readAllBytes(new File(folder, "Object Class").toPath())).trim();
		return new ObjectEntry(folder.getName(), typeName, new ObjectType(this), path);
	}

	/**
	 * The objects in a container; any other object is a leaf and has none.
	 */
	public ObjectEntryEnumeration getChildren(ObjectEntry entry) throws SnapinException
	{
		if (!entry.getTypeName().equals("Organization") && !entry.getTypeName().equals("Organizational Unit"))
			throw new SnapinException(entry.getName() + " is a leaf object");
		File folder = new File(tree, entry.getPath());
		String[] names = folder.list();
		Arrays.sort(names);
		Vector children = new Vector();
		try
		{
			for (int i = 0; i < names.length; i++)
			{
				if (new File(folder, names[i]).isDirectory())
					children.add(getEntry(entry.getPath() + "/" + names[i]));
			}
		}
		catch (IOException e)
		{
			throw new SnapinException(e.toString());
		}
		return new ObjectEntryEnumeration(children);
	}

	public NSObject getDetails(ObjectEntry entry) throws IOException
	{
		return new NSObject(new File(tree, entry.getPath()));
	}

	/**
	 * Writes the object's changed attributes back to their files.
	 */
	public void update(NSObject object) throws IOException
	{
		Enumeration names = object.attributes.keys();
		while (names.hasMoreElements())
		{
			String name = (String) names.nextElement();
			ObjectAttribute attribute = (ObjectAttribute) object.attributes.get(name);
			if (attribute.changed)
			{
				FileOutputStream out = new FileOutputStream(new File(object.folder, name));
				out.write(((HexValue) attribute.getValueComponents().nextElement()).getValue());
				out.close();
				attribute.changed = false;
			}
		}
	}
}
