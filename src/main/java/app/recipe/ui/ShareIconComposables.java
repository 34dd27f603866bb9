package app.recipe.ui;

import n0.c_2;

public abstract class ShareIconComposables {
    public static final c_2 shareComposable;

    static {
        // Built once at class load around the shared SnackbarContentLambda instance.
        SnackbarContentLambda snackbarContentLambda = SnackbarContentLambda.INSTANCE;
        shareComposable = new c_2(275976775, snackbarContentLambda, false);
    }
}
