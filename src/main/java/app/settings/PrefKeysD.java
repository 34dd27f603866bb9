/*
 * Holds one shared c_2 built from PREF_26, which AccountActionLambda passes for kind 4.
 */
package app.settings;

import n0.c_2;

public abstract class PrefKeysD {
    public static final c_2 subscriptionKey1;

    static {
        PrefName prefName = PrefName.PREF_26;
        subscriptionKey1 = new c_2(103514722, prefName, false);
    }
}
