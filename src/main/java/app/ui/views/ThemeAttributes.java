/*
 * Holds a single attribute resource ID in a static int array, filled once when the class
 * initialises.
 */
package app.ui.views;

public abstract class ThemeAttributes {
    public static final int[] attrs;

    static {
        attrs = new int[] {
            2130969541
        };
    }
}
