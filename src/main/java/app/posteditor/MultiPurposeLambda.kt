/*
 * Runs one of fourteen numbered behaviours, or a fallback, each picked by caseId and working on
 * the call's argument and the two values fixed at construction. The behaviours are: a post-save
 * callback, building the app's whole navigation graph with its routes, arguments, deep links and
 * transitions, finishing an activity, an insert-or-update of one post row, a mutex unlock,
 * semantics setup, outline and progress-line drawing, and grocery, picker and cookbook event
 * forwarding. Calls share no state; each branch reads only the argument and the captures, so a
 * caseId paired with captures of the wrong type fails with a cast exception at that branch's first
 * cast. Case 17 creates a case-18 instance of this same class to draw the outline it computes.
 */
package app.posteditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.sqlite.SQLiteConnection
import app.cookbook.screen.PickerOption
import app.data.post.PostEntityBinder
import app.di2.AppNavigator
import app.di2.BottomBarRouteContent
import app.navigation.NavLambda
import app.di2.RouteContent
import app.di2.asComposable
import app.theme.ColorPalette
import com.pellafen.data.local.entity.RMPostEntity
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

/** A route's screen body as NavGraphBuilder.composable takes it. */
private typealias RouteBody = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
/**
 * Used for the enterTransition and popEnterTransition slots of composable; a null in any
 * transition slot leaves the NavHost's own transition in effect for that route.
 */
private typealias EnterSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
private typealias ArgumentSpec = NavArgumentBuilder.() -> Unit
/**
 * Used for the exitTransition and popExitTransition slots, which take the same scope as EnterSpec
 * but return an ExitTransition.
 */
private typealias ExitSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

/**
 * Function object whose behaviour is selected by [caseId], working on up to two captured values.
 *
 * R8 had also merged some library lambdas into this class: Compose and material3 drawing,
 * accessibility, text-layout and handler helpers, a kotlinx.serialization pair descriptor, and
 * Superwall's billing, assignment, network and paywall callbacks, with the size-scaling
 * constructor that built one of them. Those libraries bring their own lambdas here and nothing in
 * the app creates those kinds, so they are not kept. Nor are two view-model callbacks (the
 * settings paywall's result and the share import's captured page): RMSettingsViewModel and
 * RMShareExtensionRecipeImportViewModel run them inline.
 */
class MultiPurposeLambda(val caseId: Int, val firstCapture: Any?, val secondCapture: Any?) :
    (Any?) -> Any? {

    // The branches cast captures to generic function and state types, which erasure prevents
    // checking at runtime, so a wrong capture type surfaces only when the value is called or read.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // caseId never changes after construction; any id without its own branch, such as 1 or 5,
        // falls to the else branch, which runs firstCapture as a no-argument callback and then
        // sets the MutableState held in the ObjectRef secondCapture to false, ignoring p1.
        when(caseId) {

            // Receives the nutrition-save result; both outcomes are only logged, and the callback
            // below runs whether or not the save succeeded.
            0 -> {
                val isSuccess = p1 as Boolean
                if (isSuccess) {
                    Log.i("RMPostEditorScreenViewModel", "Nutrition saved successfully for new recipe")
                } else {
                    Log.e("RMPostEditorScreenViewModel", "Failed to save nutrition for new recipe")
                }
                // secondCapture must be an RMPost; its id is passed on as is, and the callback's
                // parameter type allows it to be null.
                val id = (secondCapture as RMPost).id
                (firstCapture as (String?) -> Unit)(id)
                return Unit
            }

            // Registers every destination on the NavGraphBuilder passed in; the captured navigator
            // is handed to each screen wrapper, and nothing is returned beyond the builder's own
            // changes.
            2 -> {
                val builder = p1 as NavGraphBuilder
                val navigator = firstCapture as AppNavigator
                // Only the five BottomBarRouteContent routes (base, meal_plan, groceries, cookbook
                // and recipe) receive this state; RouteContent routes get just the navigator and a
                // screen index.
                val showBottomBar = secondCapture as MutableState<Boolean>
                // Route base sets only its pop-enter transition; enter, exit and pop-exit stay
                // null.
                builder.composable(
                    "base", emptyList(), emptyList(),
                    null, null, RouteLambda(25) as EnterSpec, null,
                    content = composableLambdaInstance(-218931975, true, BottomBarRouteContent(3, navigator, showBottomBar)).asComposable<RouteBody>()
                )

                // Each deep link is built from its URI pattern; a missing pattern is rejected.
                val signInDsl = NavDeepLinkDslBuilder()
                signInDsl.uriPattern = "cookapp://sign_in"
                // The pattern was assigned on the line above, so the throw is reached only if the
                // builder hands back null for it.
                val signInUri = signInDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                // sign_in is the only route here opened by a single custom-scheme link and has no
                // arguments.
                val listOfNavDeepLink = listOf(NavDeepLink(signInUri))
                builder.composable(
                    "sign_in", emptyList(), listOfNavDeepLink,
                    null, null, null, null,
                    content = composableLambdaInstance(815619682, true, RouteContent(navigator, 5)).asComposable<RouteBody>()
                )
                // sign_up, forgot_password, splash, browser, import, welcome and sign_in pass null
                // for all four transitions, so they animate only with the NavHost defaults.
                builder.composable(
                    "sign_up", emptyList(), emptyList(),
                    null, null, null, null,
                    content = composableLambdaInstance(-137581951, true, RouteContent(navigator, 9)).asComposable<RouteBody>()
                )
                builder.composable(
                    "forgot_password", emptyList(), emptyList(),
                    null, null, null, null,
                    content = composableLambdaInstance(-1090783584, true, RouteContent(navigator, 11)).asComposable<RouteBody>()
                )
                builder.composable(
                    "splash", emptyList(), emptyList(),
                    null, null, null, null,
                    content = composableLambdaInstance(-2043985217, true, RouteContent(navigator, 12)).asComposable<RouteBody>()
                )
                builder.composable(
                    "meal_plan", emptyList(), emptyList(),
                    null, null, null, null,
                    content = composableLambdaInstance(1297780446, true, BottomBarRouteContent(4, navigator, showBottomBar)).asComposable<RouteBody>()
                )
                // Like base, groceries customises only the pop-enter transition, through
                // RouteLambda(23).
                builder.composable(
                    "groceries", emptyList(), emptyList(),
                    null, null, RouteLambda(23) as EnterSpec, null,
                    content = composableLambdaInstance(344578813, true, BottomBarRouteContent(0, navigator, showBottomBar)).asComposable<RouteBody>()
                )

                // The cookbookId placeholder is shared by the route and its deep-link pattern, so
                // a link ending in /cookbook/cookbook/42 opens this destination with cookbookId
                // taken from the segment 42.
                val listOfNamedNavArgument = listOf(navArgument("cookbookId", NavLambda(5) as ArgumentSpec))
                val cookbookDsl = NavDeepLinkDslBuilder()
                cookbookDsl.uriPattern = "cookapp://cookbook/cookbook/{cookbookId}"
                val cookbookUri = cookbookDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val listOfNavDeepLink2 = listOf(NavDeepLink(cookbookUri))
                // Transition arguments run in the order enter, exit, pop-enter, pop-exit, here
                // NavLambda(12) through NavLambda(15).
                builder.composable(
                    "cookbook/{cookbookId}", listOfNamedNavArgument, listOfNavDeepLink2,
                    NavLambda(12) as EnterSpec, NavLambda(13) as ExitSpec, NavLambda(14) as EnterSpec, NavLambda(15) as ExitSpec,
                    content = composableLambdaInstance(-608622820, true, BottomBarRouteContent(1, navigator, showBottomBar)).asComposable<RouteBody>()
                )
                builder.composable(
                    "browser", emptyList(), emptyList(),
                    null, null, null, null,
                    content = composableLambdaInstance(-1561824453, true, RouteContent(navigator, 0)).asComposable<RouteBody>()
                )

                // url travels as a query parameter in the route pattern rather than as a path
                // segment, and this route has no deep link.
                val listOfNamedNavArgument2 = listOf(navArgument("url", NavLambda(16) as ArgumentSpec))
                builder.composable(
                    "import?url={url}", listOfNamedNavArgument2, emptyList(),
                    null, null, null, null,
                    content = composableLambdaInstance(1779941210, true, RouteContent(navigator, 1)).asComposable<RouteBody>()
                )

                // All three links below share the {postId} placeholder, so the custom scheme and
                // both https hosts open the same recipe destination with the same argument.
                val listOfNamedNavArgument3 = listOf(navArgument("postId", NavLambda(6) as ArgumentSpec))
                val recipeDsl = NavDeepLinkDslBuilder()
                recipeDsl.uriPattern = "cookapp://recipe/recipe/{postId}"
                val recipeUri = recipeDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val recipeLink = NavDeepLink(recipeUri)
                val webDsl = NavDeepLinkDslBuilder()
                webDsl.uriPattern = "https://cookapp.example/p/{postId}"
                val webUri = webDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val webLink = NavDeepLink(webUri)
                val stagingDsl = NavDeepLinkDslBuilder()
                stagingDsl.uriPattern = "https://staging.cookapp.example/p/{postId}"
                val stagingUri = stagingDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                // A recipe link matches whichever of these three patterns fits its URI.
                val listOfNavDeepLink3 = listOf(recipeLink, webLink, NavDeepLink(stagingUri))
                builder.composable(
                    "recipe/{postId}", listOfNamedNavArgument3, listOfNavDeepLink3,
                    NavLambda(17) as EnterSpec, NavLambda(18) as ExitSpec, NavLambda(19) as EnterSpec, NavLambda(20) as ExitSpec,
                    content = composableLambdaInstance(-1130156818, true, BottomBarRouteContent(2, navigator, showBottomBar)).asComposable<RouteBody>()
                )

                // post_editor declares its postId through NavLambda(21), separately from the
                // recipe route's NavLambda(6), so the two routes configure the same-named argument
                // independently.
                val listOfNamedNavArgument4 = listOf(navArgument("postId", NavLambda(21) as ArgumentSpec))
                val postEditorDsl = NavDeepLinkDslBuilder()
                postEditorDsl.uriPattern = "cookapp://recipe/post_editor/{postId}"
                val postEditorUri = postEditorDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val listOfNavDeepLink4 = listOf(NavDeepLink(postEditorUri))
                // Enter and exit come from NavLambda(22) and NavLambda(23), while the two pop
                // transitions come from RouteLambda(15) and RouteLambda(16).
                builder.composable(
                    "post_editor/{postId}", listOfNamedNavArgument4, listOfNavDeepLink4,
                    NavLambda(22) as EnterSpec, NavLambda(23) as ExitSpec, RouteLambda(15) as EnterSpec, RouteLambda(16) as ExitSpec,
                    content = composableLambdaInstance(-2083358451, true, RouteContent(navigator, 2)).asComposable<RouteBody>()
                )
                builder.composable(
                    "search_recipes", emptyList(), emptyList(),
                    RouteLambda(17) as EnterSpec, RouteLambda(18) as ExitSpec, RouteLambda(19) as EnterSpec, RouteLambda(20) as ExitSpec,
                    content = composableLambdaInstance(1258407212, true, RouteContent(navigator, 3)).asComposable<RouteBody>()
                )

                // start is a query parameter of settings, configured by RouteLambda(21).
                val listOfNamedNavArgument5 = listOf(navArgument("start", RouteLambda(21) as ArgumentSpec))
                builder.composable(
                    "settings?start={start}", listOfNamedNavArgument5, emptyList(),
                    RouteLambda(22) as EnterSpec, RouteLambda(24) as ExitSpec, RouteLambda(26) as EnterSpec, RouteLambda(27) as ExitSpec,
                    content = composableLambdaInstance(305205579, true, RouteContent(navigator, 4)).asComposable<RouteBody>()
                )
                // onboarding mixes sources: RouteLambda for enter and exit, and NavLambda(0) and
                // NavLambda(1) for the pop transitions.
                builder.composable(
                    "onboarding", emptyList(), emptyList(),
                    RouteLambda(28) as EnterSpec, RouteLambda(29) as ExitSpec, NavLambda(0) as EnterSpec, NavLambda(1) as ExitSpec,
                    content = composableLambdaInstance(-647996054, true, RouteContent(navigator, 6)).asComposable<RouteBody>()
                )
                builder.composable(
                    "welcome", emptyList(), emptyList(),
                    null, null, null, null,
                    content = composableLambdaInstance(-1601197687, true, RouteContent(navigator, 7)).asComposable<RouteBody>()
                )
                builder.composable(
                    "import_from_text", emptyList(), emptyList(),
                    NavLambda(2) as EnterSpec, NavLambda(3) as ExitSpec, NavLambda(4) as EnterSpec, NavLambda(7) as ExitSpec,
                    content = composableLambdaInstance(1740567976, true, RouteContent(navigator, 8)).asComposable<RouteBody>()
                )
                builder.composable(
                    "no_imports_remaining", emptyList(), emptyList(),
                    NavLambda(8) as EnterSpec, NavLambda(9) as ExitSpec, NavLambda(10) as EnterSpec, NavLambda(11) as ExitSpec,
                    content = composableLambdaInstance(787366343, true, RouteContent(navigator, 10)).asComposable<RouteBody>()
                )
                // The graph is built by mutating the builder, so the branch returns only Unit.
                return Unit
            }

            // The Intent goes to the first callback before the no-argument second callback runs,
            // so the second always runs after the Intent has been handled; if the first throws,
            // the second never runs.
            3 -> {
                val newCookbook = p1 as Intent
                (firstCapture as (Intent) -> Unit)(newCookbook)
                (secondCapture as () -> Unit)()
                return Unit
            }

            // p1 is ignored; the activity is finished only when the captured Context is an
            // Activity, and the flag below is cleared in both cases.
            4 -> {
                val context = firstCapture as Context
                val activity = context as? Activity

                activity?.finish()
                ((secondCapture as Ref.ObjectRef<*>).element as MutableState<Boolean>).value = false
                return Unit
            }

            // Writes one RMPostEntity through the SQLiteConnection given as p1: an INSERT is tried
            // first, and only a failure recognised as a constraint clash switches to an UPDATE of
            // the same row.
            6 -> {
                val entity = secondCapture as RMPostEntity
                val connection = p1 as SQLiteConnection
                // Insert the post; on a unique-constraint failure fall back to updating it.
                try {
                    // use closes the statement even when step throws; bindInsert must fill the ten
                    // placeholders in the listed column order.
                    connection.prepare("INSERT INTO `posts` (`id`,`title`,`imageUrl`,`rating`,`cookTime`,`prepTime`,`servings`,`updatedAtEpochMs`,`cachedAtEpochMs`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?)").use { statement ->
                        PostEntityBinder.bindInsert(statement, entity)
                        statement.step()
                    }
                } catch (e: SQLException) {
                    // A SQLException without a message cannot be classified, so it is rethrown
                    // unchanged.
                    val message = e.message ?: throw e
                    // Only messages containing unique in any case, or the substrings 2067 or 1555,
                    // take the update path; for example, UNIQUE constraint failed: posts.id leads
                    // to the UPDATE, while any other error is rethrown.
                    if (!message.contains("unique", ignoreCase = true) && !message.contains("2067")
                        && !message.contains("1555")) {
                        throw e
                    }
                    // The UPDATE has eleven placeholders, the ten columns plus the id in the WHERE
                    // clause, so bindUpdate must bind the entity's key last.
                    connection.prepare("UPDATE `posts` SET `id` = ?,`title` = ?,`imageUrl` = ?,`rating` = ?,`cookTime` = ?,`prepTime` = ?,`servings` = ?,`updatedAtEpochMs` = ?,`cachedAtEpochMs` = ?,`json` = ? WHERE `id` = ?").use { statement ->
                        PostEntityBinder.bindUpdate(statement, entity)
                        statement.step()
                    }
                    connection.prepare("SELECT changes()").use { statement ->
                        statement.step()
                        statement.getLong(0)
                    }
                }
                // Both the insert and the update paths end here; an exception from the UPDATE
                // propagates to the caller.
                return Unit
            }

            // p1 must be a Boolean or the cast throws, but whatever its value, onSuccess receives
            // the captured Cookbook.
            7 -> {
                p1 as Boolean
                val onSuccess = firstCapture as (Cookbook) -> Unit
                onSuccess(secondCapture as Cookbook)
                return Unit
            }

            // Releases a lock taken with no owner; kotlinx Mutex.unlock throws
            // IllegalStateException if the mutex is not locked or was locked with a different
            // owner.
            9 -> {
                (firstCapture as Mutex).unlock(null)
                return Unit
            }

            // traversalIndex 1 places this node after siblings at the default index 0 in the
            // accessibility traversal order within its group.
            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.traversalIndex = 1.0f
                receiver.contentDescription = firstCapture as String
                val action = secondCapture as () -> Unit
                // The click action has no custom label and returns true to report the click as
                // handled after running the captured action.
                receiver.onClick(null) { action(); true }
                return Unit
            }

            // The outline is computed inside the draw cache, so it is rebuilt only when the cache
            // is invalidated, for example by a size change; the color, in contrast, is fetched on
            // every draw by the case-18 instance.
            17 -> {
                val cacheScope = p1 as CacheDrawScope
                val size = cacheScope.size
                val layoutDirection = cacheScope.layoutDirection
                val outline = (firstCapture as Shape).createOutline(size, layoutDirection, cacheScope)
                val colorProducer = secondCapture as ColorProducer
                val drawOutline = MultiPurposeLambda(18, outline, colorProducer)
                // onDrawBehind returns the DrawResult that the cache block must produce; the cast
                // holds at runtime because a receiver function type and this one-argument function
                // erase to the same Function1.
                return cacheScope.onDrawBehind(drawOutline as DrawScope.() -> Unit)
            }

            18 -> {
                val drawScope = p1 as DrawScope
                // Invoking the ColorProducer at draw time lets a color change redraw the outline
                // without creating it again; drawOutline uses its default fill style.
                val color = (secondCapture as ColorProducer).invoke()
                drawScope.drawOutline(firstCapture as Outline, color)

                return Unit
            }

            // Forwards a picker selection to the base-screen view model, using the option key as
            // the new choice.
            24 -> {
                val e = p1 as PickerOption
                // The current option is read before either view-model call, so the tracked pair is
                // always the previous option and the newly chosen key, in that order.
                val option = (secondCapture as State<*>).value as String
                val viewModel = firstCapture as RMBaseScreenViewModel
                val selectedOption = e.key

                viewModel.trackSwitchViewRecipesTab(option, selectedOption)
                viewModel.changeSelectedOption(selectedOption)

                return Unit
            }

            // The tapped item is stored on the view model before navigate, so it is already set
            // when the editItem route is entered.
            26 -> {
                val selectedItem = p1 as RMGroceriesItem
                val viewModel = firstCapture as RMGroceriesViewModel
                viewModel.setSelectedItem(selectedItem)

                (secondCapture as NavController).navigate("editItem")

                return Unit
            }

            27 -> {
                val event = p1 as String
                // secondCapture must be a NetworkResponse.Success whose data is RMGroceries; any
                // other response type throws here before the callback runs.
                val id = ((secondCapture as NetworkResponse.Success<*>).data as RMGroceries).id
                val onPostSelected = firstCapture as (String, String?) -> Unit
                onPostSelected(event, id)
                return Unit
            }

            // Draws a horizontal 1dp progress line whose color follows the captured item's checked
            // flag.
            28 -> {
                val drawScope = p1 as DrawScope
                // The stroke width is converted to pixels at the scope's density; at a density of
                // 2.75, 1dp becomes 2.75px.
                val strokeWidth = with(drawScope) { 1f.dp.toPx() }
                val color = if ((firstCapture as RMGroceriesItem).checked) {
                    ColorPalette.checkedColor
                } else {
                    ColorPalette.uncheckedColor
                }
                val height = drawScope.size.height
                val width = drawScope.size.width
                // The captured value is a fraction of the width with no clamping: 0.5 on a
                // 300px-wide area gives endX 150, and 1.2 would draw past the right edge.
                val endX = ((secondCapture as State<*>).value as Number).toFloat() * width
                // endY equals the start point's y, height / 2, so the line stays level through the
                // vertical middle.
                val endY = drawScope.size.height / 2
                // The line runs across the vertical middle, its length scaled by the captured fraction.
                drawScope.drawLine(
                    Color(color.toULong()),
                    Offset(0.0f, height / 2),
                    Offset(endX, endY),
                    strokeWidth
                )
                return Unit
            }

            else -> {
                (firstCapture as () -> Unit)()
                ((secondCapture as Ref.ObjectRef<*>).element as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
