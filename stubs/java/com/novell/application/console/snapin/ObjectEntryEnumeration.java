// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): walks a list of objects.
package com.novell.application.console.snapin;

import java.util.Vector;

public class ObjectEntryEnumeration
{
	private final Vector entries;
	private int next = 0;

	public ObjectEntryEnumeration(Vector entries)
	{
		this.entries = entries;
	}

	public boolean hasMoreElements()
	{
		return next < entries.size();
	}

	public ObjectEntry next()
	{
		return (ObjectEntry) entries.get(next++);
	}
}
