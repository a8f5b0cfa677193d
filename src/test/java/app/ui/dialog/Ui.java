/*
 * Provides helpers for the UI tests: clicking a component with a real mouse through Robot, polling
 * a condition until it holds, and disposing every window between tests.
 */
package app.ui.dialog;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.util.function.BooleanSupplier;

/**
 * Drives AWT windows as a person would: real mouse clicks, under an X display.
 */
class Ui {
   private static Robot robot;

   static void click(Component component) throws Exception {
      waitFor(component::isShowing);
      // The Robot is made on first use and reused for every later click.
      if (robot == null) {
         robot = new Robot();
      }
      // Waiting before the click lets pending layout settle, so the position read next is current.
      // Waiting after it lets the click's events be handled before the method returns.
      robot.waitForIdle();
      Point at = component.getLocationOnScreen();
      robot.mouseMove(at.x + component.getWidth() / 2, at.y + component.getHeight() / 2);
      robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      robot.waitForIdle();
   }

   static void waitFor(BooleanSupplier condition) throws InterruptedException {
      // Polls at most 100 times, 50 ms apart, about five seconds. A final check then fails the
      // test if the condition still does not hold.
      for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
         Thread.sleep(50);
      }
      assertTrue(condition.getAsBoolean());
   }

   static void closeAll() {
      for (Window window : Window.getWindows()) {
         window.dispose();
      }
   }
}
