/*
 * Console menu snap-in that adds a "M.A.S.S." submenu under Tools, whose one item starts a new
 * MASSAction through MASSActionLauncher. Name, description and version all report the same fixed
 * text, and init always succeeds.
 */
package com.novell.MASS;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MASSMainMenu implements MenuSnapin {
   public String getSnapinName() {
      return "MASS";
   }

   public String getSnapinDescription() {
      return "MASS";
   }

   public String getSnapinVersion() {
      return "MASS";
   }

   public boolean initSnapin(InitSnapinInfo info) {
      return true;
   }

   public void shutdownSnapin() {
   }

   public String getMenuLocation() {
      return "Tools";
   }

   public JMenuItem[] getMenuItems() {
      JMenuItem[] menuToReturn = new JMenuItem[]{new JMenuItem("Multiple Application Setting Syncer 2.79")};
      JMenu menu = new JMenuPlus("M.A.S.S.");
      menuToReturn[0].addActionListener(new MASSActionLauncher());
      menu.add(menuToReturn[0]);
      // A JMenu is itself a JMenuItem, so the submenu takes slot 0 and the console receives one
      // menu holding the item instead of the bare item.
      menuToReturn[0] = menu;
      return menuToReturn;
   }
}
