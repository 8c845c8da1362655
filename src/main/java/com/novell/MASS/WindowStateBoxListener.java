/*
 * Forwards every change event from the component it is registered on to
 * MASSAction.Box_ApplyWindowStateStateChanged, without reading the event.
 */
package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class WindowStateBoxListener implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_ApplyWindowStateStateChanged();
   }

   WindowStateBoxListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
