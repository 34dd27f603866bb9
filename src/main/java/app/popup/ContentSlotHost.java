package app.popup;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ContentSlotHost {

    public final SnapshotStateList contents = new SnapshotStateList<>();

    /**
     * Each call appends one more entry, and earlier entries stay and are drawn first in
     * renderContents.
     */
    public static void addContent(ContentSlotHost host, A.M_2 contentBuilder, Function0 animationConfig) {
        B.C_2 layoutPolicy = new B.C_2(contentBuilder, animationConfig);
        androidx.compose.runtime.internal.ComposableLambdaImpl composeContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(262103052, true, layoutPolicy);
        host.contents.add(composeContent);
    }

    public final void renderContents(ContextMenuColors colors, androidx.compose.runtime.Composer currentComposition, int changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) currentComposition;
        composer.startRestartGroup(1320309496);
        int composerChildHash = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute((composerChildHash & 19) != 18, (composerChildHash & 1))) {
            SnapshotStateList localList = this.contents;
            int listSize = localList.size();

            // The size is read once, so blocks added during this pass are drawn only on a later
            // pass.
            for(int i = 0; i < listSize; ++i) {
                kotlin.jvm.functions.Function3 composeBlock = (kotlin.jvm.functions.Function3) localList.get(i);
                composeBlock.invoke(colors, composer, composerChildHash & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // When t() returns a scope, it receives a B.A_2 holding this host, changed and colors. A
        // null scope gets nothing.
        if (scope != null) {
            scope.d = new B.A_2(this, changed, 1, colors);
        }

    }


}
