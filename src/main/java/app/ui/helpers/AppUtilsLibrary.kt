// Library code that R8 merged into the AppUtils helper file: kotlinx.serialization JSON checks and
// serializers, autofill content types, a Play services listener holder, a Guava future check, a
// pointer hit test, Material TextInputLayout icon helpers, WorkManager converters and a point
// transform, and activity-compose's rememberLauncherForActivityResult. Nothing in the app calls
// them and their libraries or internals are not available here, so this file is not in the build.
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.ui.helpers

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import autofill.AndroidContentType
import autofill.ContentType
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import encoding.Decoder
import encoding.Encoder
import enums.EnumOrdinals
import errors.UnmatchedBranchException
import futures.ListenableFuture
import geometry.Offsets
import json.JsonDecoder
import json.JsonEncoder
import modifiernodes.SizedNode
import node.DelegatableNodes
import node.LayoutCoordinates
import serialinternal.CollectionSerializer
import serialinternal.LinkedHashMapSerializer
import serialinternal.NullableSerializer
import serialization.KSerializer
import transform.PointTransform
import viewcompat.ViewCompatState
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.ExecutionException
import activitycompose.ActivityResultLauncherHolder
import activitycompose.ActivityResultLocals
import activitycompose.KeyGenerators
import activitycompose.ManagedActivityResultLauncher
import contract.ActivityResultContract
import effects.LauncherRegistration
import result.ActivityResultRegistryOwner
import saveable.SaveableHelpers
import runtime.DisposableEffectHolder
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl

/**
 * Casts to JsonDecoder and throws IllegalStateException naming the actual decoder class when the
 * format is not JSON.
 */
fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
    return decoder as? JsonDecoder
        ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${decoder::class}")
}

/**
 * Only checks the encoder's type and returns nothing; a non-JSON encoder throws
 * IllegalStateException.
 */
fun requireJsonEncoder(encoder: Encoder) {
    if (encoder as? JsonEncoder == null) {
        throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${encoder::class}")
    }
}

fun createListSerializer(elementSerializer: KSerializer<*>): CollectionSerializer {
    return CollectionSerializer(elementSerializer, 0)
}

/**
 * LinkedHashMap keeps decoded entries in the order they were read.
 */
fun createMapSerializer(
    keySerializer: KSerializer<*>,
    valueSerializer: KSerializer<*>
): LinkedHashMapSerializer {
    return LinkedHashMapSerializer(keySerializer, valueSerializer)
}

/**
 * Wraps a serializer whose descriptor is not nullable in NullableSerializer, so the result always
 * accepts null. An already nullable serializer is returned as is, so it is never wrapped twice.
 */
fun ensureNonNullable(serializer: KSerializer<*>): KSerializer<*> {
    return if (!serializer.descriptor.isNullable) NullableSerializer(serializer) else serializer
}

/**
 * Wraps one autofill hint in a set; contentTypeHints reads it back out.
 */
fun createContentType(contentHint: String): AndroidContentType {
    return AndroidContentType(setOf(contentHint))
}

/**
 * Each argument is checked for null in turn, listener first, and the first null throws with its
 * own message.
 */
fun createListenerHolder(looper: Looper?, listener: Any?, listenerType: String?): ListenerHolder<Any?> {
    Preconditions.checkNotNull(listener, "Listener must not be null")
    Preconditions.checkNotNull(looper, "Looper must not be null")
    Preconditions.checkNotNull(listenerType, "Listener type must not be null")
    return ListenerHolder(looper, listener, listenerType)
}

/**
 * Throws ClassCastException for any ContentType that is not an AndroidContentType.
 */
fun contentTypeHints(contentType: ContentType): Array<String> {
    return (contentType as AndroidContentType).contentHints.toTypedArray()
}

/**
 * Reads a future that must already be done, so get does not block. An unfinished future throws
 * IllegalStateException instead.
 */
@Throws(ExecutionException::class)
fun getDone(future: ListenableFuture<*>) {
    if (!future.isDone) {
        throw IllegalStateException(formatLenient("Future was expected to be done: %s", future))
    }
    var interrupted = false
    while (true) {
        try {
            future.get()
        } catch (e: InterruptedException) {
            interrupted = true
            continue
        } catch (e: Throwable) {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            // ExecutionException and other failures from get reach the caller after the interrupt
            // flag has been restored.
            throw e
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
        return
    }
}

/**
 * Returns false when the node or its coordinator is detached. The position is compared against the
 * node's bounds in root coordinates.
 */
fun isPositionInside(node: SizedNode, position: Long): Boolean {
    val attached = node.node.isAttached
    var inside = false
    if (attached) {
        val coordinates: LayoutCoordinates = DelegatableNodes.requireLayoutNode(node).nodes.innerCoordinator
        if (coordinates.isAttached) {
            val topLeft = coordinates.localToRoot(0L)
            val left = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt())
            val size = node.size
            // The size packs width in the upper and height in the lower 32 bits as ints. For
            // top-left (10, 20) and size 100x50, x must be in 10..110 and y in 20..70.
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            // All four edges are inclusive, so points on the border count as inside.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    inside = true
                }
            }
        }
    }
    return inside
}

/**
 * Does nothing unless the button has a drawable and the tint list is stateful.
 */
fun refreshIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable != null && list != null && list.isStateful) {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        // Concatenates the layout's state and then the button's, so the colour lookup sees states
        // from both.
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        val colorForState = list.getColorForState(mergedState, list.defaultColor)
        // The drawable is mutated before tinting so the tint does not reach other drawables
        // sharing its state.
        val mutated = drawable.mutate()
        mutated.setTintList(ColorStateList.valueOf(colorForState))
        button.setImageDrawable(mutated)
    }
}

/**
 * The button is focusable when it has a click or a long-click listener. It is clickable and
 * pressable only when it has a click listener.
 */
fun updateIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
    val tagMap = ViewCompatState.tagMap
    val hasOnClickListeners = button.hasOnClickListeners()
    var focusable = false
    val important = 1
    val longClickable: Boolean
    if (listener != null) {
        longClickable = true
    } else {
        longClickable = false
    }
    if (hasOnClickListeners || longClickable) {
        focusable = true
    }
    button.setFocusable(focusable)
    button.setClickable(hasOnClickListeners)
    button.setPressable(hasOnClickListeners)
    button.setLongClickable(longClickable)
    // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so an inert
    // icon is hidden from accessibility services.
    button.setImportantForAccessibility(if (!focusable) 2 else important)
}

/**
 * The drawable is mutated before any tint so the changes stay on this button.
 */
fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?, mode: PorterDuff.Mode?) {
    var drawable: Drawable? = button.drawable
    if (drawable != null) {
        drawable = drawable.mutate()
        if (list != null && list.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            val length = layoutState.size
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
            // A stateful list is resolved against the merged layout and button states to a single
            // colour. A stateless list, or null, is applied as given; null clears the tint.
            drawable.setTintList(ColorStateList.valueOf(list.getColorForState(mergedState, list.defaultColor)))
        } else {
            drawable.setTintList(list)
        }
        if (mode != null) {
            drawable.setTintMode(mode)
        }
    }
    // setImageDrawable is called only when mutate returned a different drawable instance.
    if (button.drawable !== drawable) {
        button.setImageDrawable(drawable)
    }
}

/**
 * Maps the ordinal 0..5 to the same int. Any other ordinal throws.
 */
fun stateToInt(state: Int): Int {
    val ordinal = EnumOrdinals.ordinal(state)
    return when (ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw UnmatchedBranchException(0)
    }
}

/**
 * The format is an int count followed by that many pairs of a UTF string URI and a boolean. An
 * empty array gives an empty set without opening a stream.
 */
fun byteArrayToContentUriTriggers(bytes: ByteArray): LinkedHashSet<androidx.work.d_2> {
    val set = LinkedHashSet<androidx.work.d_2>()
    if (bytes.size == 0) {
        return set
    }
    ByteArrayInputStream(bytes).use { stream ->
        try {
            ObjectInputStream(stream).use { input ->
                val count = input.readInt()
                for (i in 0 until count) {
                    val uri = Uri.parse(input.readUTF())
                    val readBoolean = input.readBoolean()
                    set.add(androidx.work.d_2(readBoolean, uri))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return set
}

/**
 * The transform returns a packed point, which is unpacked and packed again in the same x-high,
 * y-low layout.
 */
fun transformOffset(offset: Long, transform: PointTransform): Long {
    val result = transform.map(offsetX(offset), offsetY(offset))
    return Offsets.offset(
        java.lang.Float.intBitsToFloat((result shr 32).toInt()),
        java.lang.Float.intBitsToFloat((result and 0xffffffffL).toInt())
    )
}

/**
 * Returns a launcher that stays the same across recompositions. Contract and callback are read
 * through updated state, so the launcher sees the latest ones.
 */
fun rememberActivityResultLauncher(
    contract: ActivityResultContract<*, *>,
    onResult: Function1<*, *>,
    composer: Composer
): ManagedActivityResultLauncher<*, *> {
    val currentContract = ComposeRuntime.rememberUpdatedState(contract, composer)
    val currentOnResult = ComposeRuntime.rememberUpdatedState(onResult, composer)
    // The key is saveable, so it stays the same across recreation and the same registration key is
    // used again.
    val key = SaveableHelpers.rememberSaveable(arrayOfNulls<Any>(0), null, KeyGenerators.randomKey, composer, 3072, 6) as String
    val registryOwnerLocal = ActivityResultLocals.registryOwner
    val impl = composer as ComposerImpl
    var owner = impl.consume(registryOwnerLocal) as ActivityResultRegistryOwner?
    if (owner == null) {
        impl.startReplaceGroup(1006590171)
        var context: Context? = impl.consume(LocalContext) as Context
        // Walk the wrapped contexts until one provides a registry
        while (true) {
            if (context is ContextWrapper) {
                if (context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                    continue
                }
            } else {
                context = null
            }
            owner = context as ActivityResultRegistryOwner?
            break
        }
    } else {
        impl.startReplaceGroup(1006589303)
    }
    impl.end(false)
    // Both lookups failed, so there is no registry to register with.
    if (owner == null) {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    val registry = owner.activityResultRegistry
    var holderValue = impl.rememberedValue()
    val empty = ComposerCompanion.Empty
    if (holderValue === empty) {
        holderValue = ActivityResultLauncherHolder<Any?>()
        impl.updateRememberedValue(holderValue)
    }
    val holder = holderValue as ActivityResultLauncherHolder<*>
    var launcherValue = impl.rememberedValue()
    if (launcherValue === empty) {
        launcherValue = ManagedActivityResultLauncher(holder, currentContract)
        impl.updateRememberedValue(launcherValue)
    }
    val launcher = launcherValue as ManagedActivityResultLauncher<*, *>
    // The registration block is rebuilt when the holder, registry, key, contract or current
    // callback state changes.
    val registerChanged = impl.changedInstance(holder) or impl.changedInstance(registry) or impl.changed(key) or
        impl.changedInstance(contract) or impl.changed(currentOnResult)
    var registrationValue = impl.rememberedValue()
    if (registerChanged || registrationValue === empty) {
        val registration = LauncherRegistration(holder, registry, key, contract, currentOnResult, 3)
        impl.updateRememberedValue(registration)
        registrationValue = registration
    }
    val registrationEffect = registrationValue as Function1<*, *>
    val registryChanged = impl.changed(registry) or impl.changed(key)
    val effectChanged = impl.changed(contract) or registryChanged
    var disposableValue = impl.rememberedValue()
    if (effectChanged || disposableValue === empty) {
        disposableValue = DisposableEffectHolder(registrationEffect)
        impl.updateRememberedValue(disposableValue)
    }
    val disposable = disposableValue as DisposableEffectHolder
    return launcher
}
