package app.cookbook.screen2;

import app.ui.callbacks.ScreenContentLambda;
import ui.composables.ScreenComposables;

import com.pellafen.data.network.model.Cookbook;
import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;

import f0.b0_2;

public final class CookbookTitleContent
        implements C7.d_2 {

    public final NetworkResponse.Success response;
    public final RMCookbookScreenViewModel viewModel;

    public final Cookbook cookbook;
    public final b0_2 onTitleClick;

    public CookbookTitleContent(NetworkResponse.Success success, RMCookbookScreenViewModel viewModel, Cookbook cookbook, b0_2 o) {

        this.response = success;
        this.viewModel = viewModel;
        this.cookbook = cookbook;
        this.onTitleClick = o;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        f0.l_2 composer2 = (f0.l_2) composer;
        if ((((Number) flags).intValue() & 0x3) == 2) {
            if (((f0.p_2) composer2).B()) {
                ((f0.p_2) composer2).R();
                return n7.C_2.a;
            }
        }

        // The title comes from response's data, while the lambda below captures the separate
        // cookbook field.
        String title = ((Cookbook) response.getData()).getTitle();
        RMCookbookScreenViewModel viewModel = this.viewModel;
        f0.p_2 composerImpl = (f0.p_2) composer2;

        composerImpl.X(655460205);
        // Uses | rather than ||, so i() runs for both viewModel and cookbook on every pass, even
        // when the first returns true.
        boolean invalidate = composerImpl.i(viewModel) | composerImpl.i(cookbook);

        Object obj = composerImpl.L();
        // onTitleClick is not checked, so changing only onTitleClick keeps the previously stored
        // lambda.
        if (invalidate || obj == f0.k_2.a) {

            obj = new ScreenContentLambda(
                    viewModel,
                    cookbook,
                    onTitleClick,
                    22);


            composerImpl.i0(obj);
        }

        C7.d_2 cookbookTitle = (C7.d_2) obj;
        composerImpl.p(false);

        ScreenComposables.TitleEditorField(title, cookbookTitle, composerImpl, 0);
        return n7.C_2.a;
    }


}
