/*
 * Forwards every change event from the component it is registered on to
 * MASSAction.Box_ApplySecurityLevelStateChanged, without reading the event.
 */
package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SecurityLevelBoxListener implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_ApplySecurityLevelStateChanged();
   }

   SecurityLevelBoxListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
