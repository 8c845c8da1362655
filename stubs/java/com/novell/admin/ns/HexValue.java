// Stand-in for Novell's NDS namespace: a value held as the bytes of its attribute file (see AdminNamespace).
package com.novell.admin.ns;

public class HexValue extends ValueComponent
{
	private final byte[] value;

	public HexValue(Syntax syntax, byte[] value)
	{
		super(syntax);
		this.value = value;
	}

	public byte[] getValue()
	{
		return value;
	}

	/**
	 * The value as text; integers are stored as decimal text.
	 */
	public String toString()
	{
		return new String(value);
	}
}
