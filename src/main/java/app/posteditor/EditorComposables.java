package app.posteditor;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

/**
 * Each holder pairs a body with a fixed integer key, and that key is the lambda's identity, so
 * changing it makes it a different composable. Several wrap EditorScreenLambda singletons, and two
 * of those render other holders from here. The two text-button labels are composable lambdas
 * already, held as they are (wrapped again, a three-argument call could not reach them).
 */
public abstract class EditorComposables {

    public static final ComposableLambdaImpl composeBack = new ComposableLambdaImpl(-1686029410, false, EditorScreenLambda.backNavigation);
    public static final Function3 composeTitle = TextButtonContent.INSTANCE.getFirstContent();
    public static final ComposableLambdaImpl composeSnackbar = new ComposableLambdaImpl(809052455, false, EditorScreenLambda.errorSnackbar);
    public static final ComposableLambdaImpl composeSecondSnackbar = new ComposableLambdaImpl(-238140522, false, EditorScreenLambda.firstSection);
    public static final Function3 composeContent = TextButtonContent.INSTANCE.getSecondContent();
    public static final ComposableLambdaImpl composeFooter = new ComposableLambdaImpl(-1383866818, false, EditorScreenLambda.noopContent);
    public static final ComposableLambdaImpl composeDivider = new ComposableLambdaImpl(1746062800, false, EditorScreenLambda.secondErrorSnackbar);

    public static final ComposableLambdaImpl composePreview = new ComposableLambdaImpl(415959167, false, EditorScreenLambda.lastSection);

}
