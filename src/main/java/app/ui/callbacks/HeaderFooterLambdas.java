/*
 * Holds two composable lambdas built once, wrapping TextButtonLambda's ok and cancel buttons;
 * OverlayContentLambda uses headerContent and PreviewLambda kind 0 uses footerContent.
 */
package app.ui.callbacks;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class HeaderFooterLambdas {
    public static final ComposableLambdaImpl headerContent = new ComposableLambdaImpl(-1170350572, false, TextButtonLambda.okButton);
    public static final ComposableLambdaImpl footerContent = new ComposableLambdaImpl(988733522, false, TextButtonLambda.cancelButton);
}
