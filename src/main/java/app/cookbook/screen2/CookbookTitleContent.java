/*
 * Composable content that shows the cookbook title in an editor field and links its save action to
 * the view model. The title is read from the successful response. A rename callback is remembered
 * and keyed on the view model and cookbook instances, and the title and callback are passed to
 * TitleEditorField. When the callback runs, it calls updateCookbookTitle with the cookbook id.
 * When that call completes, it runs the editor's done callback and then sets the captured state to
 * false.
 */
package app.cookbook.screen2;

import ui.composables.ScreenComposablesKt;

import com.pellafen.data.network.model.Cookbook;
import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;

import androidx.compose.runtime.MutableState;

public final class CookbookTitleContent
        implements kotlin.jvm.functions.Function2 {

    public final NetworkResponse.Success response;
    public final RMCookbookScreenViewModel viewModel;

    public final Cookbook cookbook;
    public final androidx.compose.runtime.MutableState onTitleClick;

    public CookbookTitleContent(NetworkResponse.Success success, RMCookbookScreenViewModel viewModel, Cookbook cookbook, androidx.compose.runtime.MutableState o) {

        this.response = success;
        this.viewModel = viewModel;
        this.cookbook = cookbook;
        this.onTitleClick = o;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Example: flags 6 gives 6 & 3 = 2. If the composer also reports it may skip, the body is
        // skipped and nothing below runs.
        if ((((Number) flags).intValue() & 0x3) == 2) {
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }

        // The displayed title comes from the response data cast to Cookbook. The captured cookbook
        // supplies only the id used for renaming.
        String title = ((Cookbook) response.getData()).getTitle();
        RMCookbookScreenViewModel viewModel = this.viewModel;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer2;

        composerImpl.startReplaceGroup(655460205);
        // The non-short-circuit | runs both changedInstance calls on every pass. A different view
        // model or cookbook instance rebuilds the callback; otherwise the remembered one is
        // reused.
        boolean invalidate = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(cookbook);

        Object obj = composerImpl.rememberedValue();
        if (invalidate || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {

            // Saving renames the cookbook; once renamed the editor's button comes back and the
            // sheet closes.
            obj = (kotlin.jvm.functions.Function2<String, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit>) (newTitle, done) -> {
                viewModel.updateCookbookTitle(cookbook.getId(), newTitle, () -> {
                    done.invoke();
                    onTitleClick.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            };


            composerImpl.updateRememberedValue(obj);
        }

        kotlin.jvm.functions.Function2 cookbookTitle = (kotlin.jvm.functions.Function2) obj;
        // This closes the group opened by startReplaceGroup, so the two calls must stay paired
        // around the remember block.
        composerImpl.endReplaceGroup();

        ScreenComposablesKt.TitleEditorField(title, cookbookTitle, composerImpl, 0);
        return kotlin.Unit.INSTANCE;
    }


}
