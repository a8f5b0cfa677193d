/*
 * A label fixed to centre alignment; its text is given once, at construction.
 */
package app.ui.widget;

import java.awt.Label;

/**
 * A prompt's text.
 */
public class PromptLabel extends Label {
   public PromptLabel(String text) {
      super(text, Label.CENTER);
   }
}
