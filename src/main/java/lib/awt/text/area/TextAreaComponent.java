/*
 * Lists only the text-area calls the rest of the code needs, so callers can work with any
 * component that offers them, such as PlainTextArea through its inherited TextArea methods.
 */
package lib.awt.text.area;

import java.awt.Font;
import java.awt.event.KeyListener;

/**
 * The calls made on a text area.
 */
public interface TextAreaComponent {
   String getText();

   void setText(String text);

   void insert(String text, int position);

   void setCaretPosition(int position);

   void requestFocus();

   void setFont(Font font);

   Font getFont();

   void addKeyListener(KeyListener listener);
}
