/*
 * Forms the three-argument content block that ModalSheetLambda hands to R.m.b. It receives the
 * inner content, a composer and a changed mask, and forwards them with its captured fields to
 * r4_2.a.b.
 */
package app.ui3;

public final class SheetItemLambda implements C7.e_2 {

    public final String title;
    public final boolean isDismissable;
    public final boolean showIcon;
    public final com.facebook.appevents.b_2 colors;
    public final G.l_2 elevation;
    public final n0.c_2 headerContent;
    public final y0.K_2 spacing;
    public final o4 theme;

    public SheetItemLambda(
            String title,
            boolean isDismissable,
            boolean showIcon,
            com.facebook.appevents.b_2 colors,
            G.l_2 elevation,
            n0.c_2 headerContent,
            y0.K_2 spacing,
            o4 theme) {
        this.title = title;
        this.isDismissable = isDismissable;
        this.showIcon = showIcon;
        this.colors = colors;
        this.elevation = elevation;
        this.headerContent = headerContent;
        this.spacing = spacing;
        this.theme = theme;
    }

    @Override  // C7.e_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        C7.d_2 innerContent = (C7.d_2) obj;
        f0.l_2 composer = (f0.l_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When bits 1 and 2 are both clear, the mask is filled in from composer.i, adding 4 if it
        // returns true and 2 otherwise; so 0 becomes 2 or 4, and 16 becomes 18 or 20.
        if ((changed & 6) == 0) {
            changed |= ((f0.p_2) composer).i(innerContent) ? 4 : 2;
        }
        // shouldCompose is false only when bits 0, 1 and 4 read as 18: 18 & 19 = 18 gives false,
        // while 20 & 19 = 16 gives true.
        boolean shouldCompose = (changed & 19) != 18;
        f0.p_2 composerImpl = (f0.p_2) composer;
        if (composerImpl.O(changed & 1, shouldCompose)) {
            // (changed << 3) & 112 moves bits 1 to 3 up to bits 4 to 6 and drops the rest, so 4
            // becomes 32 and 18 becomes 16.
            r4_2.a.b(
                    this.title,
                    innerContent,
                    this.isDismissable,
                    this.showIcon,
                    this.colors,
                    this.elevation,
                    this.headerContent,
                    this.spacing,
                    this.theme,
                    null,
                    null,
                    composerImpl,
                    (changed << 3) & 112);
        } else {
            composerImpl.R();
        }
        return n7.C_2.a;
    }
}
