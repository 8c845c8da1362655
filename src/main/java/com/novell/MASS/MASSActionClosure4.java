package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class MASSActionClosure4 implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_ApplyEnvironmentSpaceStateChanged();
   }

   MASSActionClosure4(MASSAction massAction) {
      this.massAction = massAction;
   }
}
