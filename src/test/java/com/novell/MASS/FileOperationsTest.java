/*
 * Checks the file tasks of MASS on application objects whose App:Copy Files stream points at real
 * files in a temporary folder. The tasks are renaming a source file to its target name, moving
 * newer company files into a reservoir folder, and reporting missing source files. Each case
 * writes the files and builds an object whose App:Macros stream maps SRC and RES to folders. It
 * then opens MASS on that object with one task box selected, runs MakeChanges, and checks the
 * files on disk, the source path read back from the stream, and the message or error text.
 * FileInfo's version comparison is checked directly on files built by versioned.
 */
package com.novell.MASS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.zenworks.nal.common.lib.aot.FileEntry;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;

/**
 * File rename, file reservoir, source file check. Paths are Windows paths: on this
 * machine "%SRC%\X.FIL" is the file "files\X.FIL" in the temporary folder.
 */
public class FileOperationsTest extends MASSTest
{
	/**
	 * Where the separator is a slash, "files\\X.FIL" is a single name containing a backslash. That
	 * is the same path %SRC%\X.FIL expands to: root + "/files" + "\X.FIL".
	 */
	File file(String name)
	{
		return new File(folder.getRoot(), name);
	}

	byte[] macros() throws Exception
	{
		// SRC and RES expand to the folder root followed by "/files" and "/res", so "%SRC%\\X.FIL"
		// expands to root + "/files\\X.FIL".
		return stream(macro("SRC", folder.getRoot() + "/files"), macro("RES", folder.getRoot() + "/res"));
	}

	String source(String path) throws Exception
	{
		// Reads back the first Copy Files entry and turns its source path bytes into text, still
		// in macro form such as "%SRC%\\NOTEPAD.DLL".
		return new String(((FileEntry) entries(path, "App:Copy Files").get(0)).m_SourceFile);
	}

	/**
	 * A file with a version resource, as FileInfo reads it.
	 */
	static byte[] versioned(String company, int a, int b, int c, int d)
	{
		// The buffer holds 256 bytes: 32 before the text and 28 + 2n for a company name of n
		// characters. Names longer than 98 characters make put overflow.
		ByteBuffer data = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
		data.put("MZ".getBytes());
		data.position(16);
		// At offset 16 come two fixed words, then the version as two ints with a and c in the high
		// 16 bits. For example, versioned(.., 2, 0, 0, 1) writes 0x00020000 and then 0x00000001.
		data.putInt(0xFEEF04BD).putInt(0x10000).putInt(a << 16 | b).putInt(c << 16 | d);
		// The company name follows as UTF-16LE text, after the key "CompanyName" and two NUL
		// characters, and is ended by one NUL.
		data.put(("CompanyName\0\0" + company + "\0").getBytes(StandardCharsets.UTF_16LE));
		// Only the bytes written are returned, so the file length depends on the company name.
		return Arrays.copyOf(data.array(), data.position());
	}

	MASSAction rename(String... objects) throws Exception
	{
		MASSAction mass = open(objects);
		// Only the rename task is switched on; callers pick the conflict option before
		// MakeChanges.
		mass.Box_DoFileRename.setSelected(true);
		return mass;
	}

	@Test
	public void renamesSourceFileToItsTargetName() throws Exception
	{
		write(file("files\\X.FIL"), "data".getBytes());
		// The copy entry's source is %SRC%\X.FIL and its target C:\APP\NOTEPAD.DLL, so the rename
		// moves the target's name, NOTEPAD.DLL, into the source folder.
		app("Notepad", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\X.FIL", "C:\\APP\\NOTEPAD.DLL")));
		MASSAction mass = rename("Notepad");
		mass.MakeChanges();
		assertFalse(file("files\\X.FIL").exists());
		assertEquals("data", new String(Files.readAllBytes(file("files\\NOTEPAD.DLL").toPath())));
		// The stream is rewritten to point at the new name and keeps the macro form of the folder.
		assertEquals("%SRC%\\NOTEPAD.DLL", source("Notepad"));
		assertEquals("", mass.Text_Errors.getText());
	}

	@Test
	public void renameConflictsFollowTheChosenOption() throws Exception
	{
		write(file("files\\A.FIL"), "new".getBytes());
		write(file("files\\A.DLL"), "old".getBytes());
		// A.DLL is made a minute older than A.FIL, so under "use newer" the renamed A.FIL replaces
		// it.
		file("files\\A.DLL").setLastModified(System.currentTimeMillis() - 60000);
		write(file("files\\B.FIL"), "b".getBytes());
		write(file("files\\B.DLL"), "taken".getBytes());
		app("Newer", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\A.FIL", "C:\\APP\\A.DLL")));
		app("Suffix", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\B.FIL", "C:\\APP\\B.DLL")));
		MASSAction mass = rename("Newer");
		mass.Radio_FileRenameUseNewer.setSelected(true);
		mass.MakeChanges();
		assertEquals("new", new String(Files.readAllBytes(file("files\\A.DLL").toPath())));
		assertEquals("%SRC%\\A.DLL", source("Newer"));

		mass = rename("Suffix");
		mass.Radio_FileRenameAppendSuffix.setSelected(true);
		mass.MakeChanges();
		// Under "append suffix" the taken name B.DLL is left alone, the source becomes B.DLL.1,
		// and the entry then points at B.DLL.1.
		assertEquals("b", new String(Files.readAllBytes(file("files\\B.DLL.1").toPath())));
		assertEquals("taken", new String(Files.readAllBytes(file("files\\B.DLL").toPath())));
		assertEquals("%SRC%\\B.DLL.1", source("Suffix"));

		write(file("files\\C.FIL"), "c".getBytes());
		write(file("files\\C.DLL"), "c".getBytes());
		app("Nothing", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\C.FIL", "C:\\APP\\C.DLL")));
		mass = rename("Nothing");
		mass.Radio_FileRenameDoNothing.setSelected(true);
		mass.MakeChanges();
		// Under "do nothing" a taken target name leaves both the file and the pointer unchanged.
		assertTrue(file("files\\C.FIL").exists());
		assertEquals("%SRC%\\C.FIL", source("Nothing"));
	}

	@Test
	public void fileListRepointsObjectsWhoseSourceWasRenamedBefore() throws Exception
	{
		write(file("files\\X.FIL"), "data".getBytes());
		byte[] files = stream(file("%SRC%\\X.FIL", "C:\\APP\\X.DLL"));
		// Both objects share one source file. After First renames it, Second's entry still names
		// X.FIL, which no longer exists.
		app("First", "App:Macros", macros(), "App:Copy Files", files);
		app("Second", "App:Macros", macros(), "App:Copy Files", files);
		MASSAction mass = rename("First", "Second");
		mass.MakeChanges();
		assertEquals("%SRC%\\X.DLL", source("First"));
		assertEquals("%SRC%\\X.DLL", source("Second"));
		// The second object is repointed from the list of earlier renames, which is reported as a
		// "(History List)" message.
		assertTrue(mass.Text_Messages.getText().contains("(History List) Changed pointer from: %SRC%\\X.FIL to %SRC%\\X.DLL"));

		write(file("files\\Y.FIL"), "data".getBytes());
		files = stream(file("%SRC%\\Y.FIL", "C:\\APP\\Y.DLL"));
		app("Third", "App:Macros", macros(), "App:Copy Files", files);
		app("Fourth", "App:Macros", macros(), "App:Copy Files", files);
		mass = rename("Third", "Fourth");
		// With the file list off, Fourth cannot follow Third's rename. It keeps pointing at Y.FIL,
		// and reading the expanded path ends in an error.
		mass.Box_MaintainFileList.setSelected(false);
		mass.MakeChanges();
		assertEquals("%SRC%\\Y.FIL", source("Fourth"));
		assertTrue(mass.Text_Errors.getText().contains("Problem reading source file: " + folder.getRoot() + "/files\\Y.FIL"));
	}

	@Test
	public void reservoirTakesNewerCompanyFilesOfTheListedExtensions() throws Exception
	{
		byte[] newer = versioned("Microsoft Corporation", 2, 0, 0, 1);
		write(file("files\\X.DLL"), newer);
		write(file("res\\X.DLL"), versioned("Microsoft Corporation", 1, 0, 0, 0));
		write(file("files\\Y.EXE"), newer);
		write(file("files\\Z.DLL"), versioned("Other Vendor", 3, 0, 0, 0));
		app("Notepad", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\X.DLL", "C:\\APP\\X.DLL")));
		app("Wordpad", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\Y.EXE", "C:\\APP\\Y.EXE")));
		app("Calc", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\Z.DLL", "C:\\APP\\Z.DLL")));
		MASSAction mass = open("Notepad", "Wordpad", "Calc");
		mass.Box_DoFileRes.setSelected(true);
		mass.Text_FileResLocation.setText("%RES%");
		// The stamp "microsoft" matches "Microsoft Corporation" despite the case and the extra
		// word, and "dll,ocx" matches the upper-case .DLL extension. Y.EXE is outside the list and
		// Z.DLL carries another company, so both stay where they are.
		mass.Text_FileCompanyStamp.setText("microsoft");
		mass.Text_FileResList.setText("dll,ocx");
		mass.MakeChanges();
		// The newer file moves into the reservoir, replacing the older copy there, and its source
		// is repointed to %RES%.
		assertFalse(file("files\\X.DLL").exists());
		assertArrayEquals(newer, Files.readAllBytes(file("res\\X.DLL").toPath()));
		assertEquals("%RES%\\X.DLL", source("Notepad"));
		assertEquals("%SRC%\\Y.EXE", source("Wordpad"));
		assertEquals("%SRC%\\Z.DLL", source("Calc"));
		assertTrue(file("files\\Z.DLL").exists());
	}

	@Test
	public void olderFileLeavesTheReservoirAsItIs() throws Exception
	{
		byte[] kept = versioned("Microsoft Corporation", 2, 0, 0, 1);
		write(file("files\\X.DLL"), versioned("Microsoft Corporation", 1, 0, 0, 0));
		write(file("res\\X.DLL"), kept);
		app("Notepad", "App:Macros", macros(), "App:Copy Files", stream(file("%SRC%\\X.DLL", "C:\\APP\\X.DLL")));
		MASSAction mass = open("Notepad");
		mass.Box_DoFileRes.setSelected(true);
		// The trailing backslash on the location still yields %RES%\X.DLL, with a single
		// separator.
		mass.Text_FileResLocation.setText("%RES%\\");
		mass.MakeChanges();
		// The older source file is removed without overwriting the reservoir's newer copy, and the
		// object is still repointed to the reservoir.
		assertFalse(file("files\\X.DLL").exists());
		assertArrayEquals(kept, Files.readAllBytes(file("res\\X.DLL").toPath()));
		assertEquals("%RES%\\X.DLL", source("Notepad"));
	}

	@Test
	public void verifyNamesMissingSourceFiles() throws Exception
	{
		write(file("files\\HERE.FIL"), "data".getBytes());
		app("Notepad", "App:Macros", macros(), "App:Copy Files",
			stream(file("%SRC%\\HERE.FIL", "C:\\APP\\HERE.DLL"), file("%SRC%\\GONE.FIL", "C:\\APP\\GONE.DLL")));
		MASSAction mass = open("Notepad");
		mass.Box_SourceFileVerify.setSelected(true);
		mass.MakeChanges();
		// Only the missing file is reported, with its expanded path and the object name; the
		// existing HERE.FIL gives no line.
		assertEquals("Problem reading: " + folder.getRoot() + "/files\\GONE.FIL in Notepad\n", mass.Text_Messages.getText());
	}

	@Test
	public void fileVersionsCompareByComponent() throws Exception
	{
		MainShell.getInstance(); // the console loads FileInfo's library before MASS runs
		write(file("two"), versioned("Microsoft", 2, 0, 0, 1));
		write(file("one"), versioned("Microsoft", 1, 0, 0, 0));
		FileInfo two = new FileInfo(file("two").getPath());
		FileInfo one = new FileInfo(file("one").getPath());
		assertTrue(two.isLarger(one));
		assertFalse(one.isLarger(two));
		assertFalse(two.isLarger(two));
	}
}
