/*
 * Turns a mouse click on the component it listens to into a call to
 * MASSAction.Button_CancelMouseClicked on the shared instance.
 */
package com.novell.MASS;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

final class CancelButtonListener extends MouseInputAdapter {
   private final MASSAction massAction;

   public void mouseClicked(MouseEvent e) {
      this.massAction.Button_CancelMouseClicked();
   }

   CancelButtonListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
