/*
 * Registers the snapin with the console shell by returning one registration item that ties a menu
 * class, given by name, to the global snapin menu scope.
 */
package com.novell.MASS.reg;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.PreferenceScope;

public class MASSRegistrar implements Registration
{

	/**
	 * Create a Scope for the snapin and provide the menu to invoke it.
	 */
    
        public RegistrationItem[] getRegistration()
        {
                PreferenceScope psScope = new PreferenceScope();
                // The array holds exactly one entry, so registering another item means enlarging
                // it.
                RegistrationItem[] mainMenu = new RegistrationItem[1];
                // The menu class is named by a plain string, so the compiler will not catch a
                // rename or move of that class.
                mainMenu[0] = new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU), "com.novell.MASS.MASSMainMenu");
                return mainMenu;
        }

}
