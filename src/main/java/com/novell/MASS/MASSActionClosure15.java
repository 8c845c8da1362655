package com.novell.MASS;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

final class MASSActionClosure15 extends MouseInputAdapter {
   private final MASSAction massAction;

   public void mouseClicked(MouseEvent e) {
      this.massAction.Button_AddMacroClicked(false);
   }

   MASSActionClosure15(MASSAction massAction) {
      this.massAction = massAction;
   }
}
