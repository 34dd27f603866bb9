package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrefKeysD {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl subscriptionKey1;

    static {
        PrefName prefName = PrefName.PREF_26;
        // The only key here. AccountActionLambda kind 4 passes it for "subscription".
        subscriptionKey1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(103514722, false, prefName);
    }
}
