package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class MASSActionClosure13 implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_ApplySelectionRefinementStateChanged();
   }

   MASSActionClosure13(MASSAction massAction) {
      this.massAction = massAction;
   }
}
