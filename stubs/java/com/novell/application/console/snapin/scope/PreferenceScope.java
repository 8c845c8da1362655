// Stand-in for Novell ConsoleOne's snap-in API (not served by any registry): the preferences scope; this console keeps no preferences.
package com.novell.application.console.snapin.scope;

public class PreferenceScope
{
}
