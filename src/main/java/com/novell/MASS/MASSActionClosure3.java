package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class MASSActionClosure3 implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_Apply_RebootOptionsStateChanged();
   }

   MASSActionClosure3(MASSAction massAction) {
      this.massAction = massAction;
   }
}
