// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): the objects selected in the console.
package com.novell.application.console.snapin;

import java.util.Vector;

public class ObjectEntryCollection
{
	private final Vector entries;

	public ObjectEntryCollection(Vector entries)
	{
		this.entries = entries;
	}

	public ObjectEntryEnumeration elements()
	{
		return new ObjectEntryEnumeration(entries);
	}
}
