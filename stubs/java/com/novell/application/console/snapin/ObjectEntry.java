// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): an object of the tree.
package com.novell.application.console.snapin;

import com.novell.admin.ns.AdminNamespace;

public class ObjectEntry
{
	private final String name;
	private final String typeName;
	private final ObjectType objectType;
	private final String path;

	/**
	 * @param path	where the namespace finds the object, such as "Apps/Notepad"
	 */
	public ObjectEntry(String name, String typeName, ObjectType objectType, String path)
	{
		this.name = name;
		this.typeName = typeName;
		this.objectType = objectType;
		this.path = path;
	}

	public String getName()
	{
		return name;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public ObjectType getObjectType()
	{
		return objectType;
	}

	public AdminNamespace getNamespace()
	{
		return objectType.getNamespace();
	}

	public String getPath()
	{
		return path;
	}
}
