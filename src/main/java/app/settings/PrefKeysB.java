package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keys for PREF_9 through PREF_19, plus one built from a FetchGeoLookup value. All of them pass
 * false as the third argument.
 */
public abstract class PrefKeysB {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey8;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey9;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey10;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey11;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl generalKey12;

    static {
        PrefName prefName = PrefName.PREF_9;
        // generalKey1 is the content that AccountActionLambda passes for the "general" route.
        generalKey1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(600950816, false, prefName);
        PrefName prefName2 = PrefName.PREF_10;
        generalKey2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-446317895, false, prefName2);
        PrefName prefName3 = PrefName.PREF_11;
        generalKey3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1854528646, false, prefName3);
        PrefName prefName4 = PrefName.PREF_12;
        generalKey4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-806873438, false, prefName4);
        PrefName prefName5 = PrefName.PREF_13;
        generalKey5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1182706909, false, prefName5);
        PrefName prefName6 = PrefName.PREF_14;
        generalKey6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-74697983, false, prefName6);
        PrefName prefName7 = PrefName.PREF_15;
        generalKey7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-450531454, false, prefName7);
        PrefName prefName8 = PrefName.PREF_16;
        generalKey8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(657477472, false, prefName8);
        PrefName prefName9 = PrefName.PREF_17;
        generalKey9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(281644001, false, prefName9);
        PrefName prefName10 = PrefName.PREF_18;
        generalKey10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1389652927, false, prefName10);
        PrefName prefName11 = PrefName.PREF_19;
        generalKey11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1013819456, false, prefName11);
        // The last key takes FetchGeoLookup.GEO_C instead of a PrefName, so the constructor's
        // second parameter accepts both types.
        FetchGeoLookup geoLookupC = FetchGeoLookup.GEO_C;
        generalKey12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1089734306, false, geoLookupC);
    }
}
