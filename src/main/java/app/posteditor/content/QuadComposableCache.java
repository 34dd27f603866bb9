package app.postEditor.content;

public abstract class QuadComposableCache {
    /**
     * Four shared wrappers, one each for kinds 1 to 4. Field names follow the kind, not the
     * declaration order.
     */
    public static final n0.c_2 lambdaFour = new n0.c_2(-2066295294, StringResourceContent.FOUR, false);
    public static final n0.c_2 lambdaOne = new n0.c_2(-1975416311, StringResourceContent.ONE, false);
    public static final n0.c_2 lambdaThree = new n0.c_2(-1555283135, StringResourceContent.THREE, false);
    public static final n0.c_2 lambdaTwo = new n0.c_2(-1044270976, StringResourceContent.TWO, false);
}
