/*
 * Strategy that the panel calls to fill its background and to learn how much border room to add
 * around its content.
 */
package app.ui.widget;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * Paints a panel's background and border; handed in by the caller.
 */
public interface Painter {
   void paintBackground(Graphics graphics, Color color, int x, int y, int width, int height);

   Insets getBorderInsets();
}
