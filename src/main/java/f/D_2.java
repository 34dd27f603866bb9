package f;

/**
 * Holds three ints and a Function1, all fixed by the constructor.
 */
public final class D_2 {
    public final int a;
    public final int b;
    public final int c;
    public final kotlin.jvm.functions.Function1 d;

    public D_2(int a, int b, int c, kotlin.jvm.functions.Function1 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
