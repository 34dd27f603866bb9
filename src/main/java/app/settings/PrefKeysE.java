/*
 * Holds twelve shared c_2 constants, built once in the static initializer. Nine wrap
 * SettingsComposableLambda section singletons and three wrap FetchGeoLookup values. Some of these
 * keys are read back by SettingsComposableLambda itself: sections 1, 3, 5 and 7 pass accountKey9,
 * accountKey11, accountKey3 and accountKey5 on to CursorUtils.settingsSection.
 */
package app.settings;

import n0.c_2;

public abstract class PrefKeysE {
    public static final c_2 accountKey1;
    public static final c_2 accountKey2;
    public static final c_2 accountKey3;
    public static final c_2 accountKey4;
    public static final c_2 accountKey5;
    public static final c_2 accountKey6;
    public static final c_2 accountKey7;
    public static final c_2 accountKey8;
    public static final c_2 accountKey9;
    public static final c_2 accountKey10;
    public static final c_2 accountKey11;
    public static final c_2 accountKey12;

    static {
        // Reading section0 here starts SettingsComposableLambda's initialization. That class's
        // statics only construct instances of itself, so no initialization cycle arises. A static
        // reference from there back to PrefKeysE could let one of these fields be read while still
        // null.
        SettingsComposableLambda section0 = SettingsComposableLambda.section0;
        // accountKey1 is the content AccountActionLambda passes for kind 5.
        accountKey1 = new c_2(-685083952, section0, false);
        FetchGeoLookup geoLookupE = FetchGeoLookup.GEO_E;
        accountKey2 = new c_2(-507047940, geoLookupE, false);
        SettingsComposableLambda section4 = SettingsComposableLambda.section4;
        accountKey3 = new c_2(19198907, section4, false);
        SettingsComposableLambda section5 = SettingsComposableLambda.section5;
        accountKey4 = new c_2(1981426284, section5, false);
        SettingsComposableLambda section6 = SettingsComposableLambda.section6;
        accountKey5 = new c_2(779333146, section6, false);
        SettingsComposableLambda section7 = SettingsComposableLambda.section7;
        accountKey6 = new c_2(-1553406773, section7, false);
        FetchGeoLookup geoLookupF = FetchGeoLookup.GEO_F;
        accountKey7 = new c_2(1322158397, geoLookupF, false);
        FetchGeoLookup geoLookupS = FetchGeoLookup.GEO_S;
        accountKey8 = new c_2(-1452540421, geoLookupS, false);
        SettingsComposableLambda section8 = SettingsComposableLambda.section8;
        accountKey9 = new c_2(1848405244, section8, false);
        SettingsComposableLambda section1 = SettingsComposableLambda.section1;
        accountKey10 = new c_2(-484334675, section1, false);
        SettingsComposableLambda section2 = SettingsComposableLambda.section2;
        accountKey11 = new c_2(-1686427813, section2, false);
        SettingsComposableLambda section3 = SettingsComposableLambda.section3;
        accountKey12 = new c_2(275799564, section3, false);
    }
}
