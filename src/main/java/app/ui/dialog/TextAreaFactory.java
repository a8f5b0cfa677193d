/*
 * Each call returns a new area. Passing false gives a read-only display and true an input box; the
 * 5 rows and 5 columns only seed the area's preferred size.
 */
package app.ui.dialog;

import lib.awt.text.area.PlainTextArea;
import lib.awt.text.area.TextAreaComponent;

import java.awt.Color;

/**
 * Creates the text areas of the decorated mode: white, with a vertical scrollbar only.
 */
public class TextAreaFactory {
   public TextAreaComponent create(boolean editable) {
      PlainTextArea area = new PlainTextArea("", 5, 5, PlainTextArea.SCROLLBARS_VERTICAL_ONLY);
      area.setEditable(editable);
      area.setBackground(Color.white);
      return area;
   }
}
