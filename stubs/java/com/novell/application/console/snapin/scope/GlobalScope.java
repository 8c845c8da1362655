// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): a scope that holds in every part of the console.
package com.novell.application.console.snapin.scope;

public class GlobalScope
{
	private final String type;

	public GlobalScope(String type)
	{
		this.type = type;
	}

	public String getType()
	{
		return type;
	}
}
