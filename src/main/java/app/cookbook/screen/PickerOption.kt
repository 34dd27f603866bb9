package app.cookbook.screen

import androidx.annotation.StringRes

/**
 * One choice of the home screen's Cookbooks / Recipes picker: [key] is what the view model stores
 * as the selected option ("Cookbooks", "Recipes"), [titleRes] the label shown for it.
 */
data class PickerOption(val key: String, @StringRes val titleRes: Int)
