/*
 * Kind 0 yields a constant 0, while every other kind reads a number from the target's field a
 * through d().
 */
package app.ui3;

public final class ProgressLambda implements b0.A_2 {
    public final int kind;
    public final Object target;

    public ProgressLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // b0.A_2
    public final float invoke() {
        switch (this.kind) {
            case 0:
                ((SheetStyleParams) this.target).getClass();
                return 0.0f;
            default:
                return ((Number) ((d0.r_2) this.target).a.d()).floatValue();
        }
    }
}
