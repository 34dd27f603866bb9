package app.posteditor;

import f0.b0_2;

/**
 * Writes the three arguments to the three holders in argument order. A non-Boolean argument throws
 * on cast, while null is written through.
 */
public final class ThreeFlagSetter implements C7.e_2 {
    public final b0_2 isActive;
    public final b0_2 isVisible;
    public final b0_2 isEnabled;

    public ThreeFlagSetter(b0_2 isActive, b0_2 isVisible, b0_2 isEnabled) {
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Boolean active = (Boolean) p1;
        Boolean visible = (Boolean) p2;
        Boolean enabled = (Boolean) p3;
        this.isActive.setValue(active);
        this.isVisible.setValue(visible);
        this.isEnabled.setValue(enabled);
        return n7.C_2.a;
    }
}
