// Stand-in for Novell ConsoleOne (a host program, not served by any registry): it does the host's part
// for a snap-in collection and no more. From its command line it takes the tree folder, the registrar
// class, the collection's resource bundle and the objects to select (paths below the tree folder).
// It opens the tree through the NDS stand-in, makes those objects the current selection, puts the
// registered menu snap-ins' items in its menu bar and shows the selection and the collection's lines.
package com.novell.application.console.snapin;

import com.novell.admin.ns.AdminNamespace;
import java.io.File;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MainShell implements Shell
{
	static
	{
		// Native methods of the snap-ins (MASS's FileInfo) resolve against this machine's libraries.
		System.loadLibrary("FileInfo");
	}

	private static final MainShell instance = new MainShell();
	private ObjectEntryCollection selections = new ObjectEntryCollection(new Vector());

	public static MainShell getInstance()
	{
		return instance;
	}

	public ObjectEntryCollection getCurrentSelections()
	{
		return selections;
	}

	public void setCurrentSelections(ObjectEntryCollection selections)
	{
		this.selections = selections;
	}

	/**
	 * Starts each snap-in registered in the menu scope and places its items under
	 * the menu named by its menu location.
	 */
	public JMenuBar loadSnapins(Registration registrar) throws Exception
	{
		JMenuBar bar = new JMenuBar();
		RegistrationItem[] items = registrar.getRegistration();
		for (int i = 0; i < items.length; i++)
		{
			if (!items[i].getScope().getType().equals(SNAPIN_MENU))
				continue;
			MenuSnapin snapin = (MenuSnapin) Class.forName(items[i].getClassName()).getDeclaredConstructor().newInstance();
			snapin.initSnapin(new InitSnapinInfo());
			JMenu menu = null;
			for (int m = 0; m < bar.getMenuCount(); m++)
			{
				if (bar.getMenu(m).getText().equals(snapin.getMenuLocation()))
					menu = bar.getMenu(m);
			}
			if (menu == null)
				menu = bar.add(new JMenu(snapin.getMenuLocation()));
			JMenuItem[] menuItems = snapin.getMenuItems();
			for (int m = 0; m < menuItems.length; m++)
				menu.add(menuItems[m]);
		}
		return bar;
	}

	public static void main(String[] args) throws Exception
	{
		AdminNamespace tree = new AdminNamespace(new File(args[0]));
		Vector selected = new Vector();
		String text = "Selected objects:\n";
		for (int i = 3; i < args.length; i++)
		{
			selected.add(tree.getEntry(args[i]));
			text += "    " + args[i] + "\n";
		}
		instance.setCurrentSelections(new ObjectEntryCollection(selected));

		ResourceBundle bundle = ResourceBundle.getBundle(args[2]);
		Vector keys = new Vector(bundle.keySet());
		Collections.sort(keys);
		text += "\nSnap-in collection:\n";
		for (int i = 0; i < keys.size(); i++)
		{
			if (((String) keys.get(i)).startsWith("Snapin-Collection-"))
				text += "    " + keys.get(i) + ": " + bundle.getString((String) keys.get(i)) + "\n";
		}

		JFrame frame = new JFrame("ConsoleOne");
		frame.setJMenuBar(instance.loadSnapins((Registration) Class.forName(args[1]).getDeclaredConstructor().newInstance()));
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		frame.getContentPane().add(new JScrollPane(area));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(600, 300);
		frame.setVisible(true);
	}
}
