/*
 * Holds eleven shared composable lambdas for the auth screens, all built once in the static
 * initializer. Each one wraps either an AuthSlotContent variant or a ButtonContentLambda in a
 * ComposableLambdaImpl. AuthSlotContent's variant 5 and LoginFormContent read these fields while
 * composing, which happens after this class has finished initializing. Loading AuthSlotContent
 * from here does not loop back into this class, because AuthSlotContent's constants are plain
 * instances that never touch these fields during its own class setup.
 */
package app.auth.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AuthComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backButton;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorDialog;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fallbackDialog;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl retryDialog;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl settingsDialog;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titledDialog;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl toolbarContent;

    static {
        // Each wrapper gets its own fixed int key and false as the tracked flag. All eleven keys
        // differ. The Compose runtime uses the key to identify the lambda's group, so changing a
        // key makes Compose treat that content as a different group.
        AuthSlotContent authSlotContent = AuthSlotContent.backButtonSlot;
        backButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(109113495, false, authSlotContent);
        kotlin.jvm.functions.Function3 buttonContentLambda = ButtonContentLambda.textButtonFirst;
        primaryContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(397135641, false, buttonContentLambda);
        kotlin.jvm.functions.Function3 buttonContentLambda2 = ButtonContentLambda.textButtonSecond;
        secondaryContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(487195931, false, buttonContentLambda2);
        AuthSlotContent authSlotContent2 = AuthSlotContent.emptySlot;
        emptyContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(176806569, false, authSlotContent2);
        AuthSlotContent authSlotContent3 = AuthSlotContent.titledDialogSlot;
        // toolbarContent, built two lines below, renders this titledDialog lambda inside a themed
        // surface, so these two fields are composed as a nested pair.
        titledDialog = new androidx.compose.runtime.internal.ComposableLambdaImpl(1520498619, false, authSlotContent3);
        AuthSlotContent authSlotContent4 = AuthSlotContent.toolbarSlot;
        toolbarContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1925646934, false, authSlotContent4);
        kotlin.jvm.functions.Function3 buttonContentLambda3 = ButtonContentLambda.button;
        tertiaryContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(47098475, false, buttonContentLambda3);
        AuthSlotContent authSlotContent5 = AuthSlotContent.loadErrorSlot;
        // Field names and slot names do not line up one to one. errorDialog wraps loadErrorSlot,
        // and settingsDialog wraps errorDialogSlot. Check the AuthSlotContent variant before
        // reusing a field.
        errorDialog = new androidx.compose.runtime.internal.ComposableLambdaImpl(1117018941, false, authSlotContent5);
        AuthSlotContent authSlotContent6 = AuthSlotContent.fallbackSlot;
        fallbackDialog = new androidx.compose.runtime.internal.ComposableLambdaImpl(-692884644, false, authSlotContent6);
        AuthSlotContent authSlotContent7 = AuthSlotContent.errorDialogSlot;
        settingsDialog = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1211269260, false, authSlotContent7);
        AuthSlotContent authSlotContent8 = AuthSlotContent.retryDialogSlot;
        retryDialog = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1066859565, false, authSlotContent8);
    }
}
