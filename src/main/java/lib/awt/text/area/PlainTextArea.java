/*
 * An AWT TextArea that also declares TextAreaComponent; the methods it inherits from TextArea
 * cover every call that interface lists.
 */
package lib.awt.text.area;

import java.awt.TextArea;

/**
 * An AWT text area.
 */
public class PlainTextArea extends TextArea implements TextAreaComponent {
   public PlainTextArea(String text, int rows, int columns, int scrollbars) {
      super(text, rows, columns, scrollbars);
   }
}
