package app.ui.dialog;

// Enter in the second field confirms the dialog
class SecondFieldKeyHandler extends FirstFieldKeyHandler {
   SecondFieldKeyHandler(InputDialog dialog) {
      super(dialog);
   }

   int result() {
      return this.dialog.okResult;
   }
}
