/*
 * Holds seven shared c_2 constants built once in the static initializer, mixing PrefName entries
 * PREF_20 to PREF_25 with one FetchGeoLookup value.
 */
package app.settings;

import n0.c_2;

public abstract class PrefKeysC {
    public static final c_2 languageKey1;
    public static final c_2 languageKey2;
    public static final c_2 languageKey3;
    public static final c_2 languageKey4;
    public static final c_2 languageKey5;
    public static final c_2 languageKey6;
    public static final c_2 languageKey7;

    static {
        PrefName prefName = PrefName.PREF_20;
        // languageKey1 is the content AccountActionLambda passes for kind 3.
        languageKey1 = new c_2(-870635796, prefName, false);
        // The second key takes FetchGeoLookup.GEO_D, so PrefName numbering resumes at PREF_21 with
        // languageKey3.
        FetchGeoLookup geoLookupD = FetchGeoLookup.GEO_D;
        languageKey2 = new c_2(-1666779487, geoLookupD, false);
        PrefName prefName2 = PrefName.PREF_21;
        languageKey3 = new c_2(840721327, prefName2, false);
        PrefName prefName3 = PrefName.PREF_22;
        languageKey4 = new c_2(1649492610, prefName3, false);
        PrefName prefName4 = PrefName.PREF_23;
        languageKey5 = new c_2(383141425, prefName4, false);
        PrefName prefName5 = PrefName.PREF_24;
        languageKey6 = new c_2(1420702659, prefName5, false);
        PrefName prefName6 = PrefName.PREF_25;
        languageKey7 = new c_2(154351474, prefName6, false);
    }
}
