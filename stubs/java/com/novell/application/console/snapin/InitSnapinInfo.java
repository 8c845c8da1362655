// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): what the console hands a snap-in when it starts it.
package com.novell.application.console.snapin;

public class InitSnapinInfo
{
}
