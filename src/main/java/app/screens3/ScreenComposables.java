package app.screens3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {

    static {
        // Each lambda is built once. Its key must stay fixed so recomposition matches the same
        // group.
        ComposableLambdaImpl topBar = new ComposableLambdaImpl(-2035887012, false, BottomAppBarContent.INSTANCE);
        topBarLambda = topBar;
        ComposableLambdaImpl content = new ComposableLambdaImpl(1818336868, false, SplashContentLambda.INSTANCE);
        contentLambda = content;
    }

    public static final ComposableLambdaImpl topBarLambda;
    public static final ComposableLambdaImpl contentLambda;
}
