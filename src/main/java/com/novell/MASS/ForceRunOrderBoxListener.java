/*
 * Forwards every change event from the component it is registered on to
 * MASSAction.Box_ForceRunOrderStateChanged, without reading the event.
 */
package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ForceRunOrderBoxListener implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_ForceRunOrderStateChanged();
   }

   ForceRunOrderBoxListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
