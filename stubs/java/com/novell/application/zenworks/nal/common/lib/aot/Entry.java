// Stand-in for ZENworks' NAL libraries (not served by any registry): one entry of an application
// object's stream. A stream is a stamp followed by entries; an entry is a header (type, sub type,
// size of its data) followed by its data. A bare Entry reads the header only; the concrete class for
// the type, made from that header, then reads its own data.
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Entry
{
	private static final int STAMP = 0x414F5453; // "AOTS"
	private int type;
	private int subType;
	private int size;

	public Entry()
	{
	}

	public Entry(int type, int subType, int size)
	{
		this.type = type;
		this.subType = subType;
		this.size = size;
	}

	public int GetType()
	{
		return type;
	}

	public int GetSubType()
	{
		return subType;
	}

	public int GetSize()
	{
		return size;
	}

	/**
	 * Reads the header; a concrete entry reads its data.
	 */
	public void Read(DataInputStream in) throws IOException
	{
		type = in.readInt();
		subType = in.readInt();
		size = in.readInt();
	}

	/**
	 * Writes the header, with the size of the data as it is now, and the data.
	 */
	public void Write(DataOutputStream out) throws IOException
	{
		byte[] data = Data();
		out.writeInt(type);
		out.writeInt(subType);
		out.writeInt(data.length);
		out.write(data);
	}

	protected void WriteData(DataOutputStream out) throws IOException
	{
	}

	public void CalcHeaderSize() throws IOException
	{
		size = Data().length;
	}

	private byte[] Data() throws IOException
	{
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		WriteData(new DataOutputStream(data));
		return data.toByteArray();
	}

	public static void VerifyStream(DataInputStream in) throws IOException
	{
		if (in.readInt() != STAMP)
			throw new IOException("Not a stream of entries");
	}

	public static void StampStream(DataOutputStream out) throws IOException
	{
		out.writeInt(STAMP);
	}

	protected static byte[] ReadBytes(DataInputStream in) throws IOException
	{
		byte[] bytes = new byte[in.readInt()];
		in.readFully(bytes);
		return bytes;
	}

	protected static void WriteBytes(DataOutputStream out, byte[] bytes) throws IOException
	{
		out.writeInt(bytes.length);
		out.write(bytes);
	}
}
