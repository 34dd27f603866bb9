/*
 * Supplies a snackbar host as composable content: each call draws SnackbarHost for the stored host
 * state with one of three snackbar content lambdas chosen by kind. The host state is held here and
 * also reaches whoever shows snackbars through it.
 */
package app.di2;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.importer.SnackbarContentLambda;
import app.recipe.ui.ShareIconComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A snackbar host for the given host state, with one of three snackbar looks. Kind 0 uses the app
 * shell's (NavComposables), kind 1 the share extension's, and any other kind the importer's.
 * SnackbarHost's modifier keeps its default (mask bit 1).
 */
public final class ScreenContent implements Function2 {
    /**
     * Any value other than 0 or 1 picks the importer's look.
     */
    public final int kind;
    /**
     * The host state passed to SnackbarHost in every branch.
     */
    public final SnackbarHostState content;

    public ScreenContent(SnackbarHostState content, int kind) {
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
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // may skip, no input changed, so the group is skipped and the last drawn host
                // stays on screen.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function3 sheetContent = NavComposables.firstComposable;
                    SnackbarHostKt.SnackbarHost(content, null, sheetContent, composer, 390, 2);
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
                    Function3 sheetContent = ShareIconComposables.shareComposable;
                    SnackbarHostKt.SnackbarHost(content, null, sheetContent, composer, 390, 2);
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
                    Function3 sheetContent = (Function3) SnackbarContentLambda.INSTANCE;
                    SnackbarHostKt.SnackbarHost(content, null, sheetContent, composer, 390, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
