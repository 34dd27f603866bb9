package f;

/**
 * Holds three ints and a C7.b_2, all fixed by the constructor.
 */
public final class D_2 {
    public final int a;
    public final int b;
    public final int c;
    public final C7.b_2 d;

    public D_2(int a, int b, int c, C7.b_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
