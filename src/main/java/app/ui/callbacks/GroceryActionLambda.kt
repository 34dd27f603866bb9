/*
 * Bundles five unrelated one-argument callbacks into one Function1 class, where each constructor
 * fixes an integer mode that picks the behaviour. Every constructor stores its arguments in the
 * same six untyped fields, and invoke casts them back to the types that mode expects. Mode 0 takes
 * a picked Uri, marks the selected instruction for autofocus and launches an ImageUploader. Mode 1
 * registers a ShakeDetector and returns a ViewInvalidateAction. Mode 2 forwards a product list to
 * GoogleBillingWrapper.c, mode 3 fills a LazyGridScope, and mode 4 launches an ItemCheckCoroutine.
 */
package app.ui.callbacks

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.CheckAnimationState
import app.ui.callbacks.ViewInvalidateAction
import app.cookbook.screen.CookbookBarContent
import app.ui.cookbooks.CookbookBarContentDefaults
import app.cookbook.screen.ListItemContent
import app.recipe.ui3.ItemCheckCoroutine
import app.posteditor.EditInstruction
import app.ui.lists.ListItemProvider
import app.settings.ShakeDetector
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import com.superwall.sdk.billing.GetStoreProductsCallback
import com.superwall.sdk.billing.GoogleBillingWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance is one fixed callback. The constructor used decides the mode, and invoke returns
 * Unit except in modes 1 and 2, which return the object built or obtained there.
 */
class GroceryActionLambda : Function1<Any?, Any?> {
    /**
     * Set once by the constructor to a value from 0 to 4. The when in invoke sends any value
     * outside 0 to 3 down the mode 4 path.
     */
    val mode: Int
    /**
     * The field names don't describe what these six fields hold, and their types differ per mode.
     * Invoke casts each field back to the type its constructor stored, so only the pairing of mode
     * with constructor keeps those casts valid.
     */
    val scope: Any?
    val selection: Any?
    val target: Any?
    val callback: Any?
    val item: Any?
    val context: Any?

    constructor(scope: CoroutineScope, target: CheckAnimationState, callback: Function1<Any?, Unit>, item: RMGroceriesItem, selection: MutableState<*>, context: MutableIntState) {
        mode = 4
        this.scope = scope
        this.target = target
        this.callback = callback
        this.item = item
        this.selection = selection
        this.context = context
    }

    constructor(scope: SensorManager, target: Sensor, callback: RMSubscriptionsViewModel, selection: MutableState<*>, item: MutableState<*>, context: MutableLongState) {
        mode = 1
        this.scope = scope
        this.target = target
        this.callback = callback
        this.selection = selection
        this.item = item
        this.context = context
    }

    /**
     * Unlike the other constructors, this one puts the billing wrapper in selection and the
     * products callback in context, which is where invoke reads them back in mode 2.
     */
    constructor(selection: GoogleBillingWrapper, scope: Set<Any?>, target: Set<Any?>, callback: Set<Any?>, item: Map<Any?, Any?>, context: GetStoreProductsCallback) {
        mode = 2
        this.selection = selection
        this.scope = scope
        this.target = target
        this.callback = callback
        this.item = item
        this.context = context
    }

    constructor(selection: MutableState<String?>, scope: CoroutineScope, target: List<EditInstruction>, callback: Function2<Any?, Any?, Unit>, context: Context, item: Function2<Any?, Any?, Unit>) {
        mode = 0
        this.selection = selection
        this.scope = scope
        this.target = target
        this.callback = callback
        this.context = context
        this.item = item
    }

    constructor(scope: ArrayList<Any?>, target: Function0<Unit>, callback: Function1<Any?, Unit>, item: Function1<Any?, Unit>, context: Function0<Unit>, selection: MutableState<*>) {
        mode = 3
        this.scope = scope
        this.target = target
        this.callback = callback
        this.item = item
        this.context = context
        this.selection = selection
    }

    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                // A null Uri ends the call with Unit, with no update and no upload.
                val uri = argument as Uri?
                if (uri != null) {
                    val selectedState = selection as MutableState<String?>
                    val value = selectedState.value
                    val instructions = target as List<EditInstruction>
                    val onUpdate = callback as Function2<Any?, Any?, Unit>
                    // A linear scan finds the first instruction whose id equals the selected id,
                    // or leaves -1 when none does. For ids a, b, c with selection b, the index is
                    // 1 and onUpdate receives (1, b copied with autoFocus = true).
                    if (value != null) {
                        val list = instructions.toMutableList()
                        var index = 0
                        while (true) {
                            if (index >= list.size) {
                                index = -1
                                break
                            }
                            if (list[index].id == value) {
                                break
                            }
                            index++
                        }
                        if (index != -1) {
                            val updated = list[index].copy(autoFocus = true)
                            onUpdate.invoke(index, updated)
                        }
                    }
                    // The upload is launched whether or not a matching instruction was found. It
                    // receives the selection state, the original instruction list and onUpdate
                    // along with the result callback.
                    val appContext = context as Context
                    val onResult = item as Function2<Any?, Any?, Unit>
                    val upload = ImageUploader(appContext, uri, onResult, selectedState, instructions, onUpdate, null)
                    (scope as CoroutineScope).launch(block = upload)
                }
                return Unit
            }
            1 -> {
                val viewModel = callback as RMSubscriptionsViewModel
                val secondState = item as MutableState<*>
                val timeState = context as MutableLongState
                val firstState = selection as MutableState<*>
                // The view model and the three states go only to the detector; invoke itself never
                // reads them.
                val listener = ShakeDetector(viewModel, firstState, secondState, timeState)
                val sensor = target as Sensor
                val sensorManager = scope as SensorManager
                // Listens while the effect is active; the returned result unregisters it
                sensorManager.registerListener(listener, sensor, 2)
                return ViewInvalidateAction(6, sensorManager, listener)
            }
            2 -> {
                // Here the argument must be a List. The three sets, the map and the callback
                // captured at construction go alongside it, and whatever GoogleBillingWrapper.c
                // returns becomes the result of invoke.
                val products = argument as List<Any?>
                val wrapper = selection as GoogleBillingWrapper
                return GoogleBillingWrapper.c(
                    wrapper,
                    scope as Set<Any?>,
                    target as Set<Any?>,
                    callback as Set<Any?>,
                    products,
                    item as Map<Any?, Any?>,
                    context as GetStoreProductsCallback
                )
            }
            3 -> {
                val gridScope = argument as LazyGridScope
                val entries = scope as ArrayList<Any?>
                // The size is read once, so the grid gets exactly as many items as the entries
                // held at this call. The key is null, so items are identified by position only.
                val size = entries.size
                val contentType = ListItemProvider(4, entries)
                val onItemClick = callback as Function1<Any?, Unit>
                val onItemAction = item as Function1<Any?, Unit>
                val onOpen = target as Function0<Unit>
                val itemContent = ListItemContent(entries, onOpen, onItemClick, onItemAction, 0)
                gridScope.items(size, null, contentType = contentType, itemContent = composableLambdaInstance(699646206, true, itemContent))
                // After the entries come three single items in a fixed order: the bar built from
                // onBarClick and barState, then the trailing content, then the bottom spacing.
                // They therefore always follow the last entry.
                val onBarClick = context as Function0<Unit>
                val barState = selection as MutableState<*>
                val barContent = CookbookBarContent(onBarClick, barState, 0)
                gridScope.item(content = composableLambdaInstance(-1934685724, true, barContent))
                gridScope.item(content = CookbookBarContentDefaults.trailingContent)
                gridScope.item(content = CookbookBarContentDefaults.bottomSpacing)
                return Unit
            }
            else -> {
                // Mode 4, and any unexpected mode, launches the check coroutine in the captured
                // scope and returns Unit at once without waiting for it.
                val animationState = target as CheckAnimationState
                val selectedState = selection as MutableState<*>
                val countState = context as MutableIntState
                val onChecked = callback as Function1<Any?, Unit>
                val groceryItem = item as RMGroceriesItem
                val checkTask = ItemCheckCoroutine(animationState, onChecked, groceryItem, selectedState, countState, null)
                (scope as CoroutineScope).launch(block = checkTask)
                return Unit
            }
        }
    }
}
