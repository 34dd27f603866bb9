/*
 * Holds the DataStore preferences key, named onboarding_step, under which an integer onboarding
 * step is stored.
 */
package onboarding;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class OnboardingKeys {
   public static final Preferences.Key stepKey = PreferencesKeys.intKey("onboarding_step");
}
