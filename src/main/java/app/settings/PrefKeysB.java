/*
 * Holds twelve shared c_2 constants, built once in the static initializer when the class is first
 * used. The first eleven wrap PrefName entries PREF_9 to PREF_19 in order. The twelfth wraps a
 * FetchGeoLookup value instead, so the second constructor argument is not always a PrefName.
 */
package app.settings;

import n0.c_2;

public abstract class PrefKeysB {
    public static final c_2 generalKey1;
    public static final c_2 generalKey2;
    public static final c_2 generalKey3;
    public static final c_2 generalKey4;
    public static final c_2 generalKey5;
    public static final c_2 generalKey6;
    public static final c_2 generalKey7;
    public static final c_2 generalKey8;
    public static final c_2 generalKey9;
    public static final c_2 generalKey10;
    public static final c_2 generalKey11;
    public static final c_2 generalKey12;

    static {
        PrefName prefName = PrefName.PREF_9;
        // generalKey1 is the content AccountActionLambda passes for kind 2, so changing its
        // arguments changes that call.
        generalKey1 = new c_2(600950816, prefName, false);
        PrefName prefName2 = PrefName.PREF_10;
        generalKey2 = new c_2(-446317895, prefName2, false);
        PrefName prefName3 = PrefName.PREF_11;
        generalKey3 = new c_2(-1854528646, prefName3, false);
        PrefName prefName4 = PrefName.PREF_12;
        generalKey4 = new c_2(-806873438, prefName4, false);
        PrefName prefName5 = PrefName.PREF_13;
        generalKey5 = new c_2(-1182706909, prefName5, false);
        PrefName prefName6 = PrefName.PREF_14;
        generalKey6 = new c_2(-74697983, prefName6, false);
        PrefName prefName7 = PrefName.PREF_15;
        generalKey7 = new c_2(-450531454, prefName7, false);
        PrefName prefName8 = PrefName.PREF_16;
        generalKey8 = new c_2(657477472, prefName8, false);
        PrefName prefName9 = PrefName.PREF_17;
        generalKey9 = new c_2(281644001, prefName9, false);
        PrefName prefName10 = PrefName.PREF_18;
        generalKey10 = new c_2(1389652927, prefName10, false);
        PrefName prefName11 = PrefName.PREF_19;
        generalKey11 = new c_2(1013819456, prefName11, false);
        // generalKey12 is the only key here built from FetchGeoLookup.GEO_C rather than from a
        // PrefName entry.
        FetchGeoLookup geoLookupC = FetchGeoLookup.GEO_C;
        generalKey12 = new c_2(-1089734306, geoLookupC, false);
    }
}
