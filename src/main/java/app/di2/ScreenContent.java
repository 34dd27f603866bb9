package app.di2;

import androidx.compose.runtime.Composer;
import importer.ImporterComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import shareextension.ShareExtensionViewComposables;

/**
 * Draws the same content with one of three sheet contents. Kind 0 uses NavComposables, kind 1 uses
 * the share extension set, and any other kind uses the importer set.
 */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final app.ui3.F3_2 content;

    public ScreenContent(app.ui3.F3_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) p1;
                Composer composerImpl;
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 1 gives
                // 1 and always draws.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambdaImpl sheetContent = NavComposables.firstComposable;
                    a0.z_2.k(content, null, sheetContent, composer, 390);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) p1;
                Composer composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambdaImpl sheetContent = ShareExtensionViewComposables.firstComposable;
                    a0.z_2.k(content, null, sheetContent, composer, 390);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) p1;
                Composer composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambdaImpl sheetContent = ImporterComposables.firstComposable;
                    a0.z_2.k(content, null, sheetContent, composer, 390);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
