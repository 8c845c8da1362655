// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): a snap-in collection's registrar.
package com.novell.application.console.snapin;

public interface Registration
{
	RegistrationItem[] getRegistration();
}
