/*
 * Forwards every change event from the component it is registered on to
 * MASSAction.Box_VersionStateChanged, ignoring the event.
 */
package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class VersionBoxListener implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_VersionStateChanged();
   }

   VersionBoxListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
