/*
 * Immutable carrier of nine layout and style values for a sheet, set once in the constructor and
 * never changed afterwards.
 */
package app.ui3;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
/**
 * ProgressLambda kind 0 only checks an instance for null before returning 0.
 */
public final class SheetStyleParams {
    public final Modifier modifier;
    public final Function2 content;
    public final TextStyle enterTransition;
    public final TextStyle exitTransition;
    public final ComposableLambdaImpl backgroundSlot;
    public final ComposableLambdaImpl borderSlot;
    public final float cornerRadius;
    public final WindowInsets colors;
    /**
     * Read by OffsetFactory kind 0, which throws NullPointerException when this field is null and
     * otherwise uses its a and b values.
     */
    public final TopAppBarColors spacing;

    public SheetStyleParams(Modifier modifier, Function2 content, TextStyle enterTransition, TextStyle exitTransition, ComposableLambdaImpl backgroundSlot, ComposableLambdaImpl borderSlot, float cornerRadius, WindowInsets colors, TopAppBarColors spacing) {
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
