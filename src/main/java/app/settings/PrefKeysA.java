package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds eight constants, each pairing a fixed int with one PrefName value and false. The class is
 * abstract and is only read through its static fields.
 */
public abstract class PrefKeysA {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl prefKey8;

    static {
        // Runs once, on first access to any field. Each key takes the PrefName read on the line
        // just above it.
        PrefName prefName = PrefName.PREF_1;
        prefKey1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(340524531, false, prefName);
        PrefName prefName2 = PrefName.PREF_2;
        prefKey2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1158419892, false, prefName2);
        PrefName prefName3 = PrefName.PREF_3;
        prefKey3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2075993244, false, prefName3);
        PrefName prefName4 = PrefName.PREF_4;
        prefKey4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2094419997, false, prefName4);
        PrefName prefName5 = PrefName.PREF_5;
        prefKey5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(141561917, false, prefName5);
        PrefName prefName6 = PrefName.PREF_6;
        prefKey6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(409106814, false, prefName6);
        PrefName prefName7 = PrefName.PREF_7;
        prefKey7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1339166362, false, prefName7);
        PrefName prefName8 = PrefName.PREF_8;
        prefKey8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-442387043, false, prefName8);
    }
}
