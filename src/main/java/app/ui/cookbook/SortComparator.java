package app.ui.cookbook;

import z.o_2;

/**
 * Maps the input to itself or its negation. Even kinds return +input when c() is greater than a(),
 * otherwise -input; odd kinds return the opposite sign.
 */
public final class SortComparator implements C7.b_2 {
    public final int kind;
    public final o_2 valuePair;

    public SortComparator(o_2 pair, int i) {
        this.kind = i;
        this.valuePair = pair;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be an Integer, or the cast throws.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                o_2 pair = this.valuePair;
                // Equal values count as "not greater", so the factor is -1. With c()=5 and a()=3,
                // input 7 gives 7; with c()=a()=3 it gives -7.
                return Integer.valueOf(intValue * (((Number) pair.c()).intValue() > ((Number) pair.a()).intValue() ? 1 : -1));
            case 1:
                o_2 pair2 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair2.c()).intValue() > ((Number) pair2.a()).intValue() ? 1 : -1));
            case 2:
                o_2 pair3 = this.valuePair;
                return Integer.valueOf(intValue * (((Number) pair3.c()).intValue() > ((Number) pair3.a()).intValue() ? 1 : -1));
            case 3:
                o_2 pair4 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair4.c()).intValue() > ((Number) pair4.a()).intValue() ? 1 : -1));
            case 4:
                o_2 pair5 = this.valuePair;
                // Kinds 4 and 5 compare Booleans: only c() true with a() false counts as greater.
                return Integer.valueOf(intValue * (Boolean.compare(((Boolean) pair5.c()).booleanValue(), ((Boolean) pair5.a()).booleanValue()) > 0 ? 1 : -1));
            case 5:
                o_2 pair6 = this.valuePair;
                return Integer.valueOf(-intValue * (Boolean.compare(((Boolean) pair6.c()).booleanValue(), ((Boolean) pair6.a()).booleanValue()) > 0 ? 1 : -1));
            case 6:
                o_2 pair7 = this.valuePair;
                return Integer.valueOf(intValue * (((Number) pair7.c()).intValue() > ((Number) pair7.a()).intValue() ? 1 : -1));
            case 7:
                o_2 pair8 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair8.c()).intValue() > ((Number) pair8.a()).intValue() ? 1 : -1));
            case 8:
                o_2 pair9 = this.valuePair;
                return Integer.valueOf(intValue * (((Number) pair9.c()).intValue() > ((Number) pair9.a()).intValue() ? 1 : -1));
            // Any kind above 8 or below 0 lands here and negates like the odd kinds. Negating
            // Integer.MIN_VALUE leaves it unchanged.
            default:
                o_2 pair10 = this.valuePair;
                return Integer.valueOf(-intValue * (((Number) pair10.c()).intValue() > ((Number) pair10.a()).intValue() ? 1 : -1));
        }
    }
}
