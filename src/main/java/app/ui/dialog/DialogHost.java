/*
 * Starts the program. It builds the chat panel, with an image send button when a file is named,
 * and registers the panel with the sender provider. It then adds a menu for quoting and font size,
 * and asks before the window closes. The dialog reads its result only after the modal wait ends.
 */
package app.ui.dialog;

import app.CryptoRegistry;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * The program's start and the input dialog's context: opens the chat window.
 */
public class DialogHost {
   // args[0], if given, names the send button's image file
   public static void main(String[] args) throws IOException {
      // The host is handed to each close dialog as its context.
      final DialogHost host = new DialogHost();
      final Frame frame = new Frame("Chat");
      final ChatPanel panel;
      Dimension size = new Dimension(800, 400);
      if (args.length > 0) {
         // ImageIO.read returns null when no reader accepts the file, hence the check below; an
         // unreadable file throws IOException from read itself.
         Image image = ImageIO.read(new File(args[0]));
         if (image == null) {
            throw new IOException("not an image: " + args[0]);
         }
         panel = new ChatPanel(size, image);
      } else {
         panel = new ChatPanel(size);
      }
      // Because the panel is a receiver of the sender provider, it also gets the type-300 event
      // for every message submitted there, including its own sends.
      CryptoRegistry.getInstance().getSender().addReceiver(panel);

      Menu menu = new Menu("Message");
      MenuItem quote = new MenuItem("Quote");
      quote.addActionListener(event -> panel.echoMessage());
      MenuItem smaller = new MenuItem("Smaller font");
      smaller.addActionListener(event -> panel.shrinkFont());
      MenuItem larger = new MenuItem("Larger font");
      larger.addActionListener(event -> panel.growFont());
      menu.add(quote);
      menu.add(smaller);
      menu.add(larger);
      MenuBar menuBar = new MenuBar();
      menuBar.add(menu);

      // closing asks first: OK closes the window, Cancel keeps it
      frame.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent event) {
            // A new dialog is built each time the window is asked to close, so no result is
            // carried over from an earlier attempt.
            InputDialog dialog = new InputDialog(host, frame, "Close", "Close the chat window?", "Cancel", "OK");
            dialog.setModal(true);
            // On a modal dialog, setVisible blocks this listener until a handler hides the dialog,
            // so getResult is read only after a choice.
            dialog.setVisible(true);
            // Enter on Cancel or closing the dialog's own window also stores the cancel result, so
            // in those cases too the chat window stays open.
            if (dialog.getResult() == dialog.okResult) {
               frame.dispose();
            }
         }
      });
      frame.add(panel);
      // the panel's preferred size is its size: pack before the menu bar takes room
      frame.pack();
      frame.setMenuBar(menuBar);
      frame.setVisible(true);
   }
}
