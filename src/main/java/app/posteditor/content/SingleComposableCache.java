package app.postEditor.content;

public abstract class SingleComposableCache {
    /**
     * Built once when the class loads and shared; it wraps the kind 0 content.
     */
    public static final n0.c_2 composable = new n0.c_2(-1100486454, StringResourceContent.ZERO, false);
}
