/*
 * Stores three arguments, in order, into three MutableState holders and returns Unit.
 */
package app.posteditor;

import androidx.compose.runtime.MutableState;

public final class ThreeFlagSetter implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableState isActive;
    public final androidx.compose.runtime.MutableState isVisible;
    public final androidx.compose.runtime.MutableState isEnabled;

    public ThreeFlagSetter(androidx.compose.runtime.MutableState isActive, androidx.compose.runtime.MutableState isVisible, androidx.compose.runtime.MutableState isEnabled) {
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All three casts run before any setValue, so a non-Boolean argument throws
        // ClassCastException and leaves all three states unchanged. A null argument passes the
        // cast and is stored as null.
        Boolean active = (Boolean) p1;
        Boolean visible = (Boolean) p2;
        Boolean enabled = (Boolean) p3;
        this.isActive.setValue(active);
        this.isVisible.setValue(visible);
        this.isEnabled.setValue(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
