package app.screens3;

import compose.ComposableLambda;

public abstract class ScreenComposables {

    static {
        // Each lambda is built once. Its key must stay fixed so recomposition matches the same
        // group.
        ComposableLambda topBar = new ComposableLambda(-2035887012, BottomAppBarContent.INSTANCE, false);
        topBarLambda = topBar;
        ComposableLambda content = new ComposableLambda(1818336868, SplashContentLambda.INSTANCE, false);
        contentLambda = content;
    }

    public static final ComposableLambda topBarLambda;
    public static final ComposableLambda contentLambda;
}
