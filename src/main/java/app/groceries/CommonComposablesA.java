/*
 * Holds four composable lambdas, built once when the class is first loaded, each wrapping one of
 * the shared ScreenLambda instances so several screens can reuse the same objects.
 */
package app.groceries;

public abstract class CommonComposablesA {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaOne;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaTwo;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThree;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFour;

    static {
        // Each wrapper gets its own fixed number and false; what is drawn comes from the wrapped
        // ScreenLambda, here cases 0 to 3: the rating title, the back arrow, the edit-item title
        // and the recipes title.
        lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(-871205304, false, ScreenLambda.titleOne);
        lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(742588840, false, ScreenLambda.backIcon);
        lambdaThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(-267068597, false, ScreenLambda.titleTwo);
        lambdaFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(372613492, false, ScreenLambda.titleThree);
    }
}
