package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keys over sections 14 to 19. notifyKey1 and notifyKey2 draw the same strings as sections 12 and
 * 13, and notifyKey6 draws through the default branch of SettingsComposableLambda.invoke.
 */
public abstract class PrefKeysG {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notifyKey1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notifyKey2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notifyKey3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notifyKey4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notifyKey5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notifyKey6;

    static {
        SettingsComposableLambda section14 = SettingsComposableLambda.section14;
        notifyKey1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1686058027, false, section14);
        SettingsComposableLambda section15 = SettingsComposableLambda.section15;
        notifyKey2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(500982858, false, section15);
        SettingsComposableLambda section16 = SettingsComposableLambda.section16;
        notifyKey3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-56225694, false, section16);
        SettingsComposableLambda section17 = SettingsComposableLambda.section17;
        notifyKey4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-747129663, false, section17);
        SettingsComposableLambda section18 = SettingsComposableLambda.section18;
        notifyKey5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2035303843, false, section18);
        SettingsComposableLambda section19 = SettingsComposableLambda.section19;
        notifyKey6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1344399874, false, section19);
    }
}
