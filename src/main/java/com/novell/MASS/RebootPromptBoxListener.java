/*
 * Forwards every change event from the component it is registered on to
 * MASSAction.Box_Apply_RebootPromptStateChanged, without reading the event.
 */
package com.novell.MASS;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RebootPromptBoxListener implements ChangeListener {
   private final MASSAction massAction;

   public void stateChanged(ChangeEvent e) {
      this.massAction.Box_Apply_RebootPromptStateChanged();
   }

   RebootPromptBoxListener(MASSAction massAction) {
      this.massAction = massAction;
   }
}
