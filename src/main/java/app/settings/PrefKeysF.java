/*
 * Holds five shared c_2 constants, built once in the static initializer, each wrapping one of
 * SettingsComposableLambda sections 9 to 13 in order.
 */
package app.settings;

import n0.c_2;

public abstract class PrefKeysF {
    public static final c_2 emailKey1;
    public static final c_2 emailKey2;
    public static final c_2 emailKey3;
    public static final c_2 emailKey4;
    public static final c_2 emailKey5;

    static {
        SettingsComposableLambda section9 = SettingsComposableLambda.section9;
        // emailKey1 is AccountActionLambda's content for any unlisted kind, and its section9 body
        // calls nothing. Sections 10 to 13 each pass one string resource to C4_2.b with no colour
        // or style given.
        emailKey1 = new c_2(-966180844, section9, false);
        SettingsComposableLambda section10 = SettingsComposableLambda.section10;
        emailKey2 = new c_2(-1408498952, section10, false);
        SettingsComposableLambda section11 = SettingsComposableLambda.section11;
        emailKey3 = new c_2(508876473, section11, false);
        SettingsComposableLambda section12 = SettingsComposableLambda.section12;
        emailKey4 = new c_2(415280545, section12, false);
        SettingsComposableLambda section13 = SettingsComposableLambda.section13;
        emailKey5 = new c_2(472093986, section13, false);
    }
}
