/*
 * Hilt activity-level entry point for view model creation: it reports which view model classes may
 * be built and hands out builders for the view model component. getViewModelKeys builds a map from
 * class names to true, wrapped so lookups by Class match on names. getHiltInternalFactoryFactory
 * passes that map and a fresh ViewModelCBuilder to Hilt's factory. Both methods build on the
 * singleton and activity components given to the constructor.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class ViewModelKeys implements DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * Singleton-scope component, handed on to every ViewModelCBuilder created here.
     */
    public final SingletonComponentImpl builder;
    /**
     * The activity component this entry point belongs to, also handed to each builder.
     */
    public final ActivityComponentImpl parent;

    public ViewModelKeys(SingletonComponentImpl builder, ActivityComponentImpl parent) {
        this.builder = builder;
        this.parent = parent;
    }

    // Class names of the view models that can be created.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        final Boolean value = Boolean.TRUE;
        // The expected size matches the 33 entries below; a wrong size only affects storage, but a
        // name put in twice makes build throw, since ImmutableMap rejects duplicate keys.
        final ImmutableMap.Builder<String, Boolean> mapBuilder = ImmutableMap.builderWithExpectedSize(33);
        mapBuilder.put("com.pellafen.screens.base_screen.RMBaseScreenViewModel", value);
        mapBuilder.put("com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel", value);
        mapBuilder.put("com.pellafen.screens.cookbook.RMCookbookScreenViewModel", value);
        mapBuilder.put("com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel", value);
        mapBuilder.put("com.pellafen.screens.groceries.RMGroceriesViewModel", value);
        mapBuilder.put("com.pellafen.shared.view_model.RMImageImportViewModel", value);
        mapBuilder.put("com.pellafen.screens.import_from_text.RMImportFromTextViewModel", value);
        mapBuilder.put("com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel", value);
        mapBuilder.put("com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel", value);
        mapBuilder.put("com.pellafen.screens.settings.RMLanguageViewModel", value);
        mapBuilder.put("com.pellafen.screens.meal_plan.RMMealPlanViewModel", value);
        mapBuilder.put("com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel", value);
        mapBuilder.put("com.pellafen.screens.onboarding.RMOnboardingImportViewModel", value);
        mapBuilder.put("com.pellafen.screens.onboarding.RMOnboardingViewModel", value);
        mapBuilder.put("com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel", value);
        mapBuilder.put("com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel", value);
        mapBuilder.put("com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel", value);
        mapBuilder.put("com.pellafen.screens.post_editor.RMPostEditorScreenViewModel", value);
        mapBuilder.put("com.pellafen.screens.post.RMPostScreenViewModel", value);
        mapBuilder.put("com.pellafen.screens.search_recipes.RMSearchRecipesScreenViewModel", value);
        mapBuilder.put("com.pellafen.screens.settings.RMSettingsViewModel", value);
        mapBuilder.put("com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel", value);
        mapBuilder.put("com.pellafen.share_extension.RMShareExtensionNutritionViewModel", value);
        mapBuilder.put("com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel", value);
        mapBuilder.put("com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel", value);
        mapBuilder.put("com.pellafen.share_extension.RMShareExtensionViewModel", value);
        mapBuilder.put("com.pellafen.shared.view_model.RMSideMenuViewModel", value);
        mapBuilder.put("com.pellafen.screens.authentication.sign_up.RMSignUpViewModel", value);
        mapBuilder.put("com.pellafen.screens.settings.RMSubscriptionsViewModel", value);
        mapBuilder.put("com.pellafen.screens.welcome.RMWelcomeViewModel", value);
        mapBuilder.put("com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel", value);
        mapBuilder.put("com.pellafen.screens.authentication.sign_in.SignInViewModel", value);
        mapBuilder.put("com.pellafen.screens.splash.SplashViewModel", value);
        // A new map is built on every call; nothing here keeps it.
        ImmutableMap<String, Boolean> immutableMap = mapBuilder.build();
        // LazyClassKeyMap matches Class lookups against these string keys by name, so the listed
        // classes need not be loaded just to build the map.
        return LazyClassKeyMap.of(immutableMap);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, wired to the same singleton and activity parents.
        return new ViewModelCBuilder(builder, parent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls getViewModelKeys again, so the factory gets its own freshly built map rather than
        // one shared with other callers.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(builder, parent));
    }
}
