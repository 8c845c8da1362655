/*
 * Builds a tree of objects under a JUnit temporary folder, each object a folder and each attribute
 * a file, and opens MASS on objects selected in the console singleton. Stream attributes are
 * written with stream and the entry builders, and read back through MASSStreamHandler. A new
 * AdminNamespace is made over tree() for each lookup, so objects written just before select or
 * entries are seen. Frames are disposed after each test so that window finds only the current
 * test's windows.
 */
package com.novell.MASS;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.MacroEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Vector;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * A tree in a temporary folder, and MASS opened on a selection of it as the console opens it.
 */
public abstract class MASSTest
{
	/**
	 * A fresh folder is made for each test method and JUnit deletes it afterwards, so one test's
	 * tree never reaches another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Disposes every frame after each test, so window and later tests do not see windows left
	 * open.
	 */
	@After
	public void closeWindows()
	{
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
			frames[i].dispose();
	}

	/**
	 * The showing window of that title.
	 */
	static Frame window(String title)
	{
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
		{
			// Only showing frames count, so a disposed frame with the same title is skipped; the
			// first match in getFrames order is returned.
			if (frames[i].isShowing() && frames[i].getTitle().equals(title))
				return frames[i];
		}
		throw new AssertionError("No window " + title);
	}

	/**
	 * The components of that class inside a container.
	 */
	static Vector components(Container container, Class type)
	{
		// Walks depth first, with each parent before its children. A match that is also a
		// container is searched too, so get(0) gives the first match in that order.
		Vector found = new Vector();
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			if (type.isInstance(children[i]))
				found.add(children[i]);
			if (children[i] instanceof Container)
				found.addAll(components((Container) children[i], type));
		}
		return found;
	}

	File tree() throws Exception
	{
		return new File(folder.getRoot(), "tree");
	}

	/**
	 * An object of the tree; attributes are given as name, value pairs.
	 */
	void object(String path, String objectClass, Object... attributes) throws Exception
	{
		// A path such as "Apps/Office" makes nested folders, creating parents as needed; the class
		// name goes into the file "Object Class".
		File object = new File(tree(), path);
		object.mkdirs();
		write(new File(object, "Object Class"), objectClass.getBytes());
		// Attributes come in name, value pairs. Byte arrays are written as they are and any other
		// value as its toString text, so the number 3 becomes the content "3". An odd count fails
		// on the missing value.
		for (int i = 0; i < attributes.length; i += 2)
		{
			Object value = attributes[i + 1];
			write(new File(object, (String) attributes[i]), value instanceof byte[] ? (byte[]) value : value.toString().getBytes());
		}
	}

	void app(String path, Object... attributes) throws Exception
	{
		object(path, "App:Application", attributes);
	}

	static void write(File file, byte[] data) throws Exception
	{
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
	}

	String read(String path, String attribute) throws Exception
	{
		// Reads an attribute file back as text, for example "4" after a version increase of one
		// from "3".
		return new String(Files.readAllBytes(new File(new File(tree(), path), attribute).toPath()));
	}

	/**
	 * A stream attribute holding the entries.
	 */
	static byte[] stream(Entry... entries) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The stamp comes first because the reader checks it with VerifyStream before any entry;
		// the entries follow in the order given.
		Entry.StampStream(out);
		for (int i = 0; i < entries.length; i++)
			entries[i].Write(out);
		return bytes.toByteArray();
	}

	static MacroEntry macro(String name, String value)
	{
		return new MacroEntry(name, value);
	}

	static RegValueEntry registry(String key, String data)
	{
		RegValueEntry entry = new RegValueEntry(new Entry(5, 0, 0));
		entry.m_Key = key;
		entry.m_Data = data;
		return entry;
	}

	static FileEntry file(String source, String target)
	{
		// Only the source and target paths are set, as bytes in the platform charset.
		FileEntry entry = new FileEntry(new Entry(1, 0, 0));
		entry.m_SourceFile = source.getBytes();
		entry.m_TargetFile = target.getBytes();
		return entry;
	}

	/**
	 * The entries of a stream attribute, read back as MASS reads them.
	 */
	Vector entries(String path, String attribute) throws Exception
	{
		AdminNamespace namespace = new AdminNamespace(tree());
		// init is called before any handler is built.
		MASSStreamHandler.init();
		MASSStreamHandler handler = new MASSStreamHandler(attribute, namespace.getDetails(namespace.getEntry(path)));
		// The stamp is checked and consumed first. The loop then reads until no bytes remain,
		// taking each entry from handler.entry after readEntry.
		Entry.VerifyStream(handler.iStream);
		Vector entries = new Vector();
		while (handler.iStream.available() > 0)
		{
			handler.readEntry();
			entries.add(handler.entry);
		}
		return entries;
	}

	/**
	 * The macros of App:Macros as NAME=value, in their order.
	 */
	String macros(String path) throws Exception
	{
		Vector entries = entries(path, "App:Macros");
		String text = "";
		for (int i = 0; i < entries.size(); i++)
			text += (i > 0 ? " " : "") + ((MacroEntry) entries.get(i)).m_Name + "=" + ((MacroEntry) entries.get(i)).m_Value;
		return text;
	}

	/**
	 * Selects objects of the tree in the console.
	 */
	void select(String... selected) throws Exception
	{
		AdminNamespace namespace = new AdminNamespace(tree());
		Vector entries = new Vector();
		for (int i = 0; i < selected.length; i++)
			entries.add(namespace.getEntry(selected[i]));
		// Replaces the console's current selection with the listed objects, in the order given.
		MainShell.getInstance().setCurrentSelections(new ObjectEntryCollection(entries));
	}

	/**
	 * MASS opened from the console on the selected objects.
	 */
	MASSAction open(String... selected) throws Exception
	{
		select(selected);
		MASSAction mass = new MASSAction();
		// Start works on the selection just set, so select must come first.
		mass.Start(false);
		return mass;
	}
}
