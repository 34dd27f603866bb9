/*
 * Collects content blocks in a snapshot list and draws them in the order they were added.
 * addContent wraps a builder and an animation config in a block and appends it. renderContents
 * builds a change mask from its inputs and, when composer.O allows, invokes every block with the
 * colors. It then leaves a B.A_2 in the composer's scope so the call can be repeated.
 */
package app.popup;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ContentSlotHost {

    /**
     * A SnapshotStateList, so adding a block is a snapshot state change that readers of the list
     * observe.
     */
    public final SnapshotStateList contents = new SnapshotStateList<>();

    public static void addContent(ContentSlotHost host, A.M_2 contentBuilder, Function0 animationConfig) {
        B.C_2 layoutPolicy = new B.C_2(contentBuilder, animationConfig);
        n0.c_2 composeContent = new n0.c_2(262103052, layoutPolicy, true);
        host.contents.add(composeContent);
    }

    public final void renderContents(ContextMenuColors colors, f0.l_2 currentComposition, int changed) {
        f0.p_2 composer = (f0.p_2) currentComposition;
        composer.Z(1320309496);
        // Bit 4 or 2 comes from colors and bit 32 or 16 from this, or-ed with changed. For
        // example, both g calls false and changed 0 give 2|16 = 18, so (18 & 19) != 18 is false
        // and the else branch calls composer.R.
        int composerChildHash = (composer.g(colors) ? 4 : 2) | changed | (composer.g(this) ? 32 : 16);
        if (composer.O((composerChildHash & 1), (composerChildHash & 19) != 18)) {
            SnapshotStateList localList = this.contents;
            // The size is read once, so blocks added while the loop runs are not visited in this
            // pass.
            int listSize = localList.size();

            for(int i = 0; i < listSize; ++i) {
                C7.e_2 composeBlock = (C7.e_2) localList.get(i);
                // Only the bits under mask 14, the colors part of the mask, go to each block.
                composeBlock.invoke(colors, composer, composerChildHash & 14);
            }
        } else {
            composer.R();
        }

        f0.r0_2 scope = composer.t();
        if (scope != null) {
            // The B.A_2 gets the original changed value rather than the computed mask, along with
            // this and colors.
            scope.d = new B.A_2(this, changed, 1, colors);
        }

    }


}
