/*
 * Shared constants for menu layout: plain float sizes and spacings, a vertical alignment, an item
 * limit of 5, two sp text sizes, a font weight and one packed value.
 */
package app.popup;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class MenuDimens {

    /**
     * These floats are bare numbers with no unit attached, so whoever uses them decides the unit.
     */
    public static final float minWidth = (float)112;
    public static final float maxHeight = (float)280;
    public static final float itemHeight = (float)48;
    public static final float borderWidth = (float)3;
    public static final float cornerRadius = (float)4;

    public static final Alignment.Vertical shape = Alignment.Companion.getCenterVertically();
    public static final int maxItems = 5;
    public static final float iconPadding = (float)12;
    public static final float spacing = (float)8;
    /**
     * getSp returns a packed TextUnit long, so padding and contentPadding hold 14 sp and 20 sp.
     */
    public static final long padding = TextUnitKt.getSp(14);
    public static final FontWeight textStyle = FontWeight.Companion.getMedium();
    public static final long contentPadding = TextUnitKt.getSp(20);
    public static final long dividerColor = TextUnitKt.pack(4294967296L, 0.1F);
}
