/*
 * Checks the search, search-and-replace and MSI registry cleaner tasks on one Notepad object whose
 * plain attributes and App:Macros stream contain "WINDOWS". Search only reports "Found match in
 * <field> in <object>" lines and writes nothing back. Replace rewrites plain attributes, launch
 * scripts and stream entries. The chosen duplicate handling decides what happens when a replaced
 * macro name matches an existing one. The cleaner drops entries under the installer keys from both
 * registry stream attributes.
 */
package com.novell.MASS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;
import org.junit.Test;

/**
 * Search, search and replace, the MSI registry cleaner.
 */
public class SearchTest extends MASSTest
{
	void notepad() throws Exception
	{
		// Under replacement the macro DIR_WINDOWS becomes DIR_WINNT and so matches the existing
		// DIR_WINNT=2; the description holds no "windows".
		app("Notepad", "App:Path", "C:\\WINDOWS\\NOTEPAD.EXE", "App:Startup Script", "CD C:\\WINDOWS",
			"App:Description", "Text editor", "App:Parameters", "/p C:\\WINDOWS\\README.TXT",
			"App:Macros", stream(macro("DIR_WINDOWS", "1"), macro("DIR_WINNT", "2"), macro("SYS", "C:\\WINDOWS\\SYSTEM")));
	}

	MASSAction replace(String handling) throws Exception
	{
		notepad();
		MASSAction mass = open("Notepad");
		mass.Box_DoSearch.setSelected(true);
		mass.Text_SearchText.setText("windows");
		mass.Box_ApplyReplace.setSelected(true);
		mass.Text_ReplaceText.setText("WINNT");
		// Any other value, such as "old", keeps the default duplicate option.
		if (handling.equals("new"))
			mass.Radio_SRNew.setSelected(true);
		if (handling.equals("ignore"))
			mass.Radio_SRIgnore.setSelected(true);
		mass.MakeChanges();
		return mass;
	}

	@Test
	public void searchReportsMatchesAndChangesNothing() throws Exception
	{
		notepad();
		byte[] macros = Files.readAllBytes(new File(tree(), "Notepad/App:Macros").toPath());
		MASSAction mass = open("Notepad");
		mass.Box_DoSearch.setSelected(true);
		mass.Text_SearchText.setText("notepad");
		// With macros excluded, "notepad" is found only in App:Path.
		mass.Box_SRMacros.setSelected(false);
		mass.MakeChanges();
		String messages = mass.Text_Messages.getText();
		assertEquals("Found match in Path in Notepad\n", messages);

		mass = open("Notepad");
		mass.Box_DoSearch.setSelected(true);
		mass.Text_SearchText.setText("windows");
		// Macros are searched by default. "windows" matches "WINDOWS" ignoring case in four fields
		// but not the description, and the attribute files and the macro stream bytes stay as they
		// were.
		mass.MakeChanges();
		messages = mass.Text_Messages.getText();
		assertTrue(messages, messages.contains("Found match in Macros in Notepad"));
		assertTrue(messages, messages.contains("Found match in Launch Scripts in Notepad"));
		assertTrue(messages, messages.contains("Found match in Path in Notepad"));
		assertTrue(messages, messages.contains("Found match in Parameters in Notepad"));
		assertFalse(messages, messages.contains("Description"));
		assertEquals("C:\\WINDOWS\\NOTEPAD.EXE", read("Notepad", "App:Path"));
		assertEquals("CD C:\\WINDOWS", read("Notepad", "App:Startup Script"));
		assertArrayEquals(macros, Files.readAllBytes(new File(tree(), "Notepad/App:Macros").toPath()));
	}

	@Test
	public void replacesInEntriesStreamsAndAttributesKeepingTheOriginalOfDuplicates() throws Exception
	{
		MASSAction mass = replace("old");
		assertEquals("C:\\WINNT\\NOTEPAD.EXE", read("Notepad", "App:Path"));
		assertEquals("/p C:\\WINNT\\README.TXT", read("Notepad", "App:Parameters"));
		assertEquals("CD C:\\WINNT", read("Notepad", "App:Startup Script"));
		// Under the default option the existing DIR_WINNT=2 is kept over the renamed
		// DIR_WINDOWS=1, and SYS's value is replaced too.
		assertEquals("DIR_WINNT=2 SYS=C:\\WINNT\\SYSTEM", macros("Notepad"));
		assertTrue(mass.Text_Messages.getText().contains("Made replacements in Macros in Notepad"));
	}

	@Test
	public void duplicatesMadeByReplacingTakeTheNewEntryOrAreKept() throws Exception
	{
		replace("new");
		// "new" keeps the renamed entry with value 1 in place of the old one, while "ignore" keeps
		// both. The folder is deleted and recreated between the runs so the second starts from the
		// same tree.
		assertEquals("DIR_WINNT=1 SYS=C:\\WINNT\\SYSTEM", macros("Notepad"));
		folder.delete();
		folder.create();
		replace("ignore");
		assertEquals("DIR_WINNT=1 DIR_WINNT=2 SYS=C:\\WINNT\\SYSTEM", macros("Notepad"));
	}

	@Test
	public void msiCleanerRemovesTheInstallerKeysOnly() throws Exception
	{
		app("Notepad",
			"App:Registry Settings", stream(
				registry("HKEY_LOCAL_MACHINE\\Software\\Classes\\Installer\\Products\\1234", "a"),
				registry("HKEY_CURRENT_USER\\Software\\Notepad", "b"),
				registry("HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Installer\\UserData", "c")),
			"App:Registry Settings Always", stream(
				registry("HKEY_LOCAL_MACHINE\\SOFTWARE\\CLASSES\\INSTALLER\\Features\\1234", "d"),
				registry("HKEY_LOCAL_MACHINE\\Software\\Notepad", "e")));
		MASSAction mass = open("Notepad");
		mass.Box_AppMSI.setSelected(true);
		mass.MakeChanges();
		// Keys under Classes\Installer and CurrentVersion\Installer are removed ignoring case,
		// from both attributes; the other keys stay in their order.
		assertEquals("HKEY_CURRENT_USER\\Software\\Notepad", keys("App:Registry Settings"));
		assertEquals("HKEY_LOCAL_MACHINE\\Software\\Notepad", keys("App:Registry Settings Always"));
		assertTrue(mass.Text_Messages.getText().contains("Remove MSI Registry Entry: HKEY_LOCAL_MACHINE\\Software\\Classes\\Installer\\Products\\1234"));
	}

	String keys(String attribute) throws Exception
	{
		// Joins the keys of the Notepad object's registry entries with spaces, in stream order.
		Vector entries = entries("Notepad", attribute);
		String text = "";
		for (int i = 0; i < entries.size(); i++)
			text += (i > 0 ? " " : "") + ((RegValueEntry) entries.get(i)).m_Key;
		return text;
	}
}
