// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): the console's menu.
package com.novell.application.console.snapin;

import javax.swing.JMenu;

public class JMenuPlus extends JMenu
{
	public JMenuPlus(String text)
	{
		super(text);
	}
}
