/*
 * Typed DataStore preference keys shared by the edit actions in this package: string keys for
 * text, a boolean flag, and long keys for millisecond timestamps. The class is abstract and has
 * only static fields, so it acts as a namespace; changing a key name detaches values already
 * stored under the old one.
 */
package app.cookbooks;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {

    public static final Preferences.Key<String> selectedOptionKey = PreferencesKeys.stringKey("selected_option");
    public static final Preferences.Key<Boolean> clickedOnboardingShortcutKey = PreferencesKeys.booleanKey("clicked_onboarding_add_recife_shortcut");

    public static final Preferences.Key<String> cachedCookbooksKey = PreferencesKeys.stringKey("cached_cookbooks");
    public static final Preferences.Key<Long> cookbooksCacheTimestampKey = PreferencesKeys.longKey("cookbooks_cache_timestamp");
    /**
     * Written by CookbookCacheTimestampUpdate with System.currentTimeMillis.
     */
    public static final Preferences.Key<Long> lastRatingRequestTimestampKey = PreferencesKeys.longKey("last_rating_request_timestamp");


    /**
     * Set by StoredPurchaseTokenSetAction and removed by StoredPurchaseTokenClearAction.
     */
    public static final Preferences.Key<String> storedPurchaseTokenKey = PreferencesKeys.stringKey("stored_purchase_token");

}
