/*
 * Holds four more composable lambdas, built once at class load, each wrapping a shared
 * ScreenLambda instance for reuse across screens.
 */
package app.groceries;

public abstract class CommonComposablesB {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFive;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSix;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSeven;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaEight;

    static {
        // Each wrapper gets its own fixed number and false; the drawing comes from ScreenLambda
        // cases 4 to 7: the sort title, the more-options icon, the uncheck-all label and the
        // add-items title.
        lambdaFive = new androidx.compose.runtime.internal.ComposableLambdaImpl(920940654, false, ScreenLambda.titleFour);
        lambdaSix = new androidx.compose.runtime.internal.ComposableLambdaImpl(-650807710, false, ScreenLambda.moreOptionsIcon);
        lambdaSeven = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2139238594, false, ScreenLambda.titleSix);
        lambdaEight = new androidx.compose.runtime.internal.ComposableLambdaImpl(753858476, false, ScreenLambda.titleSeven);
    }
}
