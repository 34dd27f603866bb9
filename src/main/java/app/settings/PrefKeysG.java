/*
 * Holds six shared c_2 constants, built once in the static initializer, each wrapping one of
 * SettingsComposableLambda sections 14 to 19 in order. Each of those sections passes a single
 * string resource to C4_2.b with no colour or style given. Sections 14 and 15 look up the same
 * resource ids as sections 12 and 13.
 */
package app.settings;

import n0.c_2;

public abstract class PrefKeysG {
    public static final c_2 notifyKey1;
    public static final c_2 notifyKey2;
    public static final c_2 notifyKey3;
    public static final c_2 notifyKey4;
    public static final c_2 notifyKey5;
    public static final c_2 notifyKey6;

    static {
        SettingsComposableLambda section14 = SettingsComposableLambda.section14;
        notifyKey1 = new c_2(1686058027, section14, false);
        SettingsComposableLambda section15 = SettingsComposableLambda.section15;
        notifyKey2 = new c_2(500982858, section15, false);
        SettingsComposableLambda section16 = SettingsComposableLambda.section16;
        notifyKey3 = new c_2(-56225694, section16, false);
        SettingsComposableLambda section17 = SettingsComposableLambda.section17;
        notifyKey4 = new c_2(-747129663, section17, false);
        SettingsComposableLambda section18 = SettingsComposableLambda.section18;
        notifyKey5 = new c_2(2035303843, section18, false);
        SettingsComposableLambda section19 = SettingsComposableLambda.section19;
        notifyKey6 = new c_2(1344399874, section19, false);
    }
}
