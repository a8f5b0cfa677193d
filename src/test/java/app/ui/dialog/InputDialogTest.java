/*
 * Opens an InputDialog labelled Cancel and OK over a displayable but hidden Frame. It checks that
 * a mouse click on a button, Enter pressed on a button, or closing the window hides the dialog and
 * makes getResult return okResult or cancelResult. Each dialog gets its own new DialogHost and
 * owner frame, and all windows are disposed after each test.
 */
package app.ui.dialog;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Test;

public class InputDialogTest {

   @After
   public void tearDown() {
      Ui.closeAll();
   }

   private static InputDialog open() throws Exception {
      // the dialog measures its prompt in its owner's font: the owner is displayable, as in the program
      Frame owner = new Frame();
      // addNotify creates the frame's native peer, so the frame is displayable without ever being
      // shown.
      owner.addNotify();
      InputDialog dialog = new InputDialog(new DialogHost(), owner, "title", "prompt", "Cancel", "OK");
      dialog.setVisible(true);
      Ui.waitFor(dialog::isShowing);
      return dialog;
   }

   private static Component field(InputDialog dialog, int index) {
      // The dialog's second child holds the buttons; the tests expect index 0 to give cancelResult
      // and index 1 to give okResult, the same order as the labels passed to the constructor.
      return ((Container) dialog.getComponent(1)).getComponent(index);
   }

   private static void enter(Component field) {
      // dispatchEvent runs the component's listeners on the calling thread before returning, so
      // enterChoosesTheResult asserts right away without the waits that Robot clicks need.
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ENTER, '\n'));
   }

   @Test
   public void clicksChooseTheResult() throws Exception {
      InputDialog dialog = open();
      Ui.click(field(dialog, 1));
      // The Robot's click reaches the dialog through the system later, so the test polls until the
      // dialog hides.
      Ui.waitFor(() -> !dialog.isVisible());
      assertEquals(dialog.okResult, dialog.getResult());

      InputDialog cancelled = open();
      Ui.click(field(cancelled, 0));
      Ui.waitFor(() -> !cancelled.isVisible());
      assertEquals(cancelled.cancelResult, cancelled.getResult());
   }

   @Test
   public void enterChoosesTheResult() throws Exception {
      InputDialog dialog = open();
      enter(field(dialog, 1));
      assertFalse(dialog.isVisible());
      assertEquals(dialog.okResult, dialog.getResult());

      InputDialog cancelled = open();
      enter(field(cancelled, 0));
      assertFalse(cancelled.isVisible());
      assertEquals(cancelled.cancelResult, cancelled.getResult());
   }

   @Test
   public void closingTheWindowCancels() throws Exception {
      InputDialog dialog = open();
      // Dispatched synchronously like the key events, so the dialog is already hidden on the next
      // line.
      dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
      assertFalse(dialog.isVisible());
      assertEquals(dialog.cancelResult, dialog.getResult());
   }
}
