/*
 * An immutable set of five packed color longs for a menu: background, text, icon, and disabled
 * text and icon. equals compares each pair through y0.n.c in field order. hashCode folds the
 * fields with multiplier 31, and toString writes each one next to its label.
 */
package app.popup;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Any object that is not a ContextMenuColors, null included, is unequal.
        if ((obj != null)&&(obj instanceof ContextMenuColors)){
            ContextMenuColors other = (ContextMenuColors)obj;

            // The first pair that differs returns false at once, so later fields are only compared
            // while the earlier ones match.
            if (!y0.n.c(this.backgroundColor,other.backgroundColor)) return false;
            if (!y0.n.c(this.textColor,other.textColor)) return false;
            if (!y0.n.c(this.iconColor,other.iconColor)) return false;
            if (!y0.n.c(this.disabledTextColor,other.disabledTextColor)) return false;
            return y0.n.c(this.disabledIconColor, other.disabledIconColor);

        } else return false;
    }

    @Override
    public int hashCode() {
        int ignored = y0.n.i;
        // The hash starts with background times 31. The next three colors go through z.q_2.d with
        // the running result and 31, and disabledIconColor is added last with no further multiply.
        int result = Long.hashCode(this.backgroundColor) * 31;
        result = z.q_2.d(this.textColor, result, 31);
        result = z.q_2.d(this.iconColor, result, 31);
        result = z.q_2.d(this.disabledTextColor, result, 31);
        return Long.hashCode(this.disabledIconColor) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each t2.a_2.u call gets a color and the label of the next field, so labels and values
        // alternate. The last color goes through y0.n.i and is closed with ')'.
        t2.a_2.u(this.backgroundColor, ", textColor=", sb);
        t2.a_2.u(this.textColor, ", iconColor=", sb);
        t2.a_2.u(this.iconColor, ", disabledTextColor=", sb);
        t2.a_2.u(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) y0.n.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
