// Stand-in for ZENworks' NAL libraries (see Entry): a macro of the application, type 10.
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MacroEntry extends Entry
{
	public String m_Name;
	public String m_Value;

	public MacroEntry(Entry header)
	{
		super(header.GetType(), header.GetSubType(), header.GetSize());
	}

	public MacroEntry(String name, String value)
	{
		super(10, 0, 0);
		m_Name = name;
		m_Value = value;
	}

	public void Read(DataInputStream in) throws IOException
	{
		m_Name = in.readUTF();
		m_Value = in.readUTF();
	}

	protected void WriteData(DataOutputStream out) throws IOException
	{
		out.writeUTF(m_Name);
		out.writeUTF(m_Value);
	}
}
