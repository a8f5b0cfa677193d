/*
 * A chat panel shows one received message in a read-only upper text area and lets the user type
 * and send a reply from an editable lower area, with a send control between them. Construction
 * fetches the crypto providers from the registry, builds the text areas and lays them out in a
 * grid bag. Outgoing text is encoded into a Message stamped with the current time, passed through
 * a Cipher and submitted to the sender provider. Incoming bus events carrying packets replace or
 * clear the shown text. Both areas' fonts are scaled together, and an optional Painter can draw a
 * background and add border insets.
 */
package app.ui.dialog;

import app.Cipher;
import app.CryptoProvider;
import app.CryptoRegistry;
import app.Message;
import app.MessageEvent;
import app.Packet;
import app.Receiver;
import app.ui.Environment;
import app.ui.widget.EditField;
import app.ui.widget.Painter;
import core.event.model.BusEvent;
import lib.awt.text.area.PlainTextArea;
import lib.awt.text.area.TextAreaComponent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.UnsupportedEncodingException;
import java.util.Date;

public class ChatPanel extends Panel implements Receiver, ActionListener, MouseMotionListener, FocusListener, KeyListener {
   private EditField sendButton;
   private TextAreaComponent displayArea;
   private TextAreaComponent inputArea;
   /**
    * Static, so every new panel reassigns these providers for all ChatPanel instances at once.
    */
   private static CryptoProvider encoder;
   private static CryptoProvider decoder;
   private static CryptoProvider sender;
   /**
    * Message most recently shown from a type 300 packet; a later type 100 packet clears the
    * display only when its message equals this one.
    */
   private Message lastMessage = null;
   boolean enabled = true;
   private Image image;
   private Painter painter;
   /**
    * Set by createTextAreas. True means the plain areas are added directly; false means
    * factory-made areas are wrapped by ComponentDecorator during layout.
    */
   private boolean plainMode = true;
   private static String[] strings;

   // decodes the string table
   static {
      // Each of the six entries runs its characters through an XOR whose key repeats every five
      // positions. The table is built once when the class loads and is shared by every panel.
      String[] decoded = new String[6];
      char[] chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 101;
            break;
         case 2:
            key = 70;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 90;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[0] = new String(chars).intern();
      chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 101;
            break;
         case 2:
            key = 70;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 90;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[1] = new String(chars).intern();
      chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 101;
            break;
         case 2:
            key = 70;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 90;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[2] = new String(chars).intern();
      chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 101;
            break;
         case 2:
            key = 70;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 90;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[3] = new String(chars).intern();
      chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 101;
            break;
         case 2:
            key = 70;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 90;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[4] = new String(chars).intern();
      chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 117;
            break;
         case 1:
            key = 101;
            break;
         case 2:
            key = 70;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 90;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[5] = new String(chars).intern();
      strings = decoded;
   }

   public ChatPanel(Dimension dimension) {
      this(dimension, null);
   }

   /**
    * The image is stored only when non-null, so a null image leaves the field null and layout
    * falls back to a text button.
    */
   public ChatPanel(Dimension dimension, Image buttonImage) {
      if (buttonImage != null) {
         this.image = buttonImage;
      }

      encoder = CryptoRegistry.getInstance().getEncoder();
      decoder = CryptoRegistry.getInstance().getDecoder();
      sender = CryptoRegistry.getInstance().getSender();
      this.layoutComponents(dimension);
   }

   private void layoutComponents(Dimension dimension) {
      // Width is 55% of the given width, truncated, so 800 wide gives 440; height is kept as
      // given.
      this.setSize((int)(dimension.width * 0.55D), dimension.height);

      this.setLayout(new GridBagLayout());
      this.setBackground(Color.lightGray);
      // Must run before the plainMode checks below, because this call sets plainMode and creates
      // both areas.
      this.createTextAreas();
      // Without an image the send control is a labelled EditField in a bold font; with one it is
      // an ImageButton drawing that image.
      if (this.image == null) {
         this.sendButton = new EditField(strings[1]);
         this.sendButton.setFont(new Font(strings[0], Font.BOLD, 12));
      } else {
         this.sendButton = new ImageButton(this, this.image);
      }

      this.sendButton.setSize(new Dimension(100, 25));
      // Routes activation to actionPerformed, which sends only when the event's source is this
      // control.
      this.sendButton.setActionTarget(this);
      Insets padding = new Insets(2, 2, 2, 2);
      Insets noPadding = new Insets(0, 0, 0, 0);
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.CENTER;
      // Every component takes the remaining columns, so the three stack vertically: display in
      // rows 0 to 3, button in row 4, input from row 6 spanning four rows.
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = padding;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridheight = 4;
      constraints.weightx = 1.0D;
      constraints.weighty = 1.0D;
      Component displayComponent;
      if (this.plainMode) {
         displayComponent = (Component)this.displayArea;
      } else {
         displayComponent = ComponentDecorator.getInstance().decorate((Component)this.displayArea);
      }

      // received text on top
      this.add(displayComponent, constraints);

      // The button stretches only vertically and has zero weight, so extra space goes to the two
      // text areas.
      constraints.fill = GridBagConstraints.VERTICAL;
      constraints.gridy = 4;
      constraints.gridheight = 1;
      constraints.weightx = 0.0D;
      constraints.weighty = 0.0D;
      constraints.insets = noPadding;
      this.add(this.sendButton, constraints);

      // The input area gets the same fill, weights and padding as the display area, so the two
      // share spare height equally.
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridy = 6;
      constraints.gridheight = 4;
      constraints.weightx = 1.0D;
      constraints.weighty = 1.0D;
      constraints.insets = padding;
      Component inputComponent;
      if (this.plainMode) {
         inputComponent = (Component)this.inputArea;
      } else {
         inputComponent = ComponentDecorator.getInstance().decorate((Component)this.inputArea);
      }

      // input text at the bottom
      this.add(inputComponent, constraints);
   }

   private void createTextAreas() {
      // Feature flag 1 selects factory-built areas and the decorated layout; otherwise plain areas
      // with vertical scrollbars are used.
      if (Environment.getInstance().isFeatureEnabled(1)) {
         this.plainMode = false;
         TextAreaFactory factory = new TextAreaFactory();
         this.displayArea = factory.create(false);
         this.inputArea = factory.create(true);
      } else {
         this.plainMode = true;
         this.displayArea = this.createTextArea(false);
         this.inputArea = this.createTextArea(true);
      }

      ((Component)this.displayArea).addMouseMotionListener(this);
      ((Component)this.displayArea).addFocusListener(this);
      // Key events from the input area reach keyTyped; drag and focus events from the display
      // area, registered just above, reach mouseDragged and focusGained.
      this.inputArea.addKeyListener(this);
      Font font = new Font(strings[2], Font.PLAIN, 12);
      this.displayArea.setFont(font);
      this.inputArea.setFont(font);
   }

   // copies the received text into the input area
   public void echoMessage() {
      // Does nothing when the display is empty. Otherwise the quote, prefixed with strings[3],
      // goes at the start of the input so any draft follows it, and the caret is left at 0.
      if (this.displayArea.getText().length() > 0) {
         String quoted = strings[3] + this.displayArea.getText() + "\n";
         this.inputArea.insert(quoted, 0);
         this.inputArea.requestFocus();
         this.inputArea.setCaretPosition(0);
         this.validate();
      }

   }

   public void sendMessage() {
      // Empty input sends nothing. The current time serves both as the message's timestamp and as
      // the Long key passed to the sender.
      if (this.inputArea.getText().length() > 0) {
         Message message = new Message();
         long time = (new Date()).getTime();
         Cipher cipher = new Cipher();
         message.setTime(time);
         // process returns the message to keep, so the reference is replaced before the data is
         // attached.
         message = cipher.process(message);

         try {
            // Tries the charset named by strings[5], then the one named by strings[4], then the
            // platform default; showMessage decodes in the same order.
            message.setData(this.inputArea.getText().getBytes(strings[5]));
         } catch (UnsupportedEncodingException e) {
            try {
               message.setData(this.inputArea.getText().getBytes(strings[4]));
            } catch (UnsupportedEncodingException e2) {
               message.setData(this.inputArea.getText().getBytes());
            }
         }
         sender.submit(new Long(time), message);

         // Input is cleared only after submit returns, so an exception from submit leaves the
         // typed text in place.
         this.inputArea.setText("");
      }

   }

   private void clearIfLast(Message message) {
      // Clears only when some message has been shown and it equals the given one; a
      // NullPointerException from equals is swallowed and the display stays as it is.
      if (this.lastMessage != null) {
         try {
            if (this.lastMessage.equals(message)) {
               this.displayArea.setText("");
            }
         } catch (NullPointerException ignored) {
         }
      }

   }

   public void shrinkFont() {
      Font font = this.displayArea.getFont();
      int size = font.getSize();
      // Stops at 2 points: size 3 becomes 2, and size 2 stays 2. Both areas take the display
      // area's font, so they stay the same size.
      if (size > 2) {
         size = size - 1;
         Font smaller = new Font(font.getName(), font.getStyle(), size);
         this.displayArea.setFont(smaller);
         this.inputArea.setFont(smaller);
      }

      this.validate();
   }

   public void growFont() {
      Font font = this.displayArea.getFont();
      int size = font.getSize();
      // Grows by one point per call, for example 12 to 13, keeping the font's name and style.
      ++size;
      Font larger = new Font(font.getName(), font.getStyle(), size);
      this.displayArea.setFont(larger);
      this.inputArea.setFont(larger);
      this.validate();
   }

   public void handleEvent(BusEvent event) {
      // Events that are not MessageEvents are ignored.
      if (event instanceof MessageEvent) {
         this.handleMessage((MessageEvent)event);
      }

   }

   // type 300 shows a message, type 100 clears it if it is the shown one
   private void handleMessage(MessageEvent event) {
      Packet packet = event.getPacket();
      // The two type checks are independent; any type other than 300 or 100 changes nothing.
      if (packet.getType() == 300) {
         this.lastMessage = packet.getMessage();
         this.showMessage(this.lastMessage);
      }

      if (packet.getType() == 100) {
         this.clearIfLast(packet.getMessage());
      }

   }

   private void showMessage(Message message) {
      try {
         this.displayArea.setText(new String(message.getData(), strings[5]));
      } catch (UnsupportedEncodingException e) {
         try {
            this.displayArea.setText(new String(message.getData(), strings[4]));
         } catch (UnsupportedEncodingException e2) {
            this.displayArea.setText(new String(message.getData()));
         }
      }

      // Resetting the caret brings the start of a long message into view.
      this.displayArea.setCaretPosition(0);
      this.validate();
   }

   public void actionPerformed(ActionEvent event) {
      if (event.getSource() == this.sendButton) {
         this.sendMessage();
      }

   }

   public void paint(Graphics graphics) {
      Dimension size = this.getSize();
      // The background is drawn before super.paint so child components paint over it; with no
      // painter only the children are painted.
      if (this.painter != null) {
         this.painter.paintBackground(graphics, this.getBackground(), 0, 0, size.width, size.height);
      }

      super.paint(graphics);
      this.validate();
   }

   public void setPainter(Painter painter) {
      this.painter = painter;
   }

   public Dimension getPreferredSize() {
      Dimension preferred = new Dimension();
      // The result is the current size plus the painter's border insets. For example, 440 by 300
      // with insets of 5 on each side gives 450 by 310; with no painter the current size is
      // returned.
      preferred.width = this.getSize().width;
      preferred.height = this.getSize().height;
      int extraWidth = 0;
      int extraHeight = 0;
      if (this.painter != null) {
         Insets insets = this.painter.getBorderInsets();
         extraWidth = insets.left + insets.right;
         extraHeight = insets.top + insets.bottom;
      }

      preferred.width += extraWidth;
      preferred.height += extraHeight;
      return preferred;
   }

   public void mouseDragged(MouseEvent event) {
      // Dragging over the display area puts its caret back at 0.
      if (event.getSource() == this.displayArea) {
         this.displayArea.setCaretPosition(0);
      }

   }

   public void mouseMoved(MouseEvent event) {
   }

   // the display area passes focus on to the input area
   public void focusGained(FocusEvent event) {
      // Focus given to the display area is moved straight to the input area, so typing always
      // lands in the input.
      if (event.getSource() == this.displayArea) {
         this.inputArea.requestFocus();
         this.validate();
      }

   }

   public void focusLost(FocusEvent event) {
   }

   private TextAreaComponent createTextArea(boolean editable) {
      // Starts with five rows and five columns and a vertical scrollbar only; editable is true for
      // the input area and false for the display area.
      PlainTextArea area = new PlainTextArea("", 5, 5, PlainTextArea.SCROLLBARS_VERTICAL_ONLY);
      area.setEditable(editable);
      return area;
   }

   public void keyPressed(KeyEvent e) {
   }

   public void keyReleased(KeyEvent event) {
   }

   public void keyTyped(KeyEvent event) {
      // Revalidates the layout after each character typed in the input area.
      if (event.getSource() == this.inputArea) {
         this.validate();
      }

   }
}
