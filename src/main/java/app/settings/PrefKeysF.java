package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keys over sections 9 to 13. emailKey1 wraps section9, which draws nothing, and it is the content
 * AccountActionLambda falls back to for any unlisted kind.
 */
public abstract class PrefKeysF {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emailKey1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emailKey2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emailKey3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emailKey4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emailKey5;

    static {
        SettingsComposableLambda section9 = SettingsComposableLambda.section9;
        emailKey1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-966180844, false, section9);
        SettingsComposableLambda section10 = SettingsComposableLambda.section10;
        emailKey2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1408498952, false, section10);
        SettingsComposableLambda section11 = SettingsComposableLambda.section11;
        emailKey3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(508876473, false, section11);
        SettingsComposableLambda section12 = SettingsComposableLambda.section12;
        emailKey4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(415280545, false, section12);
        SettingsComposableLambda section13 = SettingsComposableLambda.section13;
        emailKey5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(472093986, false, section13);
    }
}
