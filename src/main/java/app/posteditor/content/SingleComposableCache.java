package app.postEditor.content;

public abstract class SingleComposableCache {
    /**
     * Built once when the class loads and shared; it wraps the kind 0 content.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1100486454, false, StringResourceContent.ZERO);
}
