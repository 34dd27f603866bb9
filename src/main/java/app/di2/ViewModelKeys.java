package app.di2;

import com.google.common.collect.ImmutableMap;
import content.ContentSupportKt;

public final class ViewModelKeys implements ActivityInjector, ActivityEntryPoint, i7.a_2, dagger.hilt.android.internal.lifecycle.d_2, k7.a_2 {
    public final SingletonComponentImpl builder;
    public final ActivityComponentImpl parent;

    public ViewModelKeys(SingletonComponentImpl builder, ActivityComponentImpl parent) {
        this.builder = builder;
        this.parent = parent;
    }

    // Class names of the view models that can be created.
    public final l7.b_2 buildViewModelMap() {
        final Boolean value = Boolean.TRUE;
        // The size 33 equals the number of entries below, so keep it in step when names are added
        // or removed.
        ContentSupportKt.checkNonnegative(33, "expectedSize");
        final A1.d_2 mapBuilder = new A1.d_2(33);
        // Keys are plain strings of fully qualified class names, so renaming or moving a view
        // model class does not update them and the string must be edited by hand. Every value is
        // TRUE, and only the set of keys carries information.
        mapBuilder.k("com.pellafen.screens.base_screen.RMBaseScreenViewModel", value);
        mapBuilder.k("com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel", value);
        mapBuilder.k("com.pellafen.screens.cookbook.RMCookbookScreenViewModel", value);
        mapBuilder.k("com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel", value);
        mapBuilder.k("com.pellafen.screens.groceries.RMGroceriesViewModel", value);
        mapBuilder.k("com.pellafen.shared.view_model.RMImageImportViewModel", value);
        mapBuilder.k("com.pellafen.screens.import_from_text.RMImportFromTextViewModel", value);
        mapBuilder.k("com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel", value);
        mapBuilder.k("com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel", value);
        mapBuilder.k("com.pellafen.screens.settings.RMLanguageViewModel", value);
        mapBuilder.k("com.pellafen.screens.meal_plan.RMMealPlanViewModel", value);
        mapBuilder.k("com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel", value);
        mapBuilder.k("com.pellafen.screens.onboarding.RMOnboardingImportViewModel", value);
        mapBuilder.k("com.pellafen.screens.onboarding.RMOnboardingViewModel", value);
        mapBuilder.k("com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel", value);
        mapBuilder.k("com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel", value);
        mapBuilder.k("com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel", value);
        mapBuilder.k("com.pellafen.screens.post_editor.RMPostEditorScreenViewModel", value);
        mapBuilder.k("com.pellafen.screens.post.RMPostScreenViewModel", value);
        mapBuilder.k("com.pellafen.screens.search_recipes.RMSearchRecipesScreenViewModel", value);
        mapBuilder.k("com.pellafen.screens.settings.RMSettingsViewModel", value);
        mapBuilder.k("com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel", value);
        mapBuilder.k("com.pellafen.share_extension.RMShareExtensionNutritionViewModel", value);
        mapBuilder.k("com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel", value);
        mapBuilder.k("com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel", value);
        mapBuilder.k("com.pellafen.share_extension.RMShareExtensionViewModel", value);
        mapBuilder.k("com.pellafen.shared.view_model.RMSideMenuViewModel", value);
        mapBuilder.k("com.pellafen.screens.authentication.sign_up.RMSignUpViewModel", value);
        mapBuilder.k("com.pellafen.screens.settings.RMSubscriptionsViewModel", value);
        mapBuilder.k("com.pellafen.screens.welcome.RMWelcomeViewModel", value);
        mapBuilder.k("com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel", value);
        mapBuilder.k("com.pellafen.screens.authentication.sign_in.SignInViewModel", value);
        mapBuilder.k("com.pellafen.screens.splash.SplashViewModel", value);
        // The result is an ImmutableMap, so no entries can be added after this point.
        ImmutableMap immutableMap = mapBuilder.b();
        return new l7.b_2(immutableMap);
    }
}
