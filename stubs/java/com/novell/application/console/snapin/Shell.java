// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): the console's scope names.
package com.novell.application.console.snapin;

public interface Shell
{
	String SNAPIN_MENU = "Snapin Menu";
}
