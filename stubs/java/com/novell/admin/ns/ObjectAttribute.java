// Stand-in for Novell's NDS namespace: an attribute's values (see AdminNamespace).
package com.novell.admin.ns;

import java.util.Enumeration;
import java.util.Vector;

public class ObjectAttribute
{
	private final Vector values = new Vector();
	boolean changed = false;

	ObjectAttribute(ValueComponent value)
	{
		values.add(value);
	}

	public Enumeration getValueComponents()
	{
		return values.elements();
	}

	public void replaceComponent(ValueComponent oldValue, ValueComponent newValue)
	{
		values.set(values.indexOf(oldValue), newValue);
		changed = true;
	}
}
