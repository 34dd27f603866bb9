/*
 * Renders a sheet through R.m.b when the composer allows it, building a sized modifier and a solid
 * brush from the theme on every run. The inner content given to R.m.b is a SheetItemLambda wrapped
 * by n0.i_2.d. That lambda receives the same title, flags, colours, elevation, header and spacing
 * held here, plus the theme, so the outer and inner parts are driven by one set of values.
 */
package app.ui3;

public final class ModalSheetLambda implements C7.d_2 {

    public final r0.r_2 $modifier;
    public final o4 $theme;
    public final String $title;
    public final C7.b_2 $onDismiss;
    public final boolean $isDismissable;
    public final app.text.N_2 $labelStyle;
    public final R.a0_2 $textStyle;
    public final R.Z_2 $iconPainter;
    public final boolean $showIcon;
    public final int $geometry;
    public final int $scale;
    public final com.facebook.appevents.b_2 $colors;
    public final G.l_2 $elevation;
    public final n0.c_2 $headerContent;
    public final y0.K_2 $spacing;

    public ModalSheetLambda(
            r0.r_2 modifier,
            o4 theme,
            String title,
            C7.b_2 onDismiss,
            boolean isDismissable,
            app.text.N_2 labelStyle,
            R.a0_2 textStyle,
            R.Z_2 iconPainter,
            boolean showIcon,
            int geometry,
            int scale,
            com.facebook.appevents.b_2 colors,
            G.l_2 elevation,
            n0.c_2 headerContent,
            y0.K_2 spacing) {
        this.$modifier = modifier;
        this.$theme = theme;
        this.$title = title;
        this.$onDismiss = onDismiss;
        this.$isDismissable = isDismissable;
        this.$labelStyle = labelStyle;
        this.$textStyle = textStyle;
        this.$iconPainter = iconPainter;
        this.$showIcon = showIcon;
        this.$geometry = geometry;
        this.$scale = scale;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$headerContent = headerContent;
        this.$spacing = spacing;
    }

    @Override  // C7.d_2
    public final Object invoke(Object obj, Object obj2) {
        f0.l_2 composer = (f0.l_2) obj;
        int changed = ((Number) obj2).intValue();
        // shouldCompose is false only when the low two bits of changed are 2; for example, changed
        // values of 2 or 6 give false, while 0, 1 or 3 give true.
        boolean shouldCompose = (changed & 3) != 2;
        f0.p_2 composerImpl = (f0.p_2) composer;
        if (composerImpl.O(changed & 1, shouldCompose)) {
            b0.w_2.f(composerImpl, 2131951902);
            float defaultSize = b0.Y_2.a;
            float minWidth = r4_2.c;
            float minHeight = r4_2.b;
            // The caller's modifier is extended with r4_2.c and r4_2.b through c_2.a rather than
            // replaced, and the result goes to R.m.b in place of $modifier.
            r0.r_2 sizedModifier = androidx.compose.foundation.layout.c_2.a(this.$modifier, minWidth, minHeight);
            o4 theme = this.$theme;
            long color = theme.i;
            // A new y0.M_2 is built from theme.i on each run, so a changed theme colour is picked
            // up the next time this body executes.
            y0.M_2 solidBrush = new y0.M_2(color);
            y0.K_2 spacing = this.$spacing;
            // The twelfth argument is null and the last three integers are fixed; only the
            // composer and the captured fields vary between runs.
            R.m.b(
                    this.$title,
                    this.$onDismiss,
                    sizedModifier,
                    this.$isDismissable,
                    this.$labelStyle,
                    this.$textStyle,
                    this.$iconPainter,
                    this.$showIcon,
                    this.$geometry,
                    this.$scale,
                    this.$colors,
                    null,
                    this.$elevation,
                    solidBrush,
                    n0.i_2.d(
                            1451491557,
                            new SheetItemLambda(
                                    this.$title,
                                    this.$isDismissable,
                                    this.$showIcon,
                                    this.$colors,
                                    this.$elevation,
                                    this.$headerContent,
                                    spacing,
                                    theme),
                            composerImpl),
                    composerImpl,
                    0,
                    196608,
                    4096);
        } else {
            composerImpl.R();
        }
        return n7.C_2.a;
    }
}
