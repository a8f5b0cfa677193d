/*
 * Wraps any component in a new panel with a 3-pixel inset on every side, and draws two nested dark
 * gray outlines inside that inset. One shared instance serves all callers.
 */
package app.ui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Frames a component by a border.
 */
public class ComponentDecorator {
   private static final ComponentDecorator instance = new ComponentDecorator();

   public static ComponentDecorator getInstance() {
      return instance;
   }

   public Component decorate(Component component) {
      Panel frame = new Panel(new BorderLayout()) {
         public Insets getInsets() {
            // Three pixels cover the two one-pixel outlines at 0 and 1 plus a pixel of gap, so the
            // child never paints over the border.
            return new Insets(3, 3, 3, 3);
         }

         public void paint(Graphics graphics) {
            graphics.setColor(Color.darkGray);
            // The minus one and minus three keep each outline inside the panel: at 100 wide the
            // rectangles span pixels 0 to 99 and 1 to 98.
            graphics.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
            graphics.drawRect(1, 1, this.getWidth() - 3, this.getHeight() - 3);
         }
      };
      frame.add(component);
      return frame;
   }
}
