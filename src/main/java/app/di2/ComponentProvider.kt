/*
 * Builds objects on demand for a dependency graph. Each ComponentProvider stands for one binding,
 * fixed by its mode and index, and get() constructs that binding's object. Dependencies come
 * either from the shared providers on component or from the enclosing graph in parent, and mode
 * decides parent's type. Repository bindings read sibling bindings through ViewModelProviders, so
 * one repository can depend on another built by this same class, as RecipeRepository does. Every
 * dependency arrives as Any and is cast at the call site, so a provider paired with the wrong type
 * fails only when get() runs, with a ClassCastException.
 */
package app.di2

import account.ResourceJsonLoader
import app.cookbooks.CookbookCacheManager
import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.MealPlanRepository
import app.cookbooks.NutritionRepository
import app.cookbooks.PurchaseTracker
import app.cookbooks.RecipeRepository
import app.cookbooks.StorageRepository
import app.network.api.ImageApi
import app.network.api.RecipeApi
import app.session.SessionEntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Preconditions
import dagger.internal.Provider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellafen.data.local.RMDatabase
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.data.repository.RMRatingRequestManager
import com.pellafen.di.modules.RMUserSessionManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.authentication.sign_in.SignInViewModel
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import com.pellafen.screens.search_recipes.RMSearchRecipesScreenViewModel
import com.pellafen.screens.settings.RMLanguageViewModel
import com.pellafen.screens.settings.RMSettingsViewModel
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import com.pellafen.screens.splash.SplashViewModel
import com.pellafen.screens.welcome.RMWelcomeViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import com.pellafen.shared.view_model.RMImageImportViewModel
import com.pellafen.shared.view_model.RMSideMenuViewModel

/**
 * Index-switched provider: mode 0 builds session-scoped repositories,
 * any other mode builds view models.
 */
class ComponentProvider(
    val component: SingletonComponentImpl,
    val parent: GeneratedComponent,
    val index: Int,
    val mode: Int,
) : Provider<Any> {

    /**
     * Each call runs the matching constructor again and returns the new object. Nothing in this
     * class keeps a result, so two calls on the same provider give two distinct instances.
     */
    override fun get(): Any = when (mode) {
        0 -> {
            // The cast runs on every get() rather than when the provider is created, so a mode-0
            // provider whose parent is not a ViewModelProviders is accepted at construction and
            // fails only on first use.
            val providers = parent as ViewModelProviders
            // Valid repository indexes are 0 through 6; any other value reaches the else branch
            // and throws AssertionError carrying the index.
            when (index) {
                // The cache manager comes from the parent's sessionProvider, not from a new
                // CookbookCacheManager, so this repository uses whatever instance that sibling
                // provider hands out.
                0 -> CookbooksViewModel(
                    (component.loggerProvider.get() as RecipeApi),
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (providers.sessionProvider.get() as CookbookCacheManager)
                )
                // The cache manager's only dependency is the DataStore<Preferences> from
                // appStateProvider, a store that several singletons and view models also read.
                1 -> CookbookCacheManager(
                    (component.appStateProvider.get() as DataStore<Preferences>)
                )
                // The Application is fetched through the Hilt factory on every call rather than
                // held in a field, as in every other branch that needs it.
                2 -> GroceryRepository(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.loggerProvider.get() as RecipeApi)
                )
                // Kotlin evaluates these locals top to bottom, so the singleton API and account
                // service are resolved before the sibling CookbooksViewModel and StorageRepository
                // are fetched from parent.
                3 -> {
                    val api = component.loggerProvider.get() as RecipeApi
                    val service = component.cacheStoreProvider.get() as AccountService
                    val cookbooks = providers.authProvider.get() as CookbooksViewModel
                    val storage = providers.dataStoreProvider.get() as StorageRepository
                    // checkNotNullFromProvides throws NullPointerException if posts() returns
                    // null, so RecipeRepository is never built with a null DAO.
                    val dao = (component.recipeProvider.get() as RMDatabase).posts()
                    Preconditions.checkNotNullFromProvides(dao)
                    RecipeRepository(api, service, cookbooks, storage, dao)
                }
                // StorageRepository takes a single dependency, the object from shareProvider cast
                // to ImageApi.
                4 -> StorageRepository((component.shareProvider.get() as ImageApi))
                // Of the repositories built here, this is the only one that receives the analytics
                // manager.
                5 -> NutritionRepository(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.loggerProvider.get() as RecipeApi),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                6 -> MealPlanRepository(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.loggerProvider.get() as RecipeApi)
                )
                else -> throw AssertionError(index)
            }
        }
        else -> {
            // In any nonzero mode parent has to be a SessionScopeModule, and the cast runs on
            // every get(). Its static getters take the module instance and supply the repositories
            // the view models share.
            val module = parent as SessionScopeModule
            // Indexes 0 through 32 each build one view model; any other value throws
            // AssertionError(index).
            when (index) {
                // The order of the SessionScopeModule getters differs between branches: here the
                // recipe repository comes before the cookbook repository, while index 2 passes
                // them the other way round. Copy a branch's order from its own constructor, not
                // from a neighbouring branch.
                0 -> RMBaseScreenViewModel(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.cacheStoreProvider.get() as AccountService),
                    (SessionScopeModule.getRecipeRepository(module)),
                    (SessionScopeModule.getCookbookRepository(module)),
                    (component.apiProvider.get() as RMAnalyticsManager),
                    (component.appStateProvider.get() as DataStore<Preferences>)
                )
                1 -> RMBottomNavigationBarViewModel(
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                2 -> RMCookbookScreenViewModel(
                    (component.cacheStoreProvider.get() as AccountService),
                    (SessionScopeModule.getCookbookRepository(module)),
                    (SessionScopeModule.getRecipeRepository(module)),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                3 -> RMForgotPasswordViewModel(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.cacheStoreProvider.get() as AccountService)
                )
                4 -> RMGroceriesViewModel(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.cacheStoreProvider.get() as AccountService),
                    (SessionScopeModule.getProfileRepository(module)),
                    (SessionScopeModule.getRecipeRepository(module)),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                // The ingredient repository comes from the module, while the in-app import
                // repository comes from the singleton groceryProvider.
                5 -> RMImageImportViewModel(
                    (SessionScopeModule.getIngredientRepository(module)),
                    (component.groceryProvider.get() as RMInAppImportRepository),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                6 -> RMImportFromTextViewModel(
                    (component.groceryProvider.get() as RMInAppImportRepository)
                )
                7 -> RMInAppBrowserViewModel(
                    (component.groceryProvider.get() as RMInAppImportRepository)
                )
                8 -> RMInAppImportScreenViewModel(
                    (SessionScopeModule.getRecipeRepository(module)),
                    (SessionScopeModule.getCookbookRepository(module)),
                    (SessionScopeModule.getMealPlanRepository(module)),
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager),
                    (component.groceryProvider.get() as RMInAppImportRepository)
                )
                9 -> RMLanguageViewModel(
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                // The meal plan argument is nullable. When getSession() returns null, each ?.let
                // is skipped and the view model receives null; a signed-out user therefore gets no
                // meal plan repository. With a session, the repository comes from the session's
                // own ViewModelProviders through EntryPoints and analyticsProvider, not from
                // SessionScopeModule.getMealPlanRepository as in the other branches.
                10 -> RMMealPlanViewModel(
                    (component.cacheStoreProvider.get() as AccountService),
                    // The meal plan repository only exists while a user session is active
                    ((module.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
                        ?.let { session -> EntryPoints.get(session, SessionEntryPoint::class.java) as ViewModelProviders }
                        ?.let { providers -> providers.analyticsProvider.get() as MealPlanRepository }),
                    (SessionScopeModule.getRecipeRepository(module)),
                    (SessionScopeModule.getCookbookRepository(module)),
                    (SessionScopeModule.getProfileRepository(module)),
                    (component.apiProvider.get() as RMAnalyticsManager),
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule))
                )
                11 -> RMNoImportsRemainingViewModel(
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                12 -> RMOnboardingImportViewModel(
                    (SessionScopeModule.getRecipeRepository(module)),
                    (component.mealPlanProvider.get() as ResourceJsonLoader),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                // This is the only branch that passes module.storeOwner and the Firebase remote
                // config from profileProvider.
                13 -> RMOnboardingViewModel(
                    (module.storeOwner),
                    (component.profileProvider.get() as FirebaseRemoteConfig),
                    (component.searchProvider.get() as RMOnboardingRepository),
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                14 -> RMPostEditorContentViewModel(
                    (SessionScopeModule.getIngredientRepository(module))
                )
                // No dependencies are fetched for this index, so neither component nor module is
                // touched.
                15 -> RMPostEditorInfoViewModel()
                16 -> RMPostEditorNutritionViewModel(
                    (SessionScopeModule.getMealPlanRepository(module))
                )
                // The RecipeApi is passed here alongside the session repositories, so this view
                // model reaches the network both directly and through the recipe repository.
                17 -> RMPostEditorScreenViewModel(
                    (component.loggerProvider.get() as RecipeApi),
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.cacheStoreProvider.get() as AccountService),
                    (SessionScopeModule.getRecipeRepository(module)),
                    (SessionScopeModule.getCookbookRepository(module))
                )
                18 -> RMPostScreenViewModel(
                    (component.cacheStoreProvider.get() as AccountService),
                    (SessionScopeModule.getRecipeRepository(module)),
                    (SessionScopeModule.getCookbookRepository(module)),
                    (SessionScopeModule.getProfileRepository(module)),
                    (SessionScopeModule.getMealPlanRepository(module)),
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.apiProvider.get() as RMAnalyticsManager),
                    (component.analyticsProvider.get() as RMRatingRequestManager)
                )
                19 -> RMSearchRecipesScreenViewModel(
                    (SessionScopeModule.getRecipeRepository(module))
                )
                20 -> RMSettingsViewModel(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.cacheStoreProvider.get() as AccountService),
                    (SessionScopeModule.getIngredientRepository(module)),
                    (component.loggerProvider.get() as RecipeApi),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                21 -> RMShareExtensionCookbookSelectionViewModel(
                    (SessionScopeModule.getCookbookRepository(module)),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                22 -> RMShareExtensionNutritionViewModel(
                    (SessionScopeModule.getMealPlanRepository(module))
                )
                23 -> RMShareExtensionRecipeImportViewModel(
                    (SessionScopeModule.getRecipeRepository(module))
                )
                24 -> RMShareExtensionRecipeSaveViewModel(
                    (SessionScopeModule.getRecipeRepository(module)),
                    (SessionScopeModule.getCookbookRepository(module)),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                25 -> RMShareExtensionViewModel(
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                26 -> RMSideMenuViewModel(
                    (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                // The four providers are called into locals before the context is checked, so they
                // are resolved even when the null check below then throws.
                27 -> {
                    val service = component.cacheStoreProvider.get() as AccountService
                    val repository = component.searchProvider.get() as RMOnboardingRepository
                    val manager = component.apiProvider.get() as RMAnalyticsManager
                    val tracker = component.imageLoaderProvider.get() as PurchaseTracker
                    // Context is read straight from the application context module here, whereas
                    // most branches pass the Application.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    // A null Context makes checkNotNullFromProvides throw NullPointerException, so
                    // the sign-up view model is never built without one.
                    Preconditions.checkNotNullFromProvides(context)
                    RMSignUpViewModel(service, repository, manager, tracker, context)
                }
                28 -> RMSubscriptionsViewModel(
                    (component.loggerProvider.get() as RecipeApi),
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager),
                    (component.imageLoaderProvider.get() as PurchaseTracker)
                )
                29 -> RMWelcomeViewModel(
                    (component.apiProvider.get() as RMAnalyticsManager),
                    (component.imageLoaderProvider.get() as PurchaseTracker)
                )
                30 -> RecipeListViewModel(
                    (SessionScopeModule.getRecipeRepository(module))
                )
                31 -> SignInViewModel(
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                // The onboarding repository comes from searchProvider, the same source used by
                // indexes 13 and 27.
                32 -> SplashViewModel(
                    (component.searchProvider.get() as RMOnboardingRepository),
                    (component.cacheStoreProvider.get() as AccountService),
                    (component.apiProvider.get() as RMAnalyticsManager)
                )
                else -> throw AssertionError(index)
            }
        }
    }
}
