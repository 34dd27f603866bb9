package app.postEditor.content;

public abstract class QuadComposableCache {
    /**
     * Four shared wrappers, one each for kinds 1 to 4. Field names follow the kind, not the
     * declaration order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2066295294, false, StringResourceContent.FOUR);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1975416311, false, StringResourceContent.ONE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1555283135, false, StringResourceContent.THREE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1044270976, false, StringResourceContent.TWO);
}
