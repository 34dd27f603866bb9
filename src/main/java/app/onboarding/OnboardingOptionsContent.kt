/*
 * Supplies the body of one lazy-list row for each onboarding option list. Each subclass takes the
 * same path: it looks up the option at index, compares one of its fields with the shared selection
 * state, remembers a click handler built by the matching select function, and passes both to
 * ActionButton with its own row content. Single-choice lists hold a nullable String as their
 * selection, multi-choice lists a Set<String>.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import onboarding.OnboardingOption
import ui.ActionButton

// Item content for the onboarding option lists, one subclass per list.
sealed class OnboardingOptionsContent {
    /**
     * index must be a valid position in the subclass's options list; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    @Composable
    abstract fun invoke(scope: LazyItemScope, index: Int)

    class SourceSingle(val options: List<OnboardingOption>, val selection: MutableState<String?>, val viewModel: RMOnboardingViewModel) : OnboardingOptionsContent() {
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int) {
            val option = options[index]
            val sel = selection.value
            // Here selection is matched on option.text, while DiscoveryOptionalDetail matches on
            // name and Chip on label.
            val isSelected = option.text == sel
            // The keys omit isSelected because selectSourceSingle is given the state object itself
            // rather than the current flag.
            val onClick = remember(selection, option, viewModel) { selectSourceSingle(option, selection, viewModel) }
            ActionButton(isSelected, onClick) { OptionContent(option) }
        }
    }

    class DiscoveryMulti(val options: List<OnboardingOption>, val selection: MutableState<Set<String>>, val viewModel: RMOnboardingViewModel) : OnboardingOptionsContent() {
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int) {
            val item = options[index]
            val isSelected = (selection.value).contains(item.text)
            // isSelected is a key, so the handler is rebuilt whenever this item's membership in
            // the set flips; without it the handler would keep the flag it captured first.
            val onClick = remember(selection, isSelected, item, viewModel) { selectDiscoveryMulti(isSelected, item, selection, viewModel) }
            ActionButton(isSelected, onClick) { SelectableChipRow(item) }
        }
    }

    class DiscoveryOptionalDetail(val options: List<OnboardingOption>, val selection: MutableState<String?>, val viewModel: RMOnboardingViewModel) : OnboardingOptionsContent() {
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int) {
            val item = options[index]
            val sel = selection.value
            val isSelected = item.name == sel
            val onClick = remember(selection, item, viewModel) { selectDiscoveryOptionalDetail(item, selection, viewModel) }
            ActionButton(isSelected, onClick) { OptionCard(item, index) }
        }
    }

    class Chip(val options: List<OnboardingOptionItem>, val selection: MutableState<Set<String>>, val viewModel: RMOnboardingViewModel) : OnboardingOptionsContent() {
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int) {
            val item = options[index]
            val isSelected = (selection.value).contains(item.label)
            // Same keying as DiscoveryMulti, since selectChip also receives the current isSelected
            // flag.
            val onClick = remember(selection, isSelected, item, viewModel) { selectChip(isSelected, item, selection, viewModel) }
            ActionButton(isSelected, onClick) { OptionChip(item) }
        }
    }

}
