// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): a snap-in that adds menu items.
package com.novell.application.console.snapin;

import javax.swing.JMenuItem;

public interface MenuSnapin
{
	String getSnapinName();

	String getSnapinDescription();

	String getSnapinVersion();

	boolean initSnapin(InitSnapinInfo info);

	void shutdownSnapin();

	String getMenuLocation();

	JMenuItem[] getMenuItems();
}
