/*
 * Starts the program through DialogHost.main and drives its window with real mouse clicks and
 * posted events. One test checks that text in the input area reaches the display and that the
 * first menu's items change the input text and the fonts. The other checks that closing the window
 * first shows an InputDialog whose buttons either keep the frame or dispose it. Every test begins
 * and ends by disposing all windows, so start never picks up a frame left by an earlier test.
 */
package app.ui.dialog;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Test;

public class DialogHostTest {

   @After
   public void tearDown() {
      Ui.closeAll();
   }

   private static Frame start() throws Exception {
      Ui.closeAll();
      DialogHost.main(new String[0]);
      // isDisplayable skips frames that are already disposed, so the first frame that still has a
      // native peer is taken as the program's window.
      for (Frame frame : Frame.getFrames()) {
         if (frame.isDisplayable()) {
            Ui.waitFor(frame::isShowing);
            return frame;
         }
      }
      throw new AssertionError("no window");
   }

   private static void choose(Frame frame, int item) {
      MenuItem menuItem = frame.getMenuBar().getMenu(0).getItem(item);
      menuItem.dispatchEvent(new ActionEvent(menuItem, ActionEvent.ACTION_PERFORMED, ""));
   }

   @Test
   public void windowSendsShowsAndRunsItsMenu() throws Exception {
      Frame frame = start();
      // The test relies on the panel's child order: the display at 0, the button that sends at 1
      // and the input area at 2.
      Container panel = (ChatPanel) frame.getComponent(0);
      TextArea display = (TextArea) panel.getComponent(0);
      TextArea input = (TextArea) panel.getComponent(2);
      input.setText("hello");
      Ui.click(panel.getComponent(1));
      Ui.waitFor(() -> display.getText().equals("hello"));

      choose(frame, 0);
      // The input area still holds the sent "hello", and the test expects item 0 to add a newline
      // to it.
      assertEquals("hello\n", input.getText());
      choose(frame, 2);
      // The test expects item 2 to set the input font to 13 points and item 1 to set the display
      // font to 12.
      assertEquals(13, input.getFont().getSize());
      choose(frame, 1);
      assertEquals(12, display.getFont().getSize());
   }

   private static InputDialog askToClose(Frame frame) throws Exception {
      // Posting to the system queue delivers the close on the event thread, as a real close would.
      // The handler runs later, so the dialog is found by polling rather than right away.
      Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      // A one-element array lets the lambda hand back the dialog it finds, because a lambda can
      // only capture effectively final locals.
      InputDialog[] shown = new InputDialog[1];
      Ui.waitFor(() -> {
         for (Window window : frame.getOwnedWindows()) {
            if (window instanceof InputDialog && window.isShowing()) {
               shown[0] = (InputDialog) window;
            }
         }
         return shown[0] != null;
      });
      return shown[0];
   }

   @Test
   public void closingAsksFirst() throws Exception {
      Frame frame = start();
      InputDialog dialog = askToClose(frame);
      // The first button in the dialog's button row leaves the frame showing; the second, clicked
      // below, is expected to dispose it.
      Ui.click(((Container) dialog.getComponent(1)).getComponent(0));
      Ui.waitFor(() -> !dialog.isShowing());
      assertTrue(frame.isShowing());

      InputDialog again = askToClose(frame);
      Ui.click(((Container) again.getComponent(1)).getComponent(1));
      Ui.waitFor(() -> !frame.isDisplayable());
   }
}
