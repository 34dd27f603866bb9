package app.di2

import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.NutritionRepository
import app.cookbooks.RecipeRepository
import app.cookbooks.StorageRepository
import app.ui.helpers.unwrapComponent
import androidx.lifecycle.T_2
import com.pellafen.di.modules.RMUserSessionManager

/**
 * Holds 33 providers, each built from the parent component and this module with its own index from
 * 0 to 32 and a second argument of 1; each index is used once.
 */
class SessionScopeModule(
  val parent: SingletonComponentImpl,
  activityComponent: ActivityComponentImpl,
  val storeOwner: T_2) : i7.c_2, k7.a_2 {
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

  companion object {
    @JvmStatic
    fun getCookbookRepository(sessionScopeModule: SessionScopeModule): CookbooksViewModel? {
      // The session is looked up again on every call, so the result follows the current user
      // session rather than one captured earlier.
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      // No active session is the only case that yields null. Every other mismatch fails on a cast.
      if (session == null) {
        return null
      }
      // A component that does not implement ViewModelProviders throws ClassCastException on the
      // next line instead of returning null.
      val sessionEntryPoint = unwrapComponent(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).authProvider.get() as CookbooksViewModel
    }

    // Returns the GroceryRepository held by networkProvider, or null without a session.
    @JvmStatic
    fun getProfileRepository(sessionScopeModule: SessionScopeModule): GroceryRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = unwrapComponent(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).networkProvider.get() as GroceryRepository
    }

    // Returns the NutritionRepository held by cacheProvider, or null without a session.
    @JvmStatic
    fun getMealPlanRepository(sessionScopeModule: SessionScopeModule): NutritionRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = unwrapComponent(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).cacheProvider.get() as NutritionRepository
    }

    // Returns the RecipeRepository from repositoryProvider, or null when no session exists.
    @JvmStatic
    fun getRecipeRepository(sessionScopeModule: SessionScopeModule): RecipeRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = unwrapComponent(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).repositoryProvider.get() as RecipeRepository
    }

    // Returns the StorageRepository from dataStoreProvider, or null when no session exists.
    @JvmStatic
    fun getIngredientRepository(sessionScopeModule: SessionScopeModule): StorageRepository? {
      val session: ViewModelProviders? = (sessionScopeModule.parent.userSessionProvider.get() as RMUserSessionManager).getSession()
      if (session == null) {
        return null
      }
      val sessionEntryPoint = unwrapComponent(session, SessionEntryPoint::class.java)
      return (sessionEntryPoint as ViewModelProviders).dataStoreProvider.get() as StorageRepository
    }
  }
}
