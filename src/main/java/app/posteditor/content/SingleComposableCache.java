/*
 * Holds one shared composable, built once at class load, that draws the kcal unit label through
 * StringResourceContent.ZERO.
 */
package app.postEditor.content;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class SingleComposableCache {
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-1100486454, false, StringResourceContent.ZERO);
}
