package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The second argument of each key is either a SettingsComposableLambda section or a FetchGeoLookup
 * value. Field numbering does not follow section numbering; for example, accountKey9 wraps
 * section8 and accountKey10 wraps section1.
 */
public abstract class PrefKeysE {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey8;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey9;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey10;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey11;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accountKey12;

    static {
        // Reading these sections runs SettingsComposableLambda's initializer, which does not read
        // PrefKeysE, so no initialization cycle arises.
        SettingsComposableLambda section0 = SettingsComposableLambda.section0;
        accountKey1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-685083952, false, section0);
        FetchGeoLookup geoLookupE = FetchGeoLookup.GEO_E;
        accountKey2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-507047940, false, geoLookupE);
        SettingsComposableLambda section4 = SettingsComposableLambda.section4;
        accountKey3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(19198907, false, section4);
        SettingsComposableLambda section5 = SettingsComposableLambda.section5;
        accountKey4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1981426284, false, section5);
        SettingsComposableLambda section6 = SettingsComposableLambda.section6;
        accountKey5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(779333146, false, section6);
        SettingsComposableLambda section7 = SettingsComposableLambda.section7;
        accountKey6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1553406773, false, section7);
        FetchGeoLookup geoLookupF = FetchGeoLookup.GEO_F;
        accountKey7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1322158397, false, geoLookupF);
        FetchGeoLookup geoLookupS = FetchGeoLookup.GEO_S;
        accountKey8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1452540421, false, geoLookupS);
        SettingsComposableLambda section8 = SettingsComposableLambda.section8;
        // SettingsComposableLambda sections 1, 3, 5 and 7 draw accountKey9, accountKey11,
        // accountKey3 and accountKey5. Reassigning these keys changes what those sections draw.
        accountKey9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1848405244, false, section8);
        SettingsComposableLambda section1 = SettingsComposableLambda.section1;
        accountKey10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-484334675, false, section1);
        SettingsComposableLambda section2 = SettingsComposableLambda.section2;
        accountKey11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1686427813, false, section2);
        SettingsComposableLambda section3 = SettingsComposableLambda.section3;
        accountKey12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(275799564, false, section3);
    }
}
