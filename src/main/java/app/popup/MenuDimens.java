package app.popup;

/**
 * Abstract with only static fields, so it serves as a constant holder and is never instantiated.
 */
public abstract class MenuDimens {

    public static final float minWidth = (float)112;
    public static final float maxHeight = (float)280;
    public static final float itemHeight = (float)48;
    public static final float borderWidth = (float)3;
    public static final float cornerRadius = (float)4;

    public static final r0.i_2 shape = r0.c_2.w;
    /**
     * 280 divided by 48 is about 5.8, so maxHeight fits five full item heights plus part of a
     * sixth.
     */
    public static final int maxItems = 5;
    public static final float iconPadding = (float)12;
    public static final float spacing = (float)8;
    public static final long padding = Y2.h_2.U(14);
    public static final e1.x_2 textStyle = e1.x_2.s;
    public static final long contentPadding = Y2.h_2.U(20);
    public static final long dividerColor = Y2.h_2.d0(4294967296L, 0.1F);
}
