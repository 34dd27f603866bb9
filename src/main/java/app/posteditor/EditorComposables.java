package app.posteditor;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each holder pairs a body with a fixed integer key, and that key is the lambda's identity, so
 * changing it makes it a different composable. Several wrap EditorScreenLambda singletons, and two
 * of those render other holders from here.
 */
public abstract class EditorComposables {

    public static final ComposableLambda composeBack = new ComposableLambda(-1686029410, EditorScreenLambda.backNavigation , false);
    public static final ComposableLambda composeTitle = new ComposableLambda(2059929223, TextButtonContent.firstContent , false);
    public static final ComposableLambda composeSnackbar = new ComposableLambda(809052455, EditorScreenLambda.errorSnackbar , false);
    public static final ComposableLambda composeSecondSnackbar = new ComposableLambda(-238140522, EditorScreenLambda.firstSection , false);
    public static final ComposableLambda composeContent = new ComposableLambda(1247793968, TextButtonContent.secondContent , false);
    public static final ComposableLambda composeFooter = new ComposableLambda(-1383866818, EditorScreenLambda.noopContent , false);
    public static final ComposableLambda composeDivider = new ComposableLambda(1746062800, EditorScreenLambda.secondErrorSnackbar , false);

    public static final ComposableLambda composePreview = new ComposableLambda(415959167, EditorScreenLambda.lastSection , false);

}
