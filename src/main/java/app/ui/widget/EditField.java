/*
 * A plain AWT Button. setActionTarget adds a listener rather than replacing one, so earlier
 * targets keep receiving clicks.
 */
package app.ui.widget;

import java.awt.Button;
import java.awt.event.ActionListener;

/**
 * A push button; a click sends its action target an ActionEvent from it.
 */
public class EditField extends Button {
   public EditField(String label) {
      super(label);
   }

   public void setActionTarget(ActionListener target) {
      this.addActionListener(target);
   }
}
