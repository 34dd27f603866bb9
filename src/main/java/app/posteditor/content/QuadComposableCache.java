/*
 * Holds four shared composable lambdas, each created once at class load with a fixed integer key
 * and false as its second argument. Each wraps the StringResourceContent instance of the same
 * name, so lambdaFour runs kind 4, the default branch.
 */
package app.postEditor.content;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class QuadComposableCache {
    public static final ComposableLambdaImpl lambdaFour = new ComposableLambdaImpl(-2066295294, false, StringResourceContent.FOUR);
    public static final ComposableLambdaImpl lambdaOne = new ComposableLambdaImpl(-1975416311, false, StringResourceContent.ONE);
    public static final ComposableLambdaImpl lambdaThree = new ComposableLambdaImpl(-1555283135, false, StringResourceContent.THREE);
    public static final ComposableLambdaImpl lambdaTwo = new ComposableLambdaImpl(-1044270976, false, StringResourceContent.TWO);
}
