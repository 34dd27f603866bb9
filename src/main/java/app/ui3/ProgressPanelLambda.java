/*
 * Captures the arguments of a y_2.f call, including four colour values held as long and an icon
 * scale, and replays them with a composer when invoked. invoke does no work of its own beyond
 * building the changed value and forwarding the call.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

public final class ProgressPanelLambda implements C7.d_2 {

    public final r0.r_2 $modifier;
    /**
     * Read only by y_2.f; a ProgressLambda instance fits here, since that class implements b0.A_2.
     */
    public final b0.A_2 $progress;
    public final long $trackColor;
    public final long $barColor;
    public final long $borderColor;
    public final long $fillColor;
    public final C7.d_2 $content;
    public final app.text.N_2 $appear;
    public final app.text.N_2 $disappear;
    public final Function0 $toggle;
    public final I.h_2 $forcePanel;
    public final n0.c_2 $restingIcon;
    public final n0.c_2 $expandedIcon;
    public final float $iconScale;

    public ProgressPanelLambda(
            r0.r_2 modifier,
            b0.A_2 progress,
            long trackColor,
            long barColor,
            long borderColor,
            long fillColor,
            C7.d_2 content,
            app.text.N_2 appear,
            app.text.N_2 disappear,
            Function0 toggle,
            I.h_2 forcePanel,
            n0.c_2 restingIcon,
            n0.c_2 expandedIcon,
            float iconScale,
            int changedFlags) {
        this.$modifier = modifier;
        this.$progress = progress;
        this.$trackColor = trackColor;
        this.$barColor = barColor;
        this.$borderColor = borderColor;
        this.$fillColor = fillColor;
        this.$content = content;
        this.$appear = appear;
        this.$disappear = disappear;
        this.$toggle = toggle;
        this.$forcePanel = forcePanel;
        this.$restingIcon = restingIcon;
        this.$expandedIcon = expandedIcon;
        this.$iconScale = iconScale;
    }

    @Override  // C7.d_2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast and dropped; the changed value comes from f0.b_2.B applied
        // to the constant 1, so it is the same on every call.
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        int changed = f0.b_2.B(1);
        // The arguments follow the constructor's field order, with the composer and the changed
        // value appended last.
        y_2.f(
                this.$modifier,
                this.$progress,
                this.$trackColor,
                this.$barColor,
                this.$borderColor,
                this.$fillColor,
                this.$content,
                this.$appear,
                this.$disappear,
                this.$toggle,
                this.$forcePanel,
                this.$restingIcon,
                this.$expandedIcon,
                this.$iconScale,
                composer,
                changed);
        return n7.C_2.a;
    }
}
