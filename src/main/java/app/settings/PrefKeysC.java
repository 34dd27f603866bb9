package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Seven keys. languageKey2 is built from FetchGeoLookup.GEO_D and the rest from PREF_20 through
 * PREF_25.
 */
public abstract class PrefKeysC {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl languageKey1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl languageKey2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl languageKey3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl languageKey4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl languageKey5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl languageKey6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl languageKey7;

    static {
        PrefName prefName = PrefName.PREF_20;
        // languageKey1 is the content that AccountActionLambda passes for the "language" route.
        languageKey1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-870635796, false, prefName);
        FetchGeoLookup geoLookupD = FetchGeoLookup.GEO_D;
        languageKey2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1666779487, false, geoLookupD);
        PrefName prefName2 = PrefName.PREF_21;
        languageKey3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(840721327, false, prefName2);
        PrefName prefName3 = PrefName.PREF_22;
        languageKey4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1649492610, false, prefName3);
        PrefName prefName4 = PrefName.PREF_23;
        languageKey5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(383141425, false, prefName4);
        PrefName prefName5 = PrefName.PREF_24;
        languageKey6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1420702659, false, prefName5);
        PrefName prefName6 = PrefName.PREF_25;
        languageKey7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(154351474, false, prefName6);
    }
}
