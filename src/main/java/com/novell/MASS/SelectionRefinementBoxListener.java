/*
 * Forwards every change event from the component it is registered on to
 * MASSAction.Box_ApplySelectionRefinementStateChanged, without reading the event passed in.
 */
package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SelectionRefinementBoxListener implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_ApplySelectionRefinementStateChanged();
   }

   SelectionRefinementBoxListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
