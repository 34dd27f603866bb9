/*
 * Reads a boolean and three integer theme attributes from a Context once, at construction, with
 * fallbacks of false and 0, and stores them together with the display density scale as final
 * fields.
 */
package app.ui.attrs;

import app.keyboard.CursorUtils;

import android.content.Context;

public final class ViewStyleConfig {
    /**
     * Math.round gives 5, which the int cast keeps.
     */
    public static final int DEFAULT_ROUNDING = (int)Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int firstAttr;
    public final int secondAttr;
    public final int thirdAttr;
    public final float screenDensity;

    public ViewStyleConfig(final Context context) {
        this.enabled = CursorUtils.resolveBoolean(context, 2130969004, false);
        this.firstAttr = app.math.FloatMath.resolveInt(context, 2130969003, 0);
        this.secondAttr = app.math.FloatMath.resolveInt(context, 2130969002, 0);
        this.thirdAttr = app.math.FloatMath.resolveInt(context, 2130968859, 0);
        this.screenDensity = context.getResources().getDisplayMetrics().density;
    }
}
