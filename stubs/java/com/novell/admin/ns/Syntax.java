// Stand-in for Novell's NDS namespace: an attribute's syntax, which makes new values (see AdminNamespace).
package com.novell.admin.ns;

public class Syntax
{
	/**
	 * A value holding the object's text: numbers become decimal text.
	 */
	public ValueComponent createValueComponent(Object value)
	{
		return new HexValue(this, value.toString().getBytes());
	}
}
