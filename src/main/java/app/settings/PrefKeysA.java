/*
 * Holds eight shared c_2 constants, each built once in the static initializer from a fixed int,
 * one PrefName entry and false. The class is abstract and has only these fields, so callers just
 * read the statics. The JVM creates them the first time any field of the class is read.
 */
package app.settings;

import n0.c_2;

public abstract class PrefKeysA {
    public static final c_2 prefKey1;
    public static final c_2 prefKey2;
    public static final c_2 prefKey3;
    public static final c_2 prefKey4;
    public static final c_2 prefKey5;
    public static final c_2 prefKey6;
    public static final c_2 prefKey7;
    public static final c_2 prefKey8;

    static {
        // Entries PREF_1 to PREF_8 map in order onto prefKey1 to prefKey8.
        PrefName prefName = PrefName.PREF_1;
        prefKey1 = new c_2(340524531, prefName, false);
        PrefName prefName2 = PrefName.PREF_2;
        prefKey2 = new c_2(1158419892, prefName2, false);
        PrefName prefName3 = PrefName.PREF_3;
        prefKey3 = new c_2(2075993244, prefName3, false);
        PrefName prefName4 = PrefName.PREF_4;
        prefKey4 = new c_2(2094419997, prefName4, false);
        PrefName prefName5 = PrefName.PREF_5;
        prefKey5 = new c_2(141561917, prefName5, false);
        PrefName prefName6 = PrefName.PREF_6;
        prefKey6 = new c_2(409106814, prefName6, false);
        PrefName prefName7 = PrefName.PREF_7;
        prefKey7 = new c_2(-1339166362, prefName7, false);
        PrefName prefName8 = PrefName.PREF_8;
        prefKey8 = new c_2(-442387043, prefName8, false);
    }
}
