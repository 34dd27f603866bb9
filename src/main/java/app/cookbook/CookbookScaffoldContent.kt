package app.cookbook

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

class CookbookScaffoldContent(
    val modifier: androidx.compose.ui.Modifier,
    val navController: androidx.navigation.NavHostController,
    val state: androidx.compose.runtime.MutableState<Any?>,
    val viewModel: RMCookbookScreenViewModel,
    val onBack: Function1<*, *>,
    val onDone: Function0<*>,
    val onSelect: Function1<*, *>,
    val selectionState: androidx.compose.runtime.MutableState<Any?>,
    val draftState: androidx.compose.runtime.MutableState<Any?>,
    val cookbookId: String,
    val selectedCookbooks: SnapshotStateList<*>,
    val extraState: androidx.compose.runtime.MutableState<Any?>,
) : Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(innerPadding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var changed1 = changed
        // When the caller gives no change bits for innerPadding, the composer compares
        // innerPadding itself.
        if (changed1 and 0x06 == 0) {
            changed1 = changed1 or if (composer.changed(innerPadding)) 0x04 else 0x02
        }

        // The body is skipped only when innerPadding is reported unchanged and B() allows it.
        if (changed1 and 0x13 == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = androidx.compose.foundation.layout.c_2.c
            val paddingValues = fill.padding(innerPadding).consumeWindowInsets(innerPadding)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(1213058275)
            // A non-short-circuit or is used so every argument is compared on every pass, not just
            // those before the first change.
            val shouldRebuild = composerImpl.changed(state) or
                    composerImpl.changedInstance(viewModel) or
                    composerImpl.changed(onBack) or
                    composerImpl.changed(onDone) or
                    composerImpl.changed(onSelect) or
                    composerImpl.changed(selectionState) or
                    composerImpl.changedInstance(navController) or
                    composerImpl.changed(draftState) or
                    composerImpl.changed(cookbookId) or
                    composerImpl.changed(selectedCookbooks)

            var content = composerImpl.rememberedValue()
            // The cached builder is reused unless an input changed or the slot still holds the
            // androidx.compose.runtime.Composer.Empty marker.
            if (shouldRebuild || content === androidx.compose.runtime.Composer.Empty) {
                content = CookbookNavLambda(
                    state, viewModel, onBack, onDone, onSelect, selectionState, extraState, navController,
                    draftState, cookbookId, selectedCookbooks
                )
                composerImpl.updateRememberedValue(content)
            }
            val builder = content as Function1<*, *>
            composerImpl.endReplaceGroup()
            // "cookbook" must match a route registered by CookbookNavLambda kind 0.
            Y4.d_2.f(navController, "cookbook", paddingValues, null, null, null, null, null, builder, composerImpl, 48, 1016)
        }
    }
}
