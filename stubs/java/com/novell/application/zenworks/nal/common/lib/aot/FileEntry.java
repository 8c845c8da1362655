// Stand-in for ZENworks' NAL libraries (see Entry): a file the application copies, type 1.
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FileEntry extends Entry
{
	public byte[] m_SourceFile;
	public byte[] m_TargetFile;

	public FileEntry(Entry header)
	{
		super(header.GetType(), header.GetSubType(), header.GetSize());
	}

	public void Read(DataInputStream in) throws IOException
	{
		m_SourceFile = ReadBytes(in);
		m_TargetFile = ReadBytes(in);
	}

	protected void WriteData(DataOutputStream out) throws IOException
	{
		WriteBytes(out, m_SourceFile);
		WriteBytes(out, m_TargetFile);
	}
}
