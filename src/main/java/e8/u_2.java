/*
 * Holds a single t instance, created when u_2 is initialized.
 */
package e8;

public final class u_2 {
    public static final t a = new t();
}
