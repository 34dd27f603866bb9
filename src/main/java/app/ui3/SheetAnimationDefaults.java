/*
 * Builds shared constants once, in the static initializer, when the class is first loaded. These
 * are two c2.a_2 specs that differ only in their float argument, plus float matrices prepared
 * through y0.z_2.
 */
package app.ui3;

public abstract class SheetAnimationDefaults {
    public static c2.j_2 rotationSpecG;
    public static c2.j_2 rotationSpecH;
    public static c2.j_2 rotationSpecI;
    public static c2.j_2 rotationSpecJ;
    public static c2.j_2 rotationSpecK;
    public static c2.j_2 rotationSpecL;
    public static c2.j_2 rotationSpecM;
    public static c2.j_2 rotationSpecF;
    public static final c2.a_2 springSpec;
    public static final c2.a_2 tweenSpec;
    public static final float[] rotation45;
    public static final float[] rotation90;
    public static final y0_2 arrowHelper;

    static {
        arrowHelper = new y0_2();

        springSpec = new c2.a_2(2, 0.15f);
        Object defaultSpec = c2.a_2.b;
        Object defaultSpec2 = c2.a_2.b;

        tweenSpec = new c2.a_2(
                2,
                0.5f
        );
        Object defaultSpec3 = c2.a_2.b;

        // Each matrix starts as a new array from y0.z_2.a() and is passed with a negative angle
        // value to y0.z_2.e before being stored; the stored arrays are shared and still mutable.
        float[] matrix45 = y0.z_2.a();
        y0.z_2.e(matrix45, -45.0f);
        rotation45 = matrix45;

        float[] matrix90 = y0.z_2.a();
        y0.z_2.e(matrix90, -90.0f);
        rotation90 = matrix90;

        float[] matrix135 = y0.z_2.a();
        y0.z_2.e(matrix135, -135.0f);
    }
}
