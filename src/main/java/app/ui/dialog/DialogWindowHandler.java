/*
 * Window listener for the dialog. Closing it through the title bar stores the cancel result and
 * hides the owner, so the caller sees the same outcome as pressing Cancel.
 */
package app.ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// closing the dialog's window cancels it
class DialogWindowHandler extends WindowAdapter {
   private final InputDialog dialog;

   DialogWindowHandler(InputDialog dialog) {
      this.dialog = dialog;
   }

   public void windowClosing(WindowEvent event) {
      // The result is stored before hiding, so code that resumes after the modal show already
      // reads the cancel value.
      InputDialog.setResult(this.dialog, this.dialog.cancelResult);
      InputDialog.getOwner(this.dialog).setVisible(false);
   }
}
