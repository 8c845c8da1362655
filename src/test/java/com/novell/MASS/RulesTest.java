/*
 * Checks the helpers of MASSAction directly, without a run. These are text search and replace,
 * macro expansion and the environment, joining a target name with a source folder, the tristate
 * flag masks, and the walk that turns a selection into the objects to change. Only the selection
 * check builds a tree and opens MASS.
 */
package com.novell.MASS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import java.math.BigInteger;
import java.util.Properties;
import java.util.Vector;
import javax.swing.JCheckBox;
import org.junit.Test;

/**
 * The rules MASS rests on: text search and macros, path combining, flag masks, selection.
 */
public class RulesTest extends MASSTest
{
	@Test
	public void searchAndReplaceHonourCaseAndEveryOccurrence()
	{
		// With the flag false the match ignores case and every occurrence is replaced; with true
		// only the exact-case "WINDOWS" is replaced.
		assertEquals("C:\\WINNT\\SYSTEM\\WINNT", MASSAction.searchReplace("C:\\windows\\SYSTEM\\Windows", "WINDOWS", "WINNT", false));
		assertEquals("C:\\windows\\WINNT", MASSAction.searchReplace("C:\\windows\\WINDOWS", "WINDOWS", "WINNT", true));
		// Replacement text is not searched again, so "a-a" becomes "aa-aa" and grows no further. A
		// search text longer than the input leaves the input as it is.
		assertEquals("aa-aa", MASSAction.searchReplace("a-a", "a", "aa", false));
		assertEquals("X-X", MASSAction.searchReplace("ab-ab", "AB", "X", false));
		assertEquals("a", MASSAction.searchReplace("a", "abc", "x", false));
		assertTrue(MASSAction.search("C:\\Windows", "WINDOWS", false));
		assertFalse(MASSAction.search("C:\\Windows", "WINDOWS", true));
	}

	@Test
	public void expandReplacesEveryMacroAndFailsOnAMissingOne() throws Exception
	{
		Properties macros = new Properties();
		macros.setProperty("SRC", "/data");
		macros.setProperty("APP", "notepad");
		assertEquals("/data\\notepad\\X.FIL", MASSAction.expand(macros, "%SRC%\\%APP%\\X.FIL"));
		try
		{
			// %NONE% has no macro, so expand must throw instead of leaving the text.
			MASSAction.expand(macros, "%NONE%\\X.FIL");
			fail();
		}
		catch (Exception e)
		{
		}
	}

	@Test
	public void environmentIsReadAsUpperCaseMacros()
	{
		Properties environment = new MASSAction().ReadEnv();
		// Environment values are read upper-cased; this check needs PATH to be set.
		assertEquals(System.getenv("PATH").toUpperCase(), environment.getProperty("PATH"));
	}

	@Test
	public void fileCombinePutsTheTargetNameInTheSourceFolder()
	{
		// The result holds the expanded path, the macro path and the bare name, each with the
		// target's file name NEW.DLL in place of OLD.FIL.
		assertArrayEquals(new String[] {"/data\\NEW.DLL", "%SRC%\\NEW.DLL", "NEW.DLL"},
			new MASSAction().FileCombine("C:\\APP\\NEW.DLL", "%SRC%\\OLD.FIL", "/data\\OLD.FIL"));
		// With no folder in the source, all three parts are the bare target name.
		assertArrayEquals(new String[] {"NEW.DLL", "NEW.DLL", "NEW.DLL"},
			new MASSAction().FileCombine("NEW.DLL", "OLD.FIL", "OLD.FIL"));
	}

	@Test
	public void tristateMaskSetsOrClearsOnlyEnabledBoxes()
	{
		MASSAction mass = new MASSAction();
		mass.appendMask = BigInteger.ZERO;
		mass.cancelMask = BigInteger.ZERO;
		JCheckBox on = new JCheckBox("", true);
		JCheckBox off = new JCheckBox("", false);
		JCheckBox unchanged = new JCheckBox("", true);
		unchanged.setEnabled(false);
		mass.TristateMask(true, 1, on);
		mass.TristateMask(true, 2, off);
		mass.TristateMask(false, 3, on);
		mass.TristateMask(false, 4, off);
		mass.TristateMask(true, 5, unchanged);
		// With true, a selected box sets its bit in appendMask and a cleared box sets its bit in
		// cancelMask; with false it is the other way round. A disabled box touches neither mask,
		// so bit 5 is absent, bits 1 and 4 go to append, and bits 2 and 3 go to cancel.
		assertEquals((1 << 1) | (1 << 4), mass.appendMask.intValue());
		assertEquals((1 << 2) | (1 << 3), mass.cancelMask.intValue());
	}

	@Test
	public void selectionRefinesByExactNameAndCountsTheObjects() throws Exception
	{
		object("Apps", "Organizational Unit");
		app("Apps/Notepad");
		app("Apps/NotepadPlus");
		object("Apps/Office", "Organizational Unit");
		app("Apps/Office/NOTEPAD");
		MASSAction mass = open("Apps");
		mass.LimitSearch = true;
		mass.RefineExact = true;
		mass.SearchLimiter = "notepad";
		// The walk goes below the selected container into Apps/Office. With exact refinement,
		// "notepad" matches Notepad and NOTEPAD ignoring case but not NotepadPlus, and the count
		// of 2 is shown in Text_ObjectsLeft.
		Vector list = mass.getSelections(MainShell.getInstance().getCurrentSelections().elements());
		assertEquals(2, list.size());
		assertEquals("Notepad", ((ObjectEntry) list.get(0)).getName());
		assertEquals("NOTEPAD", ((ObjectEntry) list.get(1)).getName());
		assertEquals("2", mass.Text_ObjectsLeft.getText());
	}
}
