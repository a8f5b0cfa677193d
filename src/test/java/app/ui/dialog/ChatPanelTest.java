/*
 * Tests ChatPanel both directly and inside a shown frame. It covers sending the input to the
 * sender provider, showing and clearing incoming packets, quoting, font size steps, a supplied
 * Painter, and the decorated mode switched on by feature.1.
 */
package app.ui.dialog;

import static org.junit.Assert.*;

import app.CryptoRegistry;
import app.Message;
import app.MessageEvent;
import app.Packet;
import app.ui.widget.Painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

public class ChatPanelTest {
   /**
    * Built without an image; the helpers below expect the display at index 0, the send button at 1
    * and the input at 2.
    */
   private final ChatPanel panel = new ChatPanel(new Dimension(400, 300));

   @After
   public void tearDown() {
      // Clears the flag so the decorated mode cannot leak into later tests.
      System.clearProperty("feature.1");
      Ui.closeAll();
   }

   private TextArea display() {
      return (TextArea) this.panel.getComponent(0);
   }

   private TextArea input() {
      return (TextArea) this.panel.getComponent(2);
   }

   /**
    * Builds an incoming event whose time identifies the message; type 300 shows it and 100 clears
    * it.
    */
   private static MessageEvent event(int type, long time, String text) {
      Message message = new Message();
      message.setTime(time);
      message.setData(text.getBytes());
      return new MessageEvent(new Packet(type, message));
   }

   @Test
   public void sendButtonSubmitsTheInputToTheSender() throws Exception {
      List<Packet> sent = new CopyOnWriteArrayList<Packet>();
      // Registered on the shared singleton. CryptoProvider offers no removal, so this receiver
      // stays on the sender for later tests in the same JVM, and the copy-on-write list lets the
      // test poll while it is being filled.
      CryptoRegistry.getInstance().getSender().addReceiver(e -> sent.add(((MessageEvent) e).getPacket()));
      Frame frame = new Frame();
      frame.add(this.panel);
      frame.pack();
      // The frame is packed and shown so the button can take the click.
      frame.setVisible(true);
      this.input().setText("hello");
      Ui.click(this.panel.getComponent(1));
      Ui.waitFor(() -> sent.size() == 1);
      assertEquals(300, sent.get(0).getType());
      assertEquals("hello", new String(sent.get(0).getMessage().getData()));
      // Sending empties the input box.
      assertEquals("", this.input().getText());

      // A second click with the input now empty must send nothing; the sleep gives any stray send
      // time to arrive before the count is checked.
      Ui.click(this.panel.getComponent(1));
      Thread.sleep(300);
      assertEquals(1, sent.size());
   }

   @Test
   public void receivedMessageIsShownAndClearedOnlyByItsOwnClear() {
      this.panel.handleEvent(event(300, 5L, "hi"));
      assertEquals("hi", this.display().getText());
      // A clear for time 6 does not match the shown message of time 5, so the text stays; Message
      // equality uses the time alone.
      this.panel.handleEvent(event(100, 6L, ""));
      assertEquals("hi", this.display().getText());
      this.panel.handleEvent(event(100, 5L, ""));
      assertEquals("", this.display().getText());
   }

   @Test
   public void echoQuotesTheShownMessage() {
      this.input().setText("x");
      // Nothing is shown yet, so quoting leaves the input unchanged.
      this.panel.echoMessage();
      assertEquals("x", this.input().getText());
      this.panel.handleEvent(event(300, 1L, "hi"));
      this.panel.echoMessage();
      // The shown text goes before the existing input, joined by a newline: hi, a newline, then x.
      assertEquals("hi\nx", this.input().getText());
   }

   @Test
   public void fontChangesByOneAndStaysAboveOne() {
      // One step up gives 13, so the starting size is 12, and both areas change together.
      this.panel.growFont();
      assertEquals(13, this.display().getFont().getSize());
      assertEquals(13, this.input().getFont().getSize());
      // Twenty steps down from 13 would pass zero, but the size stops at 2: 11 steps reach it and
      // the other 9 change nothing.
      for (int i = 0; i < 20; i++) {
         this.panel.shrinkFont();
      }
      assertEquals(2, this.display().getFont().getSize());
      assertEquals(2, this.input().getFont().getSize());
   }

   @Test
   public void painterPaintsBackgroundAndWidensPreferredSize() {
      List<Object> calls = new CopyOnWriteArrayList<Object>();
      this.panel.setPainter(new Painter() {
         public void paintBackground(Graphics graphics, Color color, int x, int y, int width, int height) {
            calls.add(color);
            calls.add(new Dimension(width, height));
         }

         public Insets getBorderInsets() {
            return new Insets(1, 2, 3, 4);
         }
      });
      // Painting with a painter set must call it with light gray and a 220 by 300 area.
      this.panel.paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics());
      assertEquals(Color.lightGray, calls.get(0));
      assertEquals(new Dimension(220, 300), calls.get(1));
      // The preferred size grows by the painter's insets: 220 + 2 + 4 = 226 wide and 300 + 1 + 3 =
      // 304 high.
      assertEquals(new Dimension(226, 304), this.panel.getPreferredSize());
   }

   @Test
   public void decoratedModeFramesTheAreasAndButtonShowsImage() {
      // Set before the panel is built; tearDown clears it again.
      System.setProperty("feature.1", "true");
      BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
      Graphics graphics = image.getGraphics();
      graphics.setColor(Color.red);
      graphics.fillRect(0, 0, 8, 8);
      ChatPanel decorated = new ChatPanel(new Dimension(400, 300), image);
      // In decorated mode the display and the input are each wrapped, so their TextArea is the
      // first child of the container at index 0 and at index 2.
      for (int index : new int[] {0, 2}) {
         Component framed = ((Container) decorated.getComponent(index)).getComponent(0);
         assertTrue(framed instanceof TextArea);
      }
      Component button = decorated.getComponent(1);
      assertTrue(button instanceof ImageButton);
      // An 8 by 8 image gives a 12 by 12 button. The centre pixel at 6,6 lies inside the image
      // drawn from 2,2, so it must be red.
      button.setSize(button.getPreferredSize());
      BufferedImage shown = new BufferedImage(button.getWidth(), button.getHeight(), BufferedImage.TYPE_INT_RGB);
      button.paint(shown.getGraphics());
      assertEquals(Color.red.getRGB(), shown.getRGB(button.getWidth() / 2, button.getHeight() / 2));
   }
}
