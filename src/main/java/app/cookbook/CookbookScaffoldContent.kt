/*
 * Composable content lambda that receives inner padding, decides whether it can skip, and
 * otherwise hosts the cookbook navigation graph with "cookbook" as its start route. Its inputs are
 * forwarded unchanged into a CookbookNavLambda built with the kind-0 constructor, which is cached
 * in the composer and rebuilt only when an input changes.
 */
package app.cookbook

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

class CookbookScaffoldContent(
    val modifier: r0.o_2,
    val navController: p2.y_2,
    val state: f0.b0_2,
    val viewModel: RMCookbookScreenViewModel,
    val onBack: Function1<*, *>,
    val onDone: Function0<*>,
    val onSelect: Function1<*, *>,
    val selectionState: f0.b0_2,
    val draftState: f0.b0_2,
    val cookbookId: String,
    val selectedCookbooks: SnapshotStateList<*>,
    val extraState: f0.b0_2,
) : Function3<I.t0_2, f0.l_2, Int, Unit> {
    override fun invoke(innerPadding: I.t0_2, composer: f0.l_2, changed: Int) {
        var changed1 = changed
        // When the caller supplied no change information for innerPadding, 0x04 is recorded if
        // composer.g reports it changed and 0x02 if it did not.
        if (changed1 and 0x06 == 0) {
            changed1 = changed1 or if ((composer as f0.p_2).g(innerPadding)) 0x04 else 0x02
        }

        // 0x12 under mask 0x13 means the padding is unchanged and no other flag is set; only then,
        // and if composer.B() returns true, does the body get bypassed with just R() running.
        if (changed1 and 0x13 == 0x12 && (composer as f0.p_2).B()) {
            (composer as f0.p_2).R()
        } else {
            val fill = androidx.compose.foundation.layout.c_2.c
            val paddingValues = I.O0_2.a(androidx.compose.foundation.layout.b_2.i(fill, innerPadding), innerPadding)
            val composerImpl = composer as f0.p_2
            composerImpl.X(1213058275)
            // The non-short-circuiting or makes every input get compared and recorded on each
            // pass; viewModel and navController go through i rather than g.
            val shouldRebuild = composerImpl.g(state) or
                    composerImpl.i(viewModel) or
                    composerImpl.g(onBack) or
                    composerImpl.g(onDone) or
                    composerImpl.g(onSelect) or
                    composerImpl.g(selectionState) or
                    composerImpl.i(navController) or
                    composerImpl.g(draftState) or
                    composerImpl.g(cookbookId) or
                    composerImpl.g(selectedCookbooks) or
                    composerImpl.g(extraState)

            var content = composerImpl.L()
            // The sentinel f0.k_2.a marks an empty slot on first composition, which forces a build
            // even when no input changed.
            if (shouldRebuild || content === f0.k_2.a) {
                content = CookbookNavLambda(
                    state, viewModel, onBack, onDone, onSelect, selectionState, extraState, navController,
                    draftState, cookbookId, selectedCookbooks
                )
                composerImpl.i0(content)
            }
            val builder = content as Function1<*, *>
            composerImpl.p(false)
            // The start route "cookbook" has to match a route registered by the kind-0 branch of
            // CookbookNavLambda.
            Y4.d_2.f(navController, "cookbook", paddingValues, null, null, null, null, null, builder, composerImpl, 48, 1016)
        }
    }
}
