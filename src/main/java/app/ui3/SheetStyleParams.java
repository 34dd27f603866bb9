package app.ui3;

/**
 * Immutable holder of sheet styling, set once in the constructor. No field is null-checked here.
 * OffsetFactory reads spacing, and ProgressLambda only checks that the instance is not null.
 */
public final class SheetStyleParams {
    public final r0.r_2 modifier;
    public final C7.d_2 content;
    public final app.text.N_2 enterTransition;
    public final app.text.N_2 exitTransition;
    public final n0.c_2 backgroundSlot;
    public final n0.c_2 borderSlot;
    public final float cornerRadius;
    public final I.K0_2 colors;
    public final H4_2 spacing;

    public SheetStyleParams(r0.r_2 modifier, C7.d_2 content, app.text.N_2 enterTransition, app.text.N_2 exitTransition, n0.c_2 backgroundSlot, n0.c_2 borderSlot, float cornerRadius, I.K0_2 colors, H4_2 spacing) {
        this.modifier = modifier;
        this.content = content;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.backgroundSlot = backgroundSlot;
        this.borderSlot = borderSlot;
        this.cornerRadius = cornerRadius;
        this.colors = colors;
        this.spacing = spacing;
    }
}
