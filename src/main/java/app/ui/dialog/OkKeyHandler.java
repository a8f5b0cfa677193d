/*
 * Same Enter handling as CancelKeyHandler, but result() supplies the dialog's OK value instead.
 */
package app.ui.dialog;

// Enter on the OK button confirms the dialog
class OkKeyHandler extends CancelKeyHandler {
   OkKeyHandler(InputDialog dialog) {
      super(dialog);
   }

   int result() {
      return this.dialog.okResult;
   }
}
