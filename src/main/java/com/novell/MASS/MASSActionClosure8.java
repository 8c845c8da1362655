package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class MASSActionClosure8 implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_DoSearchStateChanged();
   }

   MASSActionClosure8(MASSAction massAction) {
      this.massAction = massAction;
   }
}
