/*
 * When invoked, writes an info log line under the RMSettingsLanguageScreen tag with the
 * auto-translate flag captured at construction, then returns Unit.
 */
package app.settings;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AutoTranslateLogger implements Function0 {
    public final boolean enabled;

    public AutoTranslateLogger(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Log.i("RMSettingsLanguageScreen", "Auto-translate changed to: " + this.enabled);
        return Unit.INSTANCE;
    }
}
