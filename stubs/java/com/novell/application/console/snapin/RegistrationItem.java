// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): a snap-in class registered in a scope.
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.scope.GlobalScope;

public class RegistrationItem
{
	private final GlobalScope scope;
	private final String className;

	public RegistrationItem(GlobalScope scope, String className)
	{
		this.scope = scope;
		this.className = className;
	}

	public GlobalScope getScope()
	{
		return scope;
	}

	public String getClassName()
	{
		return className;
	}
}
