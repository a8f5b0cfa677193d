/*
 * Key listener for the dialog's buttons. On Enter it stores a result in the dialog and then hides
 * the dialog's owner; a subclass chooses which result by overriding result().
 */
package app.ui.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// Enter on the Cancel button cancels the dialog
class CancelKeyHandler extends KeyAdapter {
   final InputDialog dialog;

   CancelKeyHandler(InputDialog dialog) {
      this.dialog = dialog;
   }

   /**
    * keyPressed calls this, so OkKeyHandler's override alone changes the stored value.
    */
   int result() {
      return this.dialog.cancelResult;
   }

   public void keyPressed(KeyEvent event) {
      if (event.getKeyCode() == KeyEvent.VK_ENTER) {
         InputDialog.setResult(this.dialog, this.result());
         InputDialog.getOwner(this.dialog).setVisible(false);
      }
   }
}
