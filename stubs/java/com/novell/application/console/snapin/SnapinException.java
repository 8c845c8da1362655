// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry).
package com.novell.application.console.snapin;

public class SnapinException extends Exception
{
	public SnapinException(String message)
	{
		super(message);
	}
}
