/*
 * Builds a three-part bar from captured view models, state holders, callbacks, the navigator and
 * the context. invoke() either calls only R() on the composer or builds the full bar. The full
 * path makes a color set and a modifier with a draw block from ScreenActionHandler. It wraps
 * PostEditorTitle, PostEditorNavigationIcon and PostEditorActions with n0.i_2.d and passes all of
 * them to a0.y_2.e. The three lambdas share several captured objects, so a change to one field
 * reaches more than one part.
 */
package app.posteditor;

import android.content.Context;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

/**
 * All fields are set once by the constructor and only read in invoke, where they are handed on
 * unchanged to the child lambdas.
 */
public final class PostEditorComposable implements C7.d_2 {
    public final RMPostEditorScreenViewModel screenViewModel;
    public final b0_2 titleState;
    public final String postId;
    public final String urlString;
    public final Function0 onRetry;
    public final RMPostEditorInfoViewModel infoViewModel;
    public final p2.y_2 navigator;
    public final b0_2 showDialog;
    public final b0_2 showPicker;
    public final b0_2 showSheet;
    public final RMPostEditorContentViewModel contentViewModel;
    public final Context context;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final C7.b_2 onSaved;
    public final b0_2 isSaving;
    public final b0_2 isError;
    public final b0_2 isValid;
    public final b0_2 hasImage;
    public final b0_2 isDraft;

    public PostEditorComposable(
        RMPostEditorScreenViewModel screenViewModel,
        b0_2 titleState,
        String postId,
        String urlString,
        Function0 onRetry,
        RMPostEditorInfoViewModel infoViewModel,
        p2.y_2 navigator,
        b0_2 showDialog,
        b0_2 showPicker,
        b0_2 showSheet,
        RMPostEditorContentViewModel contentViewModel,
        Context context,
        RMPostEditorNutritionViewModel nutritionViewModel,
        C7.b_2 onSaved,
        b0_2 isSaving,
        b0_2 isError,
        b0_2 isValid,
        b0_2 hasImage,
        b0_2 isDraft
    ) {
        this.screenViewModel = screenViewModel;
        this.titleState = titleState;
        this.postId = postId;
        this.urlString = urlString;
        this.onRetry = onRetry;
        this.infoViewModel = infoViewModel;
        this.navigator = navigator;
        this.showDialog = showDialog;
        this.showPicker = showPicker;
        this.showSheet = showSheet;
        this.contentViewModel = contentViewModel;
        this.context = context;
        this.nutritionViewModel = nutritionViewModel;
        this.onSaved = onSaved;
        this.isSaving = isSaving;
        this.isError = isError;
        this.isValid = isValid;
        this.hasImage = hasImage;
        this.isDraft = isDraft;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f0.l_2 composer = (f0.l_2) p1;
        f0.p_2 composerImpl;
        // Because of short-circuiting, B() is called, and composerImpl assigned, only when the low
        // two bits of p2 equal 2. If B() then returns true, only R() runs and no parts are built.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (f0.p_2) composer).B()) {
            composerImpl.R();
        } else {
            float defaultHeight = app.ui3.I4_2.a;
            long color = y0.n.d;
            // The first two color arguments reuse y0.n.d, and the next three each convert the same
            // constant through y0.G_2.d.
            app.ui3.H4_2 colors = app.ui3.I4_2.b(color, color, y0.G_2.d(4284111450L), y0.G_2.d(4284111450L),
                    y0.G_2.d(4284111450L), composer, 32);
            r0.o_2 modifier = r0.o_2.a;
            f0.p_2 composerImpl2 = (f0.p_2) composer;
            composerImpl2.X(-1794060990);
            Object obj = composerImpl2.L();
            // A new ScreenActionHandler(0) is created and passed to i0 only when L() returns
            // f0.k_2.a. Otherwise the object L() returned is used as the draw block. This lookup
            // sits between X(-1794060990) and p(false).
            if (obj == f0.k_2.a) {
                obj = new ScreenActionHandler(0);
                composerImpl2.i0(obj);
            }
            C7.b_2 drawBlock = (C7.b_2) obj;
            composerImpl2.p(false);
            r0.r_2 drawModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBlock);

            // Top app bar: title, navigation icon and actions
            n0.c_2 title = n0.i_2.d(-267003842,
                    new PostEditorTitle(this.screenViewModel, this.titleState, this.postId), composerImpl2);
            // The navigation icon receives urlString, onRetry, postId, the info view model, the
            // navigator and the showDialog, showPicker and showSheet holders.
            n0.c_2 navigationIcon = n0.i_2.d(-1230223748,
                    new PostEditorNavigationIcon(this.urlString, this.onRetry, this.postId, this.infoViewModel,
                            this.navigator, this.showDialog, this.showPicker, this.showSheet), composerImpl2);
            // The actions lambda takes the widest set of captures. It shares showSheet,
            // showDialog, postId, onRetry, navigator and infoViewModel with the navigation icon,
            // and screenViewModel and titleState with the title.
            a0.y_2.e(title, drawModifier, navigationIcon,
                    n0.i_2.d(1894239987,
                    new PostEditorActions(this.onSaved, this.context, this.screenViewModel, this.contentViewModel,
                            this.infoViewModel, this.nutritionViewModel, this.titleState, this.isSaving,
                            this.showSheet, this.showDialog, this.isError, this.isValid, this.hasImage,
                            this.isDraft, this.postId, this.onRetry, this.navigator), composerImpl2),
                    0.0F, null, colors, composerImpl2, 3462, 176);
        }
        // Returned from both branches.
        return n7.C_2.a;
    }
}
