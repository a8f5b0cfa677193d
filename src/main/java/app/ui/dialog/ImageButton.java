/*
 * A button that paints an image centred in its bounds in place of a text label, and asks for two
 * pixels of margin around the image on each side.
 */
package app.ui.dialog;

import app.ui.widget.EditField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A push button that shows an image instead of a label.
 */
public class ImageButton extends EditField {
   private final Component observer;
   private final Image image;

   public ImageButton(Component observer, Image image) {
      super("");
      this.observer = observer;
      this.image = image;
   }

   public void paint(Graphics graphics) {
      // For centring, an 8-wide image in a 12-wide button starts at x = 2. If the image is wider
      // than the button, x goes negative and the image is cut off at both edges.
      int x = (this.getWidth() - this.image.getWidth(this.observer)) / 2;
      int y = (this.getHeight() - this.image.getHeight(this.observer)) / 2;
      graphics.drawImage(this.image, x, y, this.observer);
   }

   public Dimension getPreferredSize() {
      // Adding 4 gives two pixels per side: an 8 by 8 image asks for 12 by 12. Until its size is
      // known, an AWT Image reports -1.
      return new Dimension(this.image.getWidth(this.observer) + 4, this.image.getHeight(this.observer) + 4);
   }
}
