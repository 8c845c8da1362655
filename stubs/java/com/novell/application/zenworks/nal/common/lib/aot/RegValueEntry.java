// Stand-in for ZENworks' NAL libraries (see Entry): a registry value the application sets, type 5.
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RegValueEntry extends Entry
{
	public String m_Key;
	public String m_Data;

	public RegValueEntry(Entry header)
	{
		super(header.GetType(), header.GetSubType(), header.GetSize());
	}

	public void Read(DataInputStream in) throws IOException
	{
		m_Key = in.readUTF();
		m_Data = in.readUTF();
	}

	protected void WriteData(DataOutputStream out) throws IOException
	{
		out.writeUTF(m_Key);
		out.writeUTF(m_Data);
	}
}
