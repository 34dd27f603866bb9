/*
 * Builds Hilt's view-model lookup for one view-model component. Thirty-three ComponentProvider
 * fields are created eagerly along with the object, each with the shared parent component and its
 * own index, and getHiltViewModelMap pairs each one with a view model class name. No assisted view
 * models are offered. The static helpers reach past this component into the current user session.
 * Each asks the parent's userSessionProvider for the session manager and returns null when there
 * is no session. Otherwise it pulls one provider from the session's SessionEntryPoint, so its
 * result depends on whether a session exists at the moment of the call.
 */
package app.di2

import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.NutritionRepository
import app.cookbooks.RecipeRepository
import app.cookbooks.StorageRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.SessionEntryPoint
import com.google.common.collect.ImmutableMap
import com.pellafen.di.modules.RMUserSessionManager
import dagger.hilt.EntryPoints
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * Implements ViewModelFactoriesEntryPoint so Hilt's view model factory can read the two maps
 * below. parent is kept for the session helpers, and storeOwner holds the SavedStateHandle passed
 * in at construction.
 */
class SessionScopeModule(
  val parent: SingletonComponentImpl,
  activityComponent: ActivityComponentImpl,
  val storeOwner: SavedStateHandle) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * Indices run from 0 through 32 with no gaps, and each index matches the position of that
   * provider's entry in getHiltViewModelMap. The last argument is 1 for every provider. Adding a
   * view model takes a new field with the next index, a matching put, and raising the expected
   * size of 33.
   */
  val provider = ComponentProvider(parent, this, 0, 1)

  val provider1 = ComponentProvider(parent, this, 1, 1)

  val provider2 = ComponentProvider(parent, this, 2, 1)

  val provider3 = ComponentProvider(parent, this, 3, 1)

  val provider4 = ComponentProvider(parent, this, 4, 1)

  val provider5 = ComponentProvider(parent, this, 5, 1)

  val provider6 = ComponentProvider(parent, this, 6, 1)

  val provider7 = ComponentProvider(parent, this, 7, 1)

  val provider8 = ComponentProvider(parent, this, 8, 1)

  val provider9 = ComponentProvider(parent, this, 9, 1)

  val provider10 = ComponentProvider(parent, this, 10, 1)

  val provider11 = ComponentProvider(parent, this, 11, 1)

  val provider12 = ComponentProvider(parent, this, 12, 1)

  val provider13 = ComponentProvider(parent, this, 13, 1)

  val provider14 = ComponentProvider(parent, this, 14, 1)

  val provider15 = ComponentProvider(parent, this, 15, 1)

  val provider16 = ComponentProvider(parent, this, 16, 1)

  val provider17 = ComponentProvider(parent, this, 17, 1)

  val provider18 = ComponentProvider(parent, this, 18, 1)

  val provider19 = ComponentProvider(parent, this, 19, 1)

  val provider20 = ComponentProvider(parent, this, 20, 1)

  val provider21 = ComponentProvider(parent, this, 21, 1)

  val provider22 = ComponentProvider(parent, this, 22, 1)

  val provider23 = ComponentProvider(parent, this, 23, 1)

  val provider24 = ComponentProvider(parent, this, 24, 1)

  val provider25 = ComponentProvider(parent, this, 25, 1)

  val provider26 = ComponentProvider(parent, this, 26, 1)

  val provider27 = ComponentProvider(parent, this, 27, 1)

  val provider28 = ComponentProvider(parent, this, 28, 1)

  val provider29 = ComponentProvider(parent, this, 29, 1)

  val provider30 = ComponentProvider(parent, this, 30, 1)

  val provider31 = ComponentProvider(parent, this, 31, 1)

  val provider32 = ComponentProvider(parent, this, 32, 1)

  /**
   * The view models Hilt's factory may create, keyed by class name in the order of the providers'
   * indices.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
    LazyClassKeyMap.of(
      ImmutableMap.builderWithExpectedSize<String, Provider<*>>(33)
      .put("com.pellafen.screens.base_screen.RMBaseScreenViewModel", provider)
      .put("com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel", provider1)
      .put("com.pellafen.screens.cookbook.RMCookbookScreenViewModel", provider2)
      .put("com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel", provider3)
      .put("com.pellafen.screens.groceries.RMGroceriesViewModel", provider4)
      .put("com.pellafen.shared.view_model.RMImageImportViewModel", provider5)
      .put("com.pellafen.screens.import_from_text.RMImportFromTextViewModel", provider6)
      .put("com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel", provider7)
      .put("com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel", provider8)
      .put("com.pellafen.screens.settings.RMLanguageViewModel", provider9)
      .put("com.pellafen.screens.meal_plan.RMMealPlanViewModel", provider10)
      .put("com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel", provider11)
      .put("com.pellafen.screens.onboarding.RMOnboardingImportViewModel", provider12)
      .put("com.pellafen.screens.onboarding.RMOnboardingViewModel", provider13)
      .put("com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel", provider14)
      .put("com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel", provider15)
      .put("com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel", provider16)
      .put("com.pellafen.screens.post_editor.RMPostEditorScreenViewModel", provider17)
      .put("com.pellafen.screens.post.RMPostScreenViewModel", provider18)
      .put("com.pellafen.screens.search_recipes.RMSearchRecipesScreenViewModel", provider19)
      .put("com.pellafen.screens.settings.RMSettingsViewModel", provider20)
      .put("com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel", provider21)
      .put("com.pellafen.share_extension.RMShareExtensionNutritionViewModel", provider22)
      .put("com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel", provider23)
      .put("com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel", provider24)
      .put("com.pellafen.share_extension.RMShareExtensionViewModel", provider25)
      .put("com.pellafen.shared.view_model.RMSideMenuViewModel", provider26)
      .put("com.pellafen.screens.authentication.sign_up.RMSignUpViewModel", provider27)
      .put("com.pellafen.screens.settings.RMSubscriptionsViewModel", provider28)
      .put("com.pellafen.screens.welcome.RMWelcomeViewModel", provider29)
      .put("com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel", provider30)
      .put("com.pellafen.screens.authentication.sign_in.SignInViewModel", provider31)
      .put("com.pellafen.screens.splash.SplashViewModel", provider32)
      .build()
    ) as Map<Class<*>, Provider<ViewModel>>

  /**
   * Returns an empty map, so no view model here is built through assisted injection and every
   * entry above is resolved through its provider alone.
   */
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  companion object {
    // Returns whatever authProvider yields, cast to CookbooksViewModel. The session manager is
    // looked up again on every call and not cached, so once getSession returns null this returns
    // null, even if an earlier call succeeded.
    @JvmStatic
    fun getCookbookRepository(sessionScopeModule: SessionScopeModule): CookbooksViewModel? {
      // The compiler does not check these casts. If the provider yields something other than an
      // RMUserSessionManager, the call throws ClassCastException instead of returning null.
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      // EntryPoints.get looks up SessionEntryPoint on the session component, and the result is
      // then cast to ViewModelProviders to read its provider fields.
      val sessionEntryPoint = EntryPoints.get(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).authProvider.get() as CookbooksViewModel
    }

    // Same lookup as getCookbookRepository, but it reads networkProvider and casts the value to
    // GroceryRepository. Null means there is no session.
    @JvmStatic
    fun getProfileRepository(sessionScopeModule: SessionScopeModule): GroceryRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = EntryPoints.get(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).networkProvider.get() as GroceryRepository
    }

    // Reads cacheProvider and casts it to NutritionRepository. Returns null when there is no
    // session.
    @JvmStatic
    fun getMealPlanRepository(sessionScopeModule: SessionScopeModule): NutritionRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = EntryPoints.get(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).cacheProvider.get() as NutritionRepository
    }

    // Reads repositoryProvider and casts it to RecipeRepository. Each call invokes get() on the
    // provider again, so whether the same instance comes back depends on that provider's scope.
    @JvmStatic
    fun getRecipeRepository(sessionScopeModule: SessionScopeModule): RecipeRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = EntryPoints.get(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).repositoryProvider.get() as RecipeRepository
    }

    // Reads dataStoreProvider and casts it to StorageRepository. Like the other four helpers, it
    // does nothing beyond the lookups, and it returns null rather than throwing when there is no
    // session.
    @JvmStatic
    fun getIngredientRepository(sessionScopeModule: SessionScopeModule): StorageRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = EntryPoints.get(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).dataStoreProvider.get() as StorageRepository
    }
  }
}
