package app.posteditor;

import android.content.Context;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Builds the post editor's top app bar from the title, navigation icon and actions lambdas. All of
 * them share the state holders passed in here.
 */
public final class PostEditorComposable implements kotlin.jvm.functions.Function2 {
    public final RMPostEditorScreenViewModel screenViewModel;
    public final androidx.compose.runtime.MutableState titleState;
    public final String postId;
    public final String urlString;
    public final Function0 onRetry;
    public final RMPostEditorInfoViewModel infoViewModel;
    public final androidx.navigation.NavHostController navigator;
    public final androidx.compose.runtime.MutableState showDialog;
    public final androidx.compose.runtime.MutableState showPicker;
    public final androidx.compose.runtime.MutableState showSheet;
    public final RMPostEditorContentViewModel contentViewModel;
    public final Context context;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final kotlin.jvm.functions.Function1 onSaved;
    public final androidx.compose.runtime.MutableState isSaving;
    public final androidx.compose.runtime.MutableState isError;
    public final androidx.compose.runtime.MutableState isValid;
    public final androidx.compose.runtime.MutableState hasImage;
    public final androidx.compose.runtime.MutableState isDraft;

    public PostEditorComposable(
        RMPostEditorScreenViewModel screenViewModel,
        androidx.compose.runtime.MutableState titleState,
        String postId,
        String urlString,
        Function0 onRetry,
        RMPostEditorInfoViewModel infoViewModel,
        androidx.navigation.NavHostController navigator,
        androidx.compose.runtime.MutableState showDialog,
        androidx.compose.runtime.MutableState showPicker,
        androidx.compose.runtime.MutableState showSheet,
        RMPostEditorContentViewModel contentViewModel,
        Context context,
        RMPostEditorNutritionViewModel nutritionViewModel,
        kotlin.jvm.functions.Function1 onSaved,
        androidx.compose.runtime.MutableState isSaving,
        androidx.compose.runtime.MutableState isError,
        androidx.compose.runtime.MutableState isValid,
        androidx.compose.runtime.MutableState hasImage,
        androidx.compose.runtime.MutableState isDraft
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        androidx.compose.runtime.Composer composerImpl;
        // The bar is built unless the low two bits of p2 equal 2 and B() is true. For example, p2
        // = 6 gives 6 & 3 = 2.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).B()) {
            composerImpl.skipToGroupEnd();
        } else {
            float defaultHeight = app.ui3.I4_2.a;
            long color = y0.n.d;
            androidx.compose.material3.TopAppBarColors colors = app.ui3.I4_2.b(color, color, androidx.compose.ui.graphics.ColorKt.Color(4284111450L), androidx.compose.ui.graphics.ColorKt.Color(4284111450L),
                    androidx.compose.ui.graphics.ColorKt.Color(4284111450L), composer, 32);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
            composerImpl2.startReplaceGroup(-1794060990);
            Object obj = composerImpl2.rememberedValue();
            // A new ScreenActionHandler is created only when L() returns androidx.compose.runtime.Composer.Companion.getEmpty(), and it is then
            // handed to i0. Any other object from L() is used as is.
            if (obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                obj = new ScreenActionHandler(0);
                composerImpl2.updateRememberedValue(obj);
            }
            kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) obj;
            composerImpl2.endReplaceGroup();
            // drawModifier is what carries drawBlock into the bar. Passing plain modifier to the
            // bar instead would leave drawBlock out.
            androidx.compose.ui.Modifier drawModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawBlock);

            // Top app bar: title, navigation icon and actions
            androidx.compose.runtime.internal.ComposableLambdaImpl title = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-267003842, true, new PostEditorTitle(this.screenViewModel, this.titleState, this.postId), composerImpl2, 54);
            // postId, onRetry, navigator, showDialog and showSheet reach both the navigation icon
            // and the actions as the same instances. A value written through one is what the other
            // reads.
            androidx.compose.runtime.internal.ComposableLambdaImpl navigationIcon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1230223748, true, new PostEditorNavigationIcon(this.urlString, this.onRetry, this.postId, this.infoViewModel,
                            this.navigator, this.showDialog, this.showPicker, this.showSheet), composerImpl2, 54);
            a0.y_2.e(title, drawModifier, navigationIcon,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1894239987, true, new PostEditorActions(this.onSaved, this.context, this.screenViewModel, this.contentViewModel,
                            this.infoViewModel, this.nutritionViewModel, this.titleState, this.isSaving,
                            this.showSheet, this.showDialog, this.isError, this.isValid, this.hasImage,
                            this.isDraft, this.postId, this.onRetry, this.navigator), composerImpl2, 54),
                    0.0F, null, colors, composerImpl2, 3462, 176);
        }
        return kotlin.Unit.INSTANCE;
    }
}
