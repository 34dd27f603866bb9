/*
 * Wraps the SnackbarContentLambda singleton once, at class load, in a composable lambda with a
 * fixed key.
 */
package app.recipe.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShareIconComposables {
    public static final ComposableLambdaImpl shareComposable;

    static {
        SnackbarContentLambda snackbarContentLambda = SnackbarContentLambda.INSTANCE;
        shareComposable = new ComposableLambdaImpl(275976775, false, snackbarContentLambda);
    }
}
