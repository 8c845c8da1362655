/*
 * Checks the settings MASS writes to application objects: which objects a selection reaches, flag
 * bits set and cleared, version number, stamp and run order, added macros with their duplicate
 * handling, and the four scripts. Each case builds objects, opens MASS on a selection, selects the
 * options, runs MakeChanges and reads the attribute files back.
 */
package com.novell.MASS;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Selection, application flags, version options, macros, scripts.
 */
public class SettingsTest extends MASSTest
{
	@Test
	public void changesOnlyApplicationObjectsUnderTheSelectionRefinedByName() throws Exception
	{
		object("Apps", "Organizational Unit");
		app("Apps/Notepad", "zenappDisconnectedVersionNumber", 3);
		app("Apps/Wordpad", "zenappDisconnectedVersionNumber", 7);
		object("Apps/Office", "Organizational Unit");
		app("Apps/Office/NotepadPlus", "zenappDisconnectedVersionNumber", 1);
		object("Apps/NotepadPrinter", "Printer", "zenappDisconnectedVersionNumber", 1);
		object("Other", "Organizational Unit");
		app("Other/Notepad", "zenappDisconnectedVersionNumber", 1);
		MASSAction mass = open("Apps");
		mass.Box_Version.setSelected(true);
		mass.Text_Version.setText("2");
		mass.Box_ApplySelectionRefinement.setSelected(true);
		mass.Text_RefineString.setText("notepad");
		// The version rises by 2 on application objects under Apps, in nested units too, whose
		// names contain "notepad" ignoring case: Notepad goes from 3 to 5 and NotepadPlus from 1
		// to 3. Wordpad fails the refinement, the printer is not an application, and Other is
		// outside the selection.
		mass.MakeChanges();
		assertEquals("5", read("Apps/Notepad", "zenappDisconnectedVersionNumber"));
		assertEquals("3", read("Apps/Office/NotepadPlus", "zenappDisconnectedVersionNumber"));
		assertEquals("7", read("Apps/Wordpad", "zenappDisconnectedVersionNumber"));
		assertEquals("1", read("Apps/NotepadPrinter", "zenappDisconnectedVersionNumber"));
		assertEquals("1", read("Other/Notepad", "zenappDisconnectedVersionNumber"));
		assertEquals("0", mass.Text_ObjectsLeft.getText());
	}

	@Test
	public void setsAndClearsApplicationFlagsKeepingOtherBits() throws Exception
	{
		// The stored flag word starts with bits 11, 5 and 0 set.
		app("Notepad", "App:Flags", (1 << 11) | (1 << 5) | (1 << 0));
		MASSAction mass = open("Notepad");
		mass.Box_Apply_RebootOptions.setSelected(true);
		mass.Radio_RebootAlways.setSelected(true);
		mass.Box_ApplyWindowState.setSelected(true);
		mass.Radio_Maximized.setSelected(true);
		mass.Box_RunOnce.setEnabled(true); // tristate on
		mass.Box_RunOnce.setSelected(true);
		mass.Box_CleanUpResources.setEnabled(true); // tristate off, an inverted flag
		mass.MakeChanges();
		// The expected word keeps bit 5, drops bits 11 and 0, and gains bits 9, 8, 2 and 1 from
		// the four choices: 512+256+32+4+2 = 806.
		assertEquals("" + ((1 << 9) | (1 << 5) | (1 << 2) | (1 << 8) | (1 << 1)), read("Notepad", "App:Flags"));
	}

	@Test
	public void versionOptionsChangeVersionStampAndRunOrder() throws Exception
	{
		// The run order starts at 4294967295, the largest unsigned 32-bit value.
		app("Notepad", "zenappDisconnectedVersionNumber", 3, "App:Version String", "1.0", "App:Icon Order", 4294967295L);
		MASSAction mass = open("Notepad");
		mass.Box_Version.setSelected(true);
		mass.Text_Version.setText("2");
		mass.Box_VersionStamp.setSelected(true);
		mass.Text_VersionStamp.setText("3.1");
		mass.Box_ForceRunOrder.setEnabled(true);
		mass.Box_ForceRunOrder.setSelected(true);
		mass.Text_ForceRunOrder.setText("5");
		// The version rises by 2 from 3 to 5, the stamp text becomes "3.1", and the run order
		// becomes 5.
		mass.MakeChanges();
		assertEquals("5", read("Notepad", "zenappDisconnectedVersionNumber"));
		assertEquals("3.1", read("Notepad", "App:Version String"));
		assertEquals("5", read("Notepad", "App:Icon Order"));
	}

	@Test
	public void addsMacrosKeepingExistingOnesOfTheSameName() throws Exception
	{
		app("Notepad", "App:Macros", stream(macro("A", "0"), macro("C", "3")));
		MASSAction mass = open("Notepad");
		addMacro(mass, "A", "9");
		addMacro(mass, "B", "2");
		addMacro(mass, "X", "1");
		mass.Text_MacroName.setText("X");
		// The call with false and the name X takes X back out of the pending list, as the text
		// shown below confirms.
		mass.Button_AddMacroClicked(false);
		assertEquals("Name:\tA\nValue:\t9\n\nName:\tB\nValue:\t2\n\n", mass.Text_Macros.getText());
		mass.MakeChanges();
		// By default a pending macro whose name already exists is dropped, so A keeps 0; new names
		// are added after the existing ones.
		assertEquals("A=0 C=3 B=2", macros("Notepad"));
	}

	@Test
	public void macrosOfTheSameNameTakeTheNewValueWhenAsked() throws Exception
	{
		app("Notepad", "App:Macros", stream(macro("A", "0"), macro("C", "3")));
		MASSAction mass = open("Notepad");
		addMacro(mass, "A", "9");
		mass.Radio_MacroHandlingUseNew.setSelected(true);
		mass.MakeChanges();
		// With "use new" the old A is removed and the new one is appended after C.
		assertEquals("C=3 A=9", macros("Notepad"));
	}

	@Test
	public void setsDistributionAndLaunchScripts() throws Exception
	{
		app("Notepad", "App:Startup Script", "old");
		MASSAction mass = open("Notepad");
		mass.Box_DistributionScriptPreOn.setSelected(true);
		mass.Text_DistributionScriptPre.setText("pre distribution");
		mass.Box_DistributionScriptPostOn.setSelected(true);
		mass.Text_DistributionScriptPost.setText("post distribution");
		mass.Box_LaunchScriptPreOn.setSelected(true);
		mass.Text_LaunchScriptPre.setText("startup");
		mass.Box_LaunchScriptPostOn.setSelected(true);
		mass.Text_LaunchScriptPost.setText("shutdown");
		mass.MakeChanges();
		assertEquals("pre distribution", read("Notepad", "App:Pre Distribution Script"));
		assertEquals("post distribution", read("Notepad", "App:Post Distribution Script"));
		assertEquals("startup", read("Notepad", "App:Startup Script"));
		assertEquals("shutdown", read("Notepad", "App:Shutdown Script"));
	}

	static void addMacro(MASSAction mass, String name, String value)
	{
		mass.Text_MacroName.setText(name);
		mass.Text_MacroValue.setText(value);
		// With true, the name and value join the pending list shown in Text_Macros.
		mass.Button_AddMacroClicked(true);
	}
}
