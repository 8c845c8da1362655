// Stand-in for ZENworks' NAL libraries (not served by any registry): reads a stream attribute of an
// object and collects a new value for it, which SaveData gives to the object.
package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StreamValueIOBuffer
{
	private final NSObject object;
	private final String attribute;
	private ByteArrayOutputStream output;

	public StreamValueIOBuffer(NSObject object, String attribute)
	{
		this.object = object;
		this.attribute = attribute;
	}

	/**
	 * The attribute's bytes, or null when the object has no such attribute.
	 */
	public DataInputStream GetInputStream()
	{
		ObjectAttribute value = object.getAttribute(attribute);
		if (value == null)
			return null;
		return new DataInputStream(new ByteArrayInputStream(((HexValue) value.getValueComponents().nextElement()).getValue()));
	}

	/**
	 * Collects the attribute's new value.
	 */
	public DataOutputStream GetOutputStream()
	{
		output = new ByteArrayOutputStream();
		return new DataOutputStream(output);
	}

	/**
	 * The streams are over byte arrays: closing them releases nothing.
	 */
	public void CloseInputStream()
	{
	}

	public void CloseOutputStream()
	{
	}

	/**
	 * The collected bytes become the attribute's value in the object.
	 */
	public void SaveData()
	{
		object.setAttributeValue(attribute, output.toByteArray());
	}
}
