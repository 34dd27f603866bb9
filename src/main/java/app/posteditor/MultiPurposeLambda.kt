package app.posteditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import app.animation.AnimatedValue
import app.animation.ScaleAnimation
import app.billing.BillingResponse
import app.compose.KeyedComposableLambda
import app.cookbook.screen.PickerOption
import app.data.post.PostEntityBinder
import app.data.sqlite.DbConnection
import app.drawcache.DrawCacheScope
import app.drawing.DrawingScope
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.geometry.PackedSize
import app.graphics.ColorValue
import app.graphics.LayerScope
import app.graphics.OutlineShape
import app.graphics.ShapeOutline
import app.graphics.ShapePath
import app.graphics.SolidColorBrush
import app.layout.LayoutResult
import app.layout.LayoutSnapshot
import app.layout.LayoutSource
import app.material.ColorAnimationHolder
import app.material.ColorProducer
import app.material.DraggableHolder
import app.material.ScaleHost
import app.material.ScaleMath
import app.material.StrokeMetrics
import app.metrics.IndicatorMetrics
import app.di2.AppNavigator
import app.navigation.BottomBarRouteContent
import app.navigation.NavLambda
import app.di2.RouteContent
import app.node.LayoutDrawer
import app.routing.NavDeepLinkRecord
import app.routing.RouteArguments
import app.routing.RouteController
import app.routing.RouteGraphBuilder
import app.routing.compose.ComposableRoutes
import app.routing.dsl.DeepLinkDsl
import app.routing.links.DeepLinkTarget
import app.semantics.Semantics
import app.semantics.SemanticsAction
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsConfig
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.semantics.WrappedLambda
import app.serialization.DescriptorBuilder
import app.serialization.ValueSerializer
import app.state.FloatValue
import app.state.MutableValue
import app.state.ReadableValue
import app.sync.SyncLock
import app.theme.ColorPalette
import app.ui.actions.ActionLambda
import app.ui.callbacks.ActionRunner
import app.ui.state.AccessibilityStateObserver
import app.ui.state.LayoutStateHolder
import app.units.DpValue
import com.pellafen.data.local.entity.RMPostEntity
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.pellafen.screens.settings.RMSettingsViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.superwall.sdk.billing.BillingError
import com.superwall.sdk.billing.GetStoreProductsCallback
import com.superwall.sdk.billing.GoogleBillingWrapper
import com.superwall.sdk.billing.QueryProductDetailsUseCase
import com.superwall.sdk.config.Assignments
import com.superwall.sdk.models.assignment.ConfirmableAssignment
import com.superwall.sdk.network.Network
import com.superwall.sdk.network.NetworkError
import com.superwall.sdk.paywall.view.PaywallView
import com.superwall.sdk.paywall.view.b_2
import com.superwall.sdk.paywall.view.survey.SurveyPresentationResult
import kotlin.jvm.internal.Ref

/** Function object whose behaviour is selected by [caseId], working on up to two captured values. */
class MultiPurposeLambda(val caseId: Int, val firstCapture: Any?, val secondCapture: Any?) :
    (Any?) -> Any? {

    /** Size-scaling variant; the first argument is not used. */
    constructor(scaleHost: ScaleHost, scaleAnimation: ScaleAnimation, sizeState: MutableValue) :
        this(16, scaleAnimation, sizeState)

    /**
     * Each branch casts the captures and the argument to the types that case expects, so building
     * an instance with the wrong caseId for its captures throws ClassCastException only when it is
     * invoked, not when it is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when(caseId) {

            0 -> {
                val isSuccess = p1 as Boolean
                if (isSuccess) {
                    Log.i("RMPostEditorScreenViewModel", "Nutrition saved successfully for new recipe")
                } else {
                    Log.e("RMPostEditorScreenViewModel", "Failed to save nutrition for new recipe")
                }
                // The callback receives the post id whether or not the save succeeded. The flag
                // only selects the log level.
                val id = (secondCapture as RMPost).id
                (firstCapture as (String?) -> Unit)(id)
                return Unit
            }

            1 -> {
                return RMSettingsViewModel.subscribePaywallResult(
                    getCurrentSubscriptionInfo = firstCapture as () -> Unit,
                    viewModel = secondCapture as RMSettingsViewModel,
                    result = p1 as Throwable
                )
            }

            2 -> {
                // This registers every route on the builder. The first route registered is "base".
                val builder = p1 as RouteGraphBuilder
                val navigator = firstCapture as AppNavigator
                val showBottomBar = secondCapture as MutableValue
                ComposableRoutes.route(
                    builder, "base", null, null, null, null, RouteLambda(25), null,
                    KeyedComposableLambda(-218931975, BottomBarRouteContent(3, navigator, showBottomBar), true), 222
                )

                // Each deep link is built from its URI pattern; a missing pattern is rejected.
                val signInDsl = DeepLinkDsl(27)
                signInDsl.uriPattern = "cookapp://sign_in"
                val signInUri = signInDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val signInTarget = signInDsl.builder as DeepLinkTarget
                signInTarget.uriPattern = signInUri
                val listOfNavDeepLink = listOf(NavDeepLinkRecord(signInTarget.uriPattern))
                ComposableRoutes.route(
                    builder, "sign_in", null, listOfNavDeepLink, null, null, null, null,
                    KeyedComposableLambda(815619682, RouteContent(navigator, 5), true), 250
                )
                ComposableRoutes.route(
                    builder, "sign_up", null, null, null, null, null, null,
                    KeyedComposableLambda(-137581951, RouteContent(navigator, 9), true), 254
                )
                ComposableRoutes.route(
                    builder, "forgot_password", null, null, null, null, null, null,
                    KeyedComposableLambda(-1090783584, RouteContent(navigator, 11), true), 254
                )
                ComposableRoutes.route(
                    builder, "splash", null, null, null, null, null, null,
                    KeyedComposableLambda(-2043985217, RouteContent(navigator, 12), true), 254
                )
                ComposableRoutes.route(
                    builder, "meal_plan", null, null, null, null, null, null,
                    KeyedComposableLambda(1297780446, BottomBarRouteContent(4, navigator, showBottomBar), true), 254
                )
                ComposableRoutes.route(
                    builder, "groceries", null, null, null, null, RouteLambda(23), null,
                    KeyedComposableLambda(344578813, BottomBarRouteContent(0, navigator, showBottomBar), true), 222
                )

                val listOfNamedNavArgument = listOf(RouteArguments.named("cookbookId", NavLambda(5)))
                val cookbookDsl = DeepLinkDsl(27)
                cookbookDsl.uriPattern = "cookapp://cookbook/cookbook/{cookbookId}"
                val cookbookUri = cookbookDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val cookbookTarget = cookbookDsl.builder as DeepLinkTarget
                cookbookTarget.uriPattern = cookbookUri
                val listOfNavDeepLink2 = listOf(NavDeepLinkRecord(cookbookTarget.uriPattern))
                ComposableRoutes.route(
                    builder, "cookbook/{cookbookId}", listOfNamedNavArgument, listOfNavDeepLink2,
                    NavLambda(12), NavLambda(13), NavLambda(14), NavLambda(15),
                    KeyedComposableLambda(-608622820, BottomBarRouteContent(1, navigator, showBottomBar), true), 128
                )
                ComposableRoutes.route(
                    builder, "browser", null, null, null, null, null, null,
                    KeyedComposableLambda(-1561824453, RouteContent(navigator, 0), true), 254
                )

                val listOfNamedNavArgument2 = listOf(RouteArguments.named("url", NavLambda(16)))
                ComposableRoutes.route(
                    builder, "import?url={url}", listOfNamedNavArgument2, null, null, null, null, null,
                    KeyedComposableLambda(1779941210, RouteContent(navigator, 1), true), 252
                )

                // The recipe route accepts three deep-link patterns that share the {postId}
                // argument, and any one of them opens the same destination.
                val listOfNamedNavArgument3 = listOf(RouteArguments.named("postId", NavLambda(6)))
                val recipeDsl = DeepLinkDsl(27)
                recipeDsl.uriPattern = "cookapp://recipe/recipe/{postId}"
                val recipeUri = recipeDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val recipeTarget = recipeDsl.builder as DeepLinkTarget
                recipeTarget.uriPattern = recipeUri
                val recipeLink = NavDeepLinkRecord(recipeTarget.uriPattern)
                val webDsl = DeepLinkDsl(27)
                webDsl.uriPattern = "https://cookapp.example/p/{postId}"
                val webUri = webDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val webTarget = webDsl.builder as DeepLinkTarget
                webTarget.uriPattern = webUri
                val webLink = NavDeepLinkRecord(webTarget.uriPattern)
                val stagingDsl = DeepLinkDsl(27)
                stagingDsl.uriPattern = "https://staging.cookapp.example/p/{postId}"
                val stagingUri = stagingDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val stagingTarget = stagingDsl.builder as DeepLinkTarget
                stagingTarget.uriPattern = stagingUri
                val listOfNavDeepLink3 = listOf(recipeLink, webLink, NavDeepLinkRecord(stagingTarget.uriPattern))
                ComposableRoutes.route(
                    builder, "recipe/{postId}", listOfNamedNavArgument3, listOfNavDeepLink3,
                    NavLambda(17), NavLambda(18), NavLambda(19), NavLambda(20),
                    KeyedComposableLambda(-1130156818, BottomBarRouteContent(2, navigator, showBottomBar), true), 128
                )

                val listOfNamedNavArgument4 = listOf(RouteArguments.named("postId", NavLambda(21)))
                val postEditorDsl = DeepLinkDsl(27)
                postEditorDsl.uriPattern = "cookapp://recipe/post_editor/{postId}"
                val postEditorUri = postEditorDsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val postEditorTarget = postEditorDsl.builder as DeepLinkTarget
                postEditorTarget.uriPattern = postEditorUri
                val listOfNavDeepLink4 = listOf(NavDeepLinkRecord(postEditorTarget.uriPattern))
                ComposableRoutes.route(
                    builder, "post_editor/{postId}", listOfNamedNavArgument4, listOfNavDeepLink4,
                    NavLambda(22), NavLambda(23), RouteLambda(15), RouteLambda(16),
                    KeyedComposableLambda(-2083358451, RouteContent(navigator, 2), true), 128
                )
                ComposableRoutes.route(
                    builder, "search_recipes", null, null,
                    RouteLambda(17), RouteLambda(18), RouteLambda(19), RouteLambda(20),
                    KeyedComposableLambda(1258407212, RouteContent(navigator, 3), true), 134
                )

                val listOfNamedNavArgument5 = listOf(RouteArguments.named("start", RouteLambda(21)))
                ComposableRoutes.route(
                    builder, "settings?start={start}", listOfNamedNavArgument5, null,
                    RouteLambda(22), RouteLambda(24), RouteLambda(26), RouteLambda(27),
                    KeyedComposableLambda(305205579, RouteContent(navigator, 4), true), 132
                )
                ComposableRoutes.route(
                    builder, "onboarding", null, null,
                    RouteLambda(28), RouteLambda(29), NavLambda(0), NavLambda(1),
                    KeyedComposableLambda(-647996054, RouteContent(navigator, 6), true), 134
                )
                ComposableRoutes.route(
                    builder, "welcome", null, null, null, null, null, null,
                    KeyedComposableLambda(-1601197687, RouteContent(navigator, 7), true), 254
                )
                ComposableRoutes.route(
                    builder, "import_from_text", null, null,
                    NavLambda(2), NavLambda(3), NavLambda(4), NavLambda(7),
                    KeyedComposableLambda(1740567976, RouteContent(navigator, 8), true), 134
                )
                ComposableRoutes.route(
                    builder, "no_imports_remaining", null, null,
                    NavLambda(8), NavLambda(9), NavLambda(10), NavLambda(11),
                    KeyedComposableLambda(787366343, RouteContent(navigator, 10), true), 134
                )
                return Unit
            }

            3 -> {
                // The intent goes to the first callback before the second callback runs.
                val newCookbook = p1 as Intent
                (firstCapture as (Intent) -> Unit)(newCookbook)
                (secondCapture as () -> Unit)()
                return Unit
            }

            4 -> {
                val context = firstCapture as Context
                // Only an Activity context is finished. Any other context skips finish, but the
                // flag is still cleared.
                val activity = context as? Activity

                activity?.finish()
                ((secondCapture as Ref.ObjectRef<*>).element as MutableValue).setValue(false)
                return Unit
            }

            5 -> {
                val viewModel = firstCapture as RMShareExtensionRecipeImportViewModel
                val str = secondCapture as String
                return RMShareExtensionRecipeImportViewModel.fetchRecipeCallback(viewModel, str, p1 as String)
            }

            6 -> {
                val entity = secondCapture as RMPostEntity
                val connection = p1 as DbConnection
                // Insert the post; on a unique-constraint failure fall back to updating it.
                try {
                    // This is an upsert. It inserts first, and only an SQLException whose message
                    // mentions "unique" or contains one of the two listed codes falls through to
                    // the UPDATE below.
                    connection.prepare("INSERT INTO `posts` (`id`,`title`,`imageUrl`,`rating`,`cookTime`,`prepTime`,`servings`,`updatedAtEpochMs`,`cachedAtEpochMs`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?)").use { statement ->
                        PostEntityBinder.bindInsert(statement, entity)
                        statement.step()
                    }
                } catch (e: SQLException) {
                    // If the exception has no message, it cannot be classified, so it is rethrown
                    // unchanged.
                    val message = e.message ?: throw e
                    if (!message.contains("unique", ignoreCase = true) && !message.contains("2067")
                        && !message.contains("1555")) {
                        throw e
                    }
                    // The UPDATE rewrites every column, including id, and matches on id.
                    // bindUpdate must therefore bind the entity's id twice, once for SET and once
                    // for WHERE.
                    connection.prepare("UPDATE `posts` SET `id` = ?,`title` = ?,`imageUrl` = ?,`rating` = ?,`cookTime` = ?,`prepTime` = ?,`servings` = ?,`updatedAtEpochMs` = ?,`cachedAtEpochMs` = ?,`json` = ? WHERE `id` = ?").use { statement ->
                        PostEntityBinder.bindUpdate(statement, entity)
                        statement.step()
                    }
                    connection.prepare("SELECT changes()").use { statement ->
                        statement.step()
                        statement.getLong(0)
                    }
                }
                return Unit
            }

            7 -> {
                // The cast only checks that the argument is a Boolean, because onSuccess runs for
                // either value.
                p1 as Boolean
                val onSuccess = firstCapture as (Cookbook) -> Unit
                onSuccess(secondCapture as Cookbook)
                return Unit
            }

            8 -> {
                val actionRunner = firstCapture as ActionRunner
                val runnable = secondCapture as Runnable

                actionRunner.handler.removeCallbacks(runnable)
                return Unit
            }

            9 -> {
                (firstCapture as SyncLock).release(null)
                return Unit
            }

            10 -> {
                val drawScope = p1 as LayoutDrawer
                // The content is drawn first, so the path is painted over it.
                drawScope.drawContent()
                // The holder's animation must already exist, or this throws NullPointerException.
                val colorAnimation = (secondCapture as ColorAnimationHolder).colorAnimation!!
                val color = (colorAnimation.currentValue() as ColorValue).value
                val brush = SolidColorBrush(color)
                DrawingScope.drawPath(drawScope, firstCapture as ShapePath, brush, 0.0f, null, 60)
                return Unit
            }

            11 -> {
                val layer = p1 as LayerScope
                val offset = ((firstCapture as DraggableHolder).draggable.offset as FloatValue).floatValue()
                // The packed size keeps height as float bits in its low 32 bits. For example, a
                // height of 200f stored as raw bits comes back as 200f here.
                val height = Float.fromBits((layer.size and 0xffffffffL).toInt())
                // The origin below divides by height. NaN values and a zero height skip all three
                // transforms, so the layer keeps its previous scale and origin.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = ((secondCapture as AnimatedValue).currentValue() as Number).toFloat()
                    layer.setScaleX(ScaleMath.scaleX(layer, fraction))
                    layer.setScaleY(ScaleMath.scaleY(layer, fraction))
                    // The pivot's y fraction is (offset + height) / height. With offset 50 and
                    // height 200 it is 1.25, which places the pivot below the bottom edge. With
                    // offset 0 it is 1.0, exactly at the bottom edge.
                    layer.setTransformOrigin(ShapeOutline.transformOrigin(0.5f, (offset + height) / height))
                }
                return Unit
            }

            12 -> {
                val receiver = p1 as SemanticsReceiver
                // The traversal order is set to 1.0 alongside the description, and the primary
                // action runs the captured callback.
                SemanticsKeys.order.set(receiver, 1.0f)
                Semantics.setDescription(receiver, firstCapture as String)
                val action = ActionLambda(28, secondCapture as () -> Unit)
                val actionKey = SemanticsActionKeys.primaryAction
                val semanticsAction = SemanticsAction(null, action)
                (receiver as SemanticsConfig).put(actionKey, semanticsAction)
                return Unit
            }

            13 -> {
                val drawScope = p1 as DrawingScope
                val strokeWidth = drawScope.toPx(StrokeMetrics.width)
                val colorState = firstCapture as ReadableValue
                val color = (colorState.getValue() as ColorValue).value
                val outerSize = IndicatorMetrics.outerSize
                // The outer ring's radius is half of outerSize minus half the stroke, so that the
                // stroke's outer edge lands on outerSize / 2 instead of overflowing it.
                val radius = drawScope.toPx(outerSize / 2)
                val halfStroke = strokeWidth / 2
                DrawingScope.drawCircle(
                    drawScope, color, radius - halfStroke, 0L,
                    StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108
                )
                val innerSizeState = secondCapture as ReadableValue
                // The filled inner circle is drawn only while the inner size is above zero, so
                // zero hides it entirely.
                if ((innerSizeState.getValue() as DpValue).value.compareTo(0f) > 0) {
                    DrawingScope.drawCircle(
                        drawScope, (colorState.getValue() as ColorValue).value,
                        drawScope.toPx((innerSizeState.getValue() as DpValue).value) - halfStroke, 0L,
                        FillStyle, 108
                    )
                }
                return Unit
            }

            14 -> {
                val layout = p1 as LayoutResult
                val snapshot = LayoutSnapshot(secondCapture as LayoutSource, layout)
                (firstCapture as LayoutStateHolder).state.setValue(snapshot)
                return Unit
            }

            15 -> {
                // Other lifecycle events are ignored, so listeners are added each time the owner
                // resumes.
                if ((p1 as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val observer = firstCapture as AccessibilityStateObserver
                    val accessibilityManager = secondCapture as AccessibilityManager
                    // The current values are copied in before the listeners are registered. This
                    // keeps the state correct even if no change callback ever fires.
                    observer.enabledState.setValue(accessibilityManager.isEnabled)
                    accessibilityManager.addAccessibilityStateChangeListener(observer)

                    // Touch-exploration tracking is optional. When the observer has no such
                    // listener, only the enabled flag is followed.
                    val listener = observer.touchExplorationObserver
                    if (listener != null) {
                        listener.enabledState.setValue(accessibilityManager.isTouchExplorationEnabled)
                        accessibilityManager.addTouchExplorationStateChangeListener(listener)
                    }
                }

                return Unit
            }

            16 -> {
                val size = p1 as PackedSize
                val scale = ((firstCapture as ScaleAnimation).scaleState.getValue() as Number).toFloat()
                // Width is in the high 32 bits and height in the low 32 bits. For example, 100x40
                // at scale 0.5 gives 50x20.
                val width = Float.fromBits((size.packed shr 32).toInt()) * scale
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * scale
                val state = secondCapture as MutableValue
                // The state is written only when either scaled dimension differs from the stored
                // one, so an unchanged size causes no state write.
                if (Float.fromBits(((state.getValue() as PackedSize).packed shr 32).toInt()) != width
                    || Float.fromBits(((state.getValue() as PackedSize).packed and 0xffffffffL).toInt()) != height) {
                    // Width is repacked into the high word and height into the low word. Height is
                    // masked so that its sign bit cannot spill into the width half.
                    val packed = (width.toRawBits().toLong() shl 32) or
                        (height.toRawBits().toLong() and 0xffffffffL)
                    state.setValue(PackedSize(packed))
                }
                return Unit
            }

            17 -> {
                val cacheScope = p1 as DrawCacheScope
                val size = cacheScope.cacheParams.currentSize()
                val layoutDirection = cacheScope.cacheParams.layoutDirection
                // The outline is built once per cache pass from the current size and layout
                // direction. The returned draw block below reuses it.
                val outline = (firstCapture as OutlineShape).createOutline(size, layoutDirection, cacheScope)
                val colorProducer = secondCapture as ColorProducer
                // Case 18 receives the finished outline and the colour producer, so the colour is
                // fetched on every draw without rebuilding the outline.
                val drawOutline = MultiPurposeLambda(18, outline, colorProducer)
                return cacheScope.onDraw(WrappedLambda(drawOutline, 12))
            }

            18 -> {
                val drawScope = p1 as DrawingScope
                // The colour is taken at draw time, so a changed colour shows on the next draw
                // pass.
                val color = (secondCapture as ColorProducer).color()
                ShapeOutline.drawOutline(drawScope, firstCapture as ShapeOutline, color)

                return Unit
            }

            19 -> {
                return GoogleBillingWrapper.h(
                    firstCapture as GoogleBillingWrapper,
                    secondCapture as GetStoreProductsCallback,
                    p1 as BillingError
                )
            }

            20 -> {
                val productIds = secondCapture as Set<String>
                val billingResult = p1 as BillingResponse
                return QueryProductDetailsUseCase.d(
                    firstCapture as QueryProductDetailsUseCase,
                    productIds,
                    billingResult
                )
            }

            21 -> {
                val pendingState = secondCapture as Assignments
                val states = p1 as Map<String, Any>
                return Assignments.b(firstCapture as ConfirmableAssignment, pendingState, states)
            }

            22 -> {
                val cause = p1 as NetworkError
                return Network.f(firstCapture as String, secondCapture as Map<String, String>, cause)
            }

            23 -> {
                val paywallListener = secondCapture as b_2
                val paywallEvent = p1 as SurveyPresentationResult
                return PaywallView.e(firstCapture as PaywallView, paywallListener, paywallEvent)
            }

            24 -> {
                val e = p1 as PickerOption
                // The previously selected option is read before it is changed, so tracking
                // receives the old and new keys in that order.
                val option = (secondCapture as MutableValue).getValue() as String
                val viewModel = firstCapture as RMBaseScreenViewModel
                val selectedOption = e.key

                viewModel.trackSwitchViewRecipesTab(option, selectedOption)
                // Tracking runs before the selection changes.
                viewModel.changeSelectedOption(selectedOption)

                return Unit
            }

            25 -> {
                val descriptorBuilder = p1 as DescriptorBuilder
                // The elements are added in the order "first" then "second".
                descriptorBuilder.addElement("first", (firstCapture as ValueSerializer).descriptor, false)
                descriptorBuilder.addElement("second", (secondCapture as ValueSerializer).descriptor, false)
                return Unit
            }

            26 -> {
                val selectedItem = p1 as RMGroceriesItem
                val viewModel = firstCapture as RMGroceriesViewModel
                // The selected item is stored before navigating, so the "editItem" destination can
                // read it.
                viewModel.setSelectedItem(selectedItem)

                RouteController.navigate(secondCapture as RouteController, "editItem")

                return Unit
            }

            27 -> {
                val event = p1 as String
                // The second capture must be a Success response that carries RMGroceries, or the
                // cast throws.
                val id = ((secondCapture as NetworkResponse.Success<*>).data as RMGroceries).id
                val onPostSelected = firstCapture as (String, String?) -> Unit
                onPostSelected(event, id)
                return Unit
            }

            28 -> {
                val drawScope = p1 as DrawingScope
                val strokeWidth = drawScope.toPx(1f)
                val color = if ((firstCapture as RMGroceriesItem).checked) {
                    ColorPalette.checkedColor
                } else {
                    ColorPalette.uncheckedColor
                }
                // Height comes from the low word of the draw size and width from the high word.
                val height = Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                val startXBits = 0.0f.toRawBits().toLong()
                val startYBits = (height / 2).toRawBits()
                val width = Float.fromBits((drawScope.size() shr 32).toInt())
                // The line spans the captured fraction of the width. With a width of 300 and a
                // fraction of 0.4, it ends at x 120, and both ends sit at half the height.
                val endX = ((secondCapture as ReadableValue).getValue() as Number).toFloat() * width
                val endY = Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) / 2
                // The line runs across the vertical middle, its length scaled by the captured fraction.
                DrawingScope.drawLine(
                    drawScope, color,
                    (startYBits.toLong() and 0xffffffffL) or (startXBits shl 32),
                    (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 0, 496
                )
                return Unit
            }

            else -> {
                (firstCapture as () -> Unit)()
                ((secondCapture as Ref.ObjectRef<*>).element as MutableValue).setValue(false)
                return Unit
            }
        }
    }
}
