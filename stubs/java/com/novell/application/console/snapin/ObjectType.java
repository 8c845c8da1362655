// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): the namespace that holds an object.
package com.novell.application.console.snapin;

import com.novell.admin.ns.AdminNamespace;

public class ObjectType
{
	private final AdminNamespace namespace;

	public ObjectType(AdminNamespace namespace)
	{
		this.namespace = namespace;
	}

	public AdminNamespace getNamespace()
	{
		return namespace;
	}
}
