/*
 * Works the run controls while the MASS worker thread is mid-run, and the tristate and "Apply
 * Setting" boxes. A run is held at a known point by a read lock on the document of the field where
 * the worker writes the current object's name. A Swing write to that document waits until the lock
 * is released. The test presses Pause, Resume or Abort, releases the lock, and checks which
 * objects got their version increase of one, 3 to 4 or 7 to 8.
 */
package com.novell.MASS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import javax.swing.text.AbstractDocument;
import org.junit.Test;

/**
 * Pause / Resume, Abort, Exit; tristate boxes; "Apply Setting" boxes.
 */
public class RunControlTest extends MASSTest
{
	/**
	 * MASS applying a version increase, held before it changes the first object: having counted the
	 * selected objects, the worker waits to show the object's name while the test reads that field.
	 */
	MASSAction applyHeld(AbstractDocument[] held, String... selected) throws Exception
	{
		app("Notepad", "zenappDisconnectedVersionNumber", 3);
		MASSAction mass = open(selected);
		mass.Box_Version.setSelected(true);
		// The read lock is taken before Apply is pressed, so the worker cannot show the first name
		// before the hold is in place.
		held[0] = (AbstractDocument) mass.Text_Application.getDocument();
		held[0].readLock();
		mass.Button_ApplyMouseClicked();
		// Polls every 10 ms for at most about 2 seconds. It stops once the object count equals the
		// number selected and the worker thread is WAITING on the lock.
		for (int i = 0; i < 200 && !(mass.Text_ObjectsLeft.getText().equals("" + selected.length) && mass.progressThread.getState() == Thread.State.WAITING); i++)
			Thread.sleep(10);
		return mass;
	}

	/**
	 * MASS on Notepad and Wordpad, paused while it was on Notepad: it finishes Notepad, then holds
	 * before Wordpad.
	 */
	MASSAction pausedAfterNotepad() throws Exception
	{
		app("Wordpad", "zenappDisconnectedVersionNumber", 7);
		AbstractDocument[] held = new AbstractDocument[1];
		MASSAction mass = applyHeld(held, "Notepad", "Wordpad");
		// A second press during a run pauses it, and the button text becomes "Resume".
		mass.Button_ApplyMouseClicked();
		assertEquals("Resume", mass.Button_Apply.getText());
		// Releasing the lock lets the worker finish Notepad. The pause then holds it before
		// Wordpad, so the count drops to "1" and stays there through the extra 300 ms.
		held[0].readUnlock();
		for (int i = 0; i < 200 && !mass.Text_ObjectsLeft.getText().equals("1"); i++)
			Thread.sleep(10);
		Thread.sleep(300);
		assertEquals("1", mass.Text_ObjectsLeft.getText());
		assertEquals("4", read("Notepad", "zenappDisconnectedVersionNumber"));
		assertEquals("7", read("Wordpad", "zenappDisconnectedVersionNumber"));
		return mass;
	}

	@Test
	public void pauseHoldsTheRunAndResumeFinishesIt() throws Exception
	{
		MASSAction mass = pausedAfterNotepad();
		// Resume turns the button back to "Pause", and the worker carries on to Wordpad, whose 7
		// becomes 8.
		mass.Button_ApplyMouseClicked();
		assertEquals("Pause", mass.Button_Apply.getText());
		mass.progressThread.join(5000);
		assertEquals("8", read("Wordpad", "zenappDisconnectedVersionNumber"));
		assertEquals("0", mass.Text_ObjectsLeft.getText());
		assertEquals("Exit", mass.Button_Cancel.getText());
	}

	@Test
	public void abortEndsAPausedRun() throws Exception
	{
		MASSAction mass = pausedAfterNotepad();
		// Abort during a pause ends the thread without touching Wordpad and hides the Apply
		// button.
		mass.Button_CancelMouseClicked();
		mass.progressThread.join(5000);
		assertFalse(mass.progressThread.isAlive());
		assertEquals("7", read("Wordpad", "zenappDisconnectedVersionNumber"));
		assertEquals("Exit", mass.Button_Cancel.getText());
		assertFalse(mass.Button_Apply.isVisible());
	}

	/**
	 * Abort pressed while MASS is on Notepad: Notepad is finished whole, Wordpad is not begun.
	 */
	@Test
	public void abortStopsTheRunAndExitClosesTheWindow() throws Exception
	{
		app("Wordpad", "zenappDisconnectedVersionNumber", 7);
		AbstractDocument[] held = new AbstractDocument[1];
		MASSAction mass = applyHeld(held, "Notepad", "Wordpad");
		assertEquals("Abort", mass.Button_Cancel.getText());
		// Abort is pressed while the worker is still blocked on Notepad, and unlocking lets
		// Notepad finish before the run stops.
		mass.Button_CancelMouseClicked();
		held[0].readUnlock();
		mass.progressThread.join(5000);
		assertFalse(mass.progressThread.isAlive());
		assertEquals("4", read("Notepad", "zenappDisconnectedVersionNumber"));
		assertEquals("7", read("Wordpad", "zenappDisconnectedVersionNumber"));
		assertEquals("1", mass.Text_ObjectsLeft.getText());
		assertEquals("Exit", mass.Button_Cancel.getText());
		// Once the run has ended, the cancel button reads "Exit" and pressing it disposes the
		// frame.
		mass.Button_CancelMouseClicked();
		assertFalse(mass.frame.isDisplayable());
	}

	@Test
	public void tristateBoxCyclesUnchangedOffOn() throws Exception
	{
		app("Notepad");
		MASSAction mass = open("Notepad");
		mass.MainPanel.setSelectedComponent(mass.EnvironmentOptions);
		JCheckBox box = mass.Box_RunOnce;
		// A tristate box starts disabled, meaning unchanged. Each click moves it on: enabled and
		// cleared, then enabled and selected, then disabled again.
		assertFalse(box.isEnabled());
		click(box);
		assertTrue(box.isEnabled());
		assertFalse(box.isSelected());
		click(box);
		assertTrue(box.isEnabled());
		assertTrue(box.isSelected());
		click(box);
		assertFalse(box.isEnabled());
	}

	@Test
	public void applySettingBoxEnablesItsOptions() throws Exception
	{
		app("Notepad");
		MASSAction mass = open("Notepad");
		assertFalse(mass.Radio_RebootAlways.isEnabled());
		// The Apply Setting box enables its radio group and a second click disables it again; the
		// file rename group keeps its own state throughout.
		mass.Box_Apply_RebootOptions.doClick();
		assertTrue(mass.Radio_RebootAlways.isEnabled());
		assertTrue(mass.Radio_RebootNever.isEnabled());
		mass.Box_DoFileRename.doClick();
		assertTrue(mass.Radio_FileRenameAppendSuffix.isEnabled());
		mass.Box_Apply_RebootOptions.doClick();
		assertFalse(mass.Radio_RebootIfNeeded.isEnabled());
	}

	static void click(JCheckBox box)
	{
		// Press, release and click are sent in turn with button 1 down, to reach the box's mouse
		// listeners.
		int[] kinds = {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED};
		for (int i = 0; i < kinds.length; i++)
			box.dispatchEvent(new MouseEvent(box, kinds[i], System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
	}
}
