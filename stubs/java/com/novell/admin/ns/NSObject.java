// Stand-in for Novell's NDS namespace: one object's attributes, read from its folder (see AdminNamespace).
package com.novell.admin.ns;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Hashtable;

public class NSObject
{
	final File folder;
	final Hashtable attributes = new Hashtable();
	private static final Syntax syntax = new Syntax();

	NSObject(File folder) throws IOException
	{
		this.folder = folder;
		File[] files = folder.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isFile() && !files[i].getName().equals("Object Class"))
				attributes.put(files[i].getName(), new ObjectAttribute(new HexValue(syntax, Files.readAllBytes(files[i].toPath()))));
		}
	}

	/**
	 * The attribute, or null when the object has none of that name.
	 */
	public ObjectAttribute getAttribute(String name)
	{
		return (ObjectAttribute) attributes.get(name);
	}

	/**
	 * Gives an attribute a new value, adding the attribute when the object lacks it
	 * (ZENworks' StreamValueIOBuffer saves streams through this).
	 */
	public void setAttributeValue(String name, byte[] value)
	{
		ObjectAttribute attribute = getAttribute(name);
		if (attribute == null)
		{
			attribute = new ObjectAttribute(new HexValue(syntax, value));
			attribute.changed = true;
			attributes.put(name, attribute);
		}
		else
			attribute.replaceComponent((ValueComponent) attribute.getValueComponents().nextElement(), new HexValue(syntax, value));
	}
}
