/*
 * Shares one instance whose check reads the system property on every call, so setting or clearing
 * a property takes effect at once. For example, feature 1 is on only while feature.1 equals true,
 * ignoring case.
 */
package app.ui;

/**
 * The program's settings: feature n is on when the system property feature.n is true.
 */
public class Environment {
   private static final Environment instance = new Environment();

   public static Environment getInstance() {
      return instance;
   }

   public boolean isFeatureEnabled(int feature) {
      return Boolean.getBoolean("feature." + feature);
   }
}
