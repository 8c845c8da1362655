/*
 * Each menu action builds a fresh MASSAction and calls Start(false), so no state carries between
 * launches.
 */
package com.novell.MASS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MASSActionLauncher implements ActionListener {
   public void actionPerformed(ActionEvent ev) {
	   MASSAction massAction = new MASSAction();
	   massAction.Start(false);
   }
}
