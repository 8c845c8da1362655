/*
 * Drives MASS through the console the way a user reaches it. The snap-in registrar builds a Tools
 * menu whose item opens the MASS window on the current selection. The console's own main prints
 * the snap-in collection lines and the selected object, and MASSAction.main opens the window with
 * no console selection. Each check finds its window by title and its widgets by type through the
 * MASSTest helpers, so the titles and button texts here must match the ones MASS shows.
 */
package com.novell.MASS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.MASS.reg.MASSRegistrar;
import com.novell.application.console.snapin.MainShell;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import org.junit.Test;

/**
 * The snap-in in the console, its collection lines, the debug start.
 */
public class ConsoleTest extends MASSTest
{
	@Test
	public void menuItemOpensMassOnTheCurrentSelection() throws Exception
	{
		app("Notepad");
		app("Wordpad");
		// The selection must be set before the item is clicked, because the window opens on
		// whatever the console holds as selected at that moment.
		select("Notepad", "Wordpad");
		// loadSnapins returns the menu bar the registrar adds to. The expected path is menu 0
		// "Tools", then its item 0, the "M.A.S.S." submenu, whose item 0 carries the full title
		// and version.
		JMenuBar bar = MainShell.getInstance().loadSnapins(new MASSRegistrar());
		JMenu tools = bar.getMenu(0);
		assertEquals("Tools", tools.getText());
		JMenu mass = (JMenu) tools.getItem(0);
		assertEquals("M.A.S.S.", mass.getText());
		JMenuItem item = mass.getItem(0);
		assertEquals("Multiple Application Setting Syncer 2.79", item.getText());

		item.doClick();
		JFrame frame = (JFrame) window("Multiple Application Setting Syncer");
		JButton apply = null, cancel = null;
		// Buttons are matched by their text, so if either label changes its variable stays null
		// and the later calls fail with a NullPointerException.
		Vector buttons = components(frame.getContentPane(), JButton.class);
		for (int i = 0; i < buttons.size(); i++)
		{
			JButton button = (JButton) buttons.get(i);
			if (button.getText().equals("Apply Settings"))
				apply = button;
			if (button.getText().equals("Exit"))
				cancel = button;
		}
		// A MOUSE_CLICKED event at (5,5) with one click of button 1 is sent straight to the Apply
		// button, so it reaches the button's mouse listeners rather than its action listeners.
		apply.dispatchEvent(new MouseEvent(apply, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		// The run ends with the Apply button hidden. The loop polls every 50 ms for at most 200
		// rounds, about 10 seconds, before the result is checked.
		for (int i = 0; i < 200 && apply.isVisible(); i++)
			Thread.sleep(50);
		assertEquals("Exit", cancel.getText());
		JProgressBar progress = (JProgressBar) components(frame.getContentPane(), JProgressBar.class).get(0);
		assertEquals(2, progress.getMaximum()); // both selected objects were worked through
	}

	@Test
	public void consoleShowsTheCollectionLines() throws Exception
	{
		object("Apps", "Organizational Unit");
		MainShell.main(new String[] {tree().getPath(), "com.novell.MASS.reg.MASSRegistrar",
			"com.novell.MASS.resources.MASSResourceBundle", "Apps"});
		// The first text area found in the "ConsoleOne" window holds the console output checked
		// below.
		String text = ((JTextArea) components(window("ConsoleOne"), JTextArea.class).get(0)).getText();
		assertTrue(text, text.contains("Snapin-Collection-Name: MASS"));
		assertTrue(text, text.contains("Snapin-Collection-Description: Modifies properties of multiple application objects."));
		assertTrue(text, text.contains("Snapin-Collection-Vendor-Name: Example Vendor"));
		assertTrue(text, text.contains("Apps"));
	}

	@Test
	public void debugStartOpensTheTenTabs() throws Exception
	{
		// With no arguments MASS opens its window directly, expected with ten tabs: "About" first
		// and "MSI Registry Cleaner" last.
		MASSAction.main(new String[0]);
		JFrame frame = (JFrame) window("Multiple Application Setting Syncer");
		JTabbedPane tabs = (JTabbedPane) components(frame.getContentPane(), JTabbedPane.class).get(0);
		assertEquals(10, tabs.getTabCount());
		assertEquals("About", tabs.getTitleAt(0));
		assertEquals("MSI Registry Cleaner", tabs.getTitleAt(9));
		// The first button inside the About tab shows a picture; a positive icon width shows that
		// an image was loaded for it.
		JButton picture = (JButton) components((java.awt.Container) tabs.getComponentAt(0), JButton.class).get(0);
		assertTrue(picture.getIcon().getIconWidth() > 0);
	}
}
