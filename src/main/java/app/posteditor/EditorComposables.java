package app.posteditor;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each holder pairs a body with a fixed integer key, and that key is the lambda's identity, so
 * changing it makes it a different composable. Several wrap EditorScreenLambda singletons, and two
 * of those render other holders from here.
 */
public abstract class EditorComposables {

    public static final ComposableLambdaImpl composeBack = new ComposableLambdaImpl(-1686029410, false, EditorScreenLambda.backNavigation);
    public static final ComposableLambdaImpl composeTitle = new ComposableLambdaImpl(2059929223, false, TextButtonContent.INSTANCE.getFirstContent());
    public static final ComposableLambdaImpl composeSnackbar = new ComposableLambdaImpl(809052455, false, EditorScreenLambda.errorSnackbar);
    public static final ComposableLambdaImpl composeSecondSnackbar = new ComposableLambdaImpl(-238140522, false, EditorScreenLambda.firstSection);
    public static final ComposableLambdaImpl composeContent = new ComposableLambdaImpl(1247793968, false, TextButtonContent.INSTANCE.getSecondContent());
    public static final ComposableLambdaImpl composeFooter = new ComposableLambdaImpl(-1383866818, false, EditorScreenLambda.noopContent);
    public static final ComposableLambdaImpl composeDivider = new ComposableLambdaImpl(1746062800, false, EditorScreenLambda.secondErrorSnackbar);

    public static final ComposableLambdaImpl composePreview = new ComposableLambdaImpl(415959167, false, EditorScreenLambda.lastSection);

}
