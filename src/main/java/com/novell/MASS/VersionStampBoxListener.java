/*
 * Forwards every change event from the component it is registered on to
 * MASSAction.Box_VersionStampStateChanged, without reading the event.
 */
package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class VersionStampBoxListener implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_VersionStampStateChanged();
   }

   VersionStampBoxListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
