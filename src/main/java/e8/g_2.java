/*
 * Mutable holder of ten public fields with no behaviour; callers set them directly.
 */
package e8;

public final class g_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public String e;
    public String f;
    public a_2 g;
    public boolean h;
    public t i;
    public a1.r_2 j;
}
