package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class MASSActionClosure9 implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_ApplyReplaceStateChanged();
   }

   MASSActionClosure9(MASSAction massAction) {
      this.massAction = massAction;
   }
}
