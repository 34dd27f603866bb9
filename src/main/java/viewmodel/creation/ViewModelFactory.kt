/*
 * Builds view models for a ViewModelProvider along one of two paths, chosen by which constructor
 * was used. The initializer path finds the first initializer registered for the exact requested
 * class and runs it with the extras. The graph path makes a SavedStateHandle from the extras,
 * builds a ViewModelGraph from it and the builder's graphs, and maps class names to instance
 * providers from that graph. It then creates the view model from its provider, or from an assisted
 * factory through a creation callback in the extras, and ties a fresh ClearableLifecycle to its
 * clearing.
 */
package viewmodel.creation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import builder.ViewModelGraphBuilder
import checks.Checks
import collections.EmptyMaps
import viewmodel.creation.HiltViewModelFactory
import factory.GraphBuilder
import graph.ViewModelGraph
import inject.InstanceProvider
import maps.MapBuilder
import retained.ClearableLifecycle
import retained.FactoriesEntryPoint
import util.EntryPointLookup
import java.io.Closeable

/**
 * Creates view models either from a set of [ViewModelInitializer]s (kind 0)
 * or from the view model graph built by a [GraphBuilder] (kind 1).
 */
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * 0 selects the initializer path and 1 the graph path. create sends every value other than 0
     * down the graph path.
     */
    val kind: Int
    /**
     * Holds the initializer array or the graph builder, and create casts it back according to
     * kind. The two fields are set together and never changed.
     */
    val source: Any

    constructor(initializers: Array<ViewModelInitializer<*>>) {
        kind = 0
        source = initializers
    }

    /**
     * create casts this builder to ViewModelGraphBuilder, so any other GraphBuilder passed here
     * ends in a ClassCastException on the first create call.
     */
    constructor(graphBuilder: GraphBuilder) {
        kind = 1
        source = graphBuilder
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        when (kind) {
            0 -> {
                // Matching uses KClass equality, so only the exact class matches. An initializer
                // for a superclass or subclass is not used.
                val kClass = modelClass.kotlin
                val initializers = (source as Array<ViewModelInitializer<*>>).copyOf()
                // With two initializers for the same class, the one earlier in the array wins.
                // With none, viewModel is null and requireNotNull throws IllegalArgumentException
                // naming the class.
                val viewModel = initializers.firstOrNull { it.clazz == kClass }?.initializer?.invoke(extras)
                requireNotNull(viewModel) { "No initializer set for given class ${kClass.qualifiedName}" }
                return viewModel as T
            }
            else -> {
                // A new lifecycle is made on every call and belongs to this one view model. It is
                // cleared through the closeable added at the end.
                val lifecycle = ClearableLifecycle()
                // The handle is made before the graph because the graph's constructor takes it, so
                // each create call gets its own handle from its own extras.
                val savedStateHandle: SavedStateHandle = extras.createSavedStateHandle()
                val builder = source as ViewModelGraphBuilder
                val graph = ViewModelGraph(builder.appGraph, builder.retainedGraph, savedStateHandle)
                val entryPoint = EntryPointLookup.get(graph, FactoriesEntryPoint::class.java) as ViewModelGraph
                // 33 is the number of entries put below, and the map builder is sized to that
                // count. Adding a view model means adding a put and raising both numbers.
                Checks.checkNonnegative(33, "expectedSize")
                val providers = MapBuilder(33)
                // Keys are fully qualified class names, looked up with modelClass.name. A class
                // not listed here gets no provider.
                providers.put("com.pellafen.screens.base_screen.RMBaseScreenViewModel", entryPoint.baseScreenViewModelProvider)
                providers.put("com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel", entryPoint.bottomNavigationBarViewModelProvider)
                providers.put("com.pellafen.screens.cookbook.RMCookbookScreenViewModel", entryPoint.cookbookScreenViewModelProvider)
                providers.put("com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel", entryPoint.forgotPasswordViewModelProvider)
                providers.put("com.pellafen.screens.groceries.RMGroceriesViewModel", entryPoint.groceriesViewModelProvider)
                providers.put("com.pellafen.shared.view_model.RMImageImportViewModel", entryPoint.imageImportViewModelProvider)
                providers.put("com.pellafen.screens.import_from_text.RMImportFromTextViewModel", entryPoint.importFromTextViewModelProvider)
                providers.put("com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel", entryPoint.inAppBrowserViewModelProvider)
                providers.put("com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel", entryPoint.inAppImportScreenViewModelProvider)
                providers.put("com.pellafen.screens.settings.RMLanguageViewModel", entryPoint.languageViewModelProvider)
                providers.put("com.pellafen.screens.meal_plan.RMMealPlanViewModel", entryPoint.mealPlanViewModelProvider)
                providers.put("com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel", entryPoint.noImportsRemainingViewModelProvider)
                providers.put("com.pellafen.screens.onboarding.RMOnboardingImportViewModel", entryPoint.onboardingImportViewModelProvider)
                providers.put("com.pellafen.screens.onboarding.RMOnboardingViewModel", entryPoint.onboardingViewModelProvider)
                providers.put("com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel", entryPoint.postEditorContentViewModelProvider)
                providers.put("com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel", entryPoint.postEditorInfoViewModelProvider)
                providers.put("com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel", entryPoint.postEditorNutritionViewModelProvider)
                providers.put("com.pellafen.screens.post_editor.RMPostEditorScreenViewModel", entryPoint.postEditorScreenViewModelProvider)
                providers.put("com.pellafen.screens.post.RMPostScreenViewModel", entryPoint.postScreenViewModelProvider)
                providers.put("com.pellafen.screens.search_recipes.RMSearchRecipesScreenViewModel", entryPoint.searchRecipesScreenViewModelProvider)
                providers.put("com.pellafen.screens.settings.RMSettingsViewModel", entryPoint.settingsViewModelProvider)
                providers.put("com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel", entryPoint.shareExtensionCookbookSelectionViewModelProvider)
                providers.put("com.pellafen.share_extension.RMShareExtensionNutritionViewModel", entryPoint.shareExtensionNutritionViewModelProvider)
                providers.put("com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel", entryPoint.shareExtensionRecipeImportViewModelProvider)
                providers.put("com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel", entryPoint.shareExtensionRecipeSaveViewModelProvider)
                providers.put("com.pellafen.share_extension.RMShareExtensionViewModel", entryPoint.shareExtensionViewModelProvider)
                providers.put("com.pellafen.shared.view_model.RMSideMenuViewModel", entryPoint.sideMenuViewModelProvider)
                providers.put("com.pellafen.screens.authentication.sign_up.RMSignUpViewModel", entryPoint.signUpViewModelProvider)
                providers.put("com.pellafen.screens.settings.RMSubscriptionsViewModel", entryPoint.subscriptionsViewModelProvider)
                providers.put("com.pellafen.screens.welcome.RMWelcomeViewModel", entryPoint.welcomeViewModelProvider)
                providers.put("com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel", entryPoint.recipeListViewModelProvider)
                providers.put("com.pellafen.screens.authentication.sign_in.SignInViewModel", entryPoint.signInViewModelProvider)
                providers.put("com.pellafen.screens.splash.SplashViewModel", entryPoint.splashViewModelProvider)
                // Class.name gives the binary name, so a nested view model class would carry a $
                // and not match a dotted key.
                val provider = providers.build()[modelClass.name] as InstanceProvider?
                val creationCallback =
                    extras.getExtra(HiltViewModelFactory.CREATION_CALLBACK_KEY) as ((Any?) -> Any?)?
                EntryPointLookup.get(graph, FactoriesEntryPoint::class.java)
                // Whether an assisted factory is found here decides which of the two branches
                // below runs.
                val assistedFactory = EmptyMaps.EMPTY[modelClass]
                val viewModel: ViewModel
                // Only two combinations pass the checks. One is a provider with no assisted
                // factory and no callback. The other is an assisted factory with a callback and no
                // provider. Every other mix throws.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class ${modelClass.name}" +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class ${modelClass.name}" +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    // The provider's result is cast to ViewModel, and a provider that yields
                    // anything else fails here with ClassCastException.
                    viewModel = provider.get() as ViewModel
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class ${modelClass.name}" +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class ${modelClass.name}" +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the assisted factory itself and must return the view
                    // model built from it.
                    viewModel = creationCallback(assistedFactory) as ViewModel
                }
                // When the view model is cleared, it closes this closeable, which dispatches the
                // cleared event on the lifecycle made at the start of this call. View models from
                // the initializer path get no such hook.
                viewModel.addCloseable(Closeable { lifecycle.dispatchCleared() })
                return viewModel as T
            }
        }
    }
}
