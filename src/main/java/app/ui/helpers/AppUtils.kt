package app.ui.helpers


import androidx.compose.ui.unit.dp
import actions.CallbackInvoker
import actions.SubmitAction
import actions.ToggleRestarter
import activitycompose.ActivityResultLauncherHolder
import activitycompose.ActivityResultLocals
import activitycompose.KeyGenerators
import activitycompose.ManagedActivityResultLauncher
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import autofill.AndroidContentType
import autofill.ContentType
import callbacks.StringRestarter
import closeable.CloseableSingletons
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.model.isValidEmail
import com.pellafen.data.model.maskEmail
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import components.SharedComponents
import composablelambda.ComposableLambdas
import composeutil.RememberOutlines
import contract.ActivityResultContract
import drawing.DrawBlock
import effects.LauncherRegistration
import email.CountdownEffect
import email.EmailSingletons
import email.EmailSupportContent
import email.ResendLinkListener
import emailicons.EmailIconContent
import encoding.Decoder
import encoding.Encoder
import enums.EnumOrdinals
import errors.UnmatchedBranchException
import flows.FlowStates
import focus.FocusRequester
import font.FontWeights
import forgotpassword.ForgotPasswordContent
import futures.ListenableFuture
import geometry.Offsets
import graphics.ColorKt
import graphics.Colors
import input.KeyboardOptions
import json.JsonDecoder
import json.JsonEncoder
import lambdas.CallbackWrapper
import lambdas.DisposableEffectBlock
import lambdas.StateContent
import lambdas.StateSetter
import app.layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.LayoutHelpers
import material.AppBarKt
import app.ui3.ButtonColors
import material.ButtonDefaults
import material.ButtonKt
import material.OutlinedTextFieldDefaults
import material.OutlinedTextFieldKt
import material.ScaffoldKt
import material.StateRestarter
import material.TextKt
import material.TopAppBarDefaults
import material.Typography
import material.TypographyLocals
import modifiernodes.SizedNode
import navcompose.ComposeNavGraphNavigator
import navcompose.ComposeNavigator
import navcompose.DialogNavigator
import navigation.NavHostController
import node.ComposeUiNodeSetters
import node.DelegatableNodes
import node.LayoutCoordinates
import onboardingmodel.OnboardingState
import onboardingmodel.Option
import onboardingquestions.FrequencyStep
import onboardingquestions.InputStep
import onboardingsteps.FooterContent
import onboardingsteps.FrequencySingletons
import onboardingsteps.InputSingletons
import onboardingsteps.ModelRestarter
import onboardingsteps.ModelValueRestarter
import onboardingsteps.OptionsContent
import onboardingsteps.SelectionInitializer
import outline.ComposeOutlines
import resources.StringResources
import restarters.CallbackRestarter
import restarters.ComposableRestarter
import restarters.ModelContent
import restarters.RouteContent
import result.ActivityResultRegistryOwner
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.DisposableEffectHolder
import runtime.MutableIntState
import runtime.MutableState
import runtime.SnapshotIntState
import runtime.State
import safeparcel.SafeParcelParseException
import saveable.SaveableHelpers
import savefield.FocusEffect
import savefield.SaveAction
import savefield.SaveFieldSingletons
import savefield.ViewFactory
import serialinternal.CollectionSerializer
import serialinternal.LinkedHashMapSerializer
import serialinternal.NullableSerializer
import serialization.KSerializer
import shape.RoundedCornerShapes
import style.TextAlign
import app.text.AnnotatedStringBuilder
import text.ClickableLink
import text.LinkInteractionListener
import text.SpanStyle
import text.TextLinkStyles
import textutil.TextUtil
import theme.AppColors
import topbar.NavigationIconContent
import topbar.RouteRestarter
import topbar.SearchRestarter
import transform.PointTransform
import ui.Alignments
import ui.ComposedModifier
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import unit.TextUnits
import util.UtilityFunctions
import viewcompat.ViewCompatState
import viewmodel.creation.CreationExtras
import viewmodel.EmptyCreationExtras
import viewmodelcompose.LocalViewModelStoreOwner

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass

/**
 * Picks the provider factory in a fixed order: an explicit factory wins, then the owner's default
 * factory, and only owners with neither take the last branch. The extras are passed to the first
 * two paths only.
 */
fun createViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<out ViewModel>,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): ViewModel {
    val provider: ViewModelProvider
    if (factory != null) {
        provider = ViewModelProvider(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        provider = ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            extras
        )
    } else {
        // Reached only when no factory was passed and the owner has no default factory.
        provider = androidx.credentials.playservices.a_2.g(owner, null, 6)
    }
    // The store is keyed by class, so repeated calls with the same owner and class return the
    // instance already stored.
    return provider.get(modelClass)
}

/**
 * Builds a controller that can host nav-graph, composable and dialog destinations.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val impl = navController.impl
    val navigatorProvider = impl.s
    // The graph navigator is given the provider so it can look up the navigators registered next
    // to it.
    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
    impl.s.addNavigator(ComposeNavigator())
    impl.s.addNavigator(DialogNavigator())
    return navController
}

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
 * Maps ordinal 0..5 to 1..6, so 3 gives 4. Any other ordinal, including negatives, falls back to
 * 1.
 */
fun findOrdinal(ordinal: Int): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (index in 0 until 6) {
        val value = values[index]
        val valueOrdinal = value - 1
        if (value == 0) {
            throw NullPointerException()
        } else if (valueOrdinal == ordinal) {
            return value
        }
    }
    return 1
}

/**
 * Rounds to one decimal and returns it as text. NaN and the infinities are spelled out before any
 * arithmetic runs on them.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0) "-Infinity" else "Infinity"
    }

    // This always evaluates to 1, so the multiplier is 10 and the integer branch below is never
    // taken.
    val decimals = Math.max(1, 0)
    val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * multiplier
    // toInt truncates toward zero, so the fraction in the next step is negative for negative
    // inputs.
    val truncated = scaled.toInt()
    // Round half up before scaling back
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

    return if (decimals > 0) {
        rounded.toString()
    } else {
        rounded.toInt().toString()
    }
}

/**
 * Subtracts componentwise: (5, 7) minus (2, 3) gives (3, 4).
 */
fun minusOffset(first: Long, second: Long): Long {
    val x = offsetX(first) - offsetX(second)
    val y = offsetY(first)
    return Offsets.offset(x, y - offsetY(second))
}

/**
 * Divides both components by the same divisor. Dividing by 0f yields infinities or NaN rather than
 * throwing.
 */
fun divideOffsetBy(offset: Long, divisor: Float): Long {
    return Offsets.offset(
        offsetX(offset) / divisor,
        offsetY(offset) / divisor
    )
}

fun plusOffset(first: Long, second: Long): Long {
    val firstX = offsetX(first)
    val x = offsetX(second) + firstX
    val firstY = offsetY(first)
    return Offsets.offset(x, offsetY(second) + firstY)
}

/**
 * Returns x1*x2 + y1*y2; (1, 2) and (3, 4) give 11.
 */
fun dotProduct(first: Long, second: Long): Float {
    val firstX = offsetX(first)
    val xProduct = offsetX(second) * firstX
    val firstY = offsetY(first)
    return offsetY(second) * firstY + xProduct
}

/**
 * Fills each "%s" in the template with the next argument and never throws on a mismatch. Arguments
 * left over are appended in brackets: ("a %s b", 1, 2) gives "a 1 b [2]". Placeholders left over
 * stay literal: ("%s %s", 1) gives "1 %s".
 */
fun formatLenient(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var argIndex = 0
    // Every argument is turned into a string before any formatting starts, so the loop below only
    // appends strings. A null argument becomes the text "null".
    for (i in values.indices) {
        val obj = values[i]
        var str: String = "null"
        if (obj != null) {
            try {
                str = obj.toString()
            } catch (e: Exception) {
                // A failing toString is logged and replaced by a marker naming the class, identity
                // hash and exception type, so formatting still finishes.
                val objectName = obj.javaClass.getName() + "@" + Integer.toHexString(
                    System.identityHashCode(obj)
                )
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectName", e)
                str = "<$objectName threw ${e.javaClass.getName()}>"
            }
        }
        values[i] = str
    }
    // Sizes the buffer at about 16 characters per argument plus the template.
    val builder = StringBuilder(values.size * 16 + template.length)
    var start = 0
    while (true) {
        if (argIndex < values.size) {
            // Only the two-character sequence "%s" is recognised. Other percent sequences are
            // copied unchanged.
            val indexOf = template.indexOf("%s", start)
            if (indexOf == -1) {
                break
            }
            builder.append(template, start, indexOf)
            val next = argIndex + 1
            builder.append(values[argIndex])
            argIndex = next
            start = indexOf + 2
        } else {
            break
        }
    }
    // Copies the rest of the template after the last replaced placeholder.
    builder.append(template, start, template.length)
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Accepts an empty range (fromIndex == toIndex). Out-of-bounds ends throw
 * IndexOutOfBoundsException before the ordering is checked, which throws IllegalArgumentException.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    } else if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun isEqualInt(first: Int, second: Int): Boolean {
    return (first == second)
}

/**
 * Valid element index: 0 until size, so size itself is rejected.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Valid insertion position: 0..size inclusive, so size itself is accepted.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Checks only the upper bound; a negative toIndex passes.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Fixed-width fields must declare exactly 4 bytes, or parsing stops with SafeParcelParseException.
 */
fun readIntValue(header: Int, parcel: Parcel): Int {
    readAndValidateSize(parcel, header, 4)
    return parcel.readInt()
}

/**
 * A declared size of 0 stands for null. Any other size must be exactly 4.
 */
fun readIntegerObject(header: Int, parcel: Parcel): Int? {
    val size = readSize(header, parcel)
    if (size == 0) {
        return null
    } else {
        validateSize(parcel, size, 4)
        return parcel.readInt()
    }
}

fun readLong(header: Int, parcel: Parcel): Long {
    readAndValidateSize(parcel, header, 8)
    return parcel.readLong()
}

fun readLongObject(header: Int, parcel: Parcel): Long? {
    val size = readSize(header, parcel)
    if (size == 0) {
        return null
    } else {
        validateSize(parcel, size, 8)
        return parcel.readLong()
    }
}

/**
 * Variable-length readers note the position after the size, read the value, then jump to position
 * + size. The next field therefore starts where the header said it would, however many bytes the
 * parcel read consumed.
 */
fun readString(header: Int, parcel: Parcel): String? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    } else {
        val string = parcel.readString()
        parcel.setDataPosition(dataPosition + size)
        return string
    }
}

fun readByteArray(header: Int, parcel: Parcel): ByteArray? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    } else {
        val createByteArray = parcel.createByteArray()
        parcel.setDataPosition(dataPosition + size)
        return createByteArray
    }
}

/**
 * The value is stored as the unscaled two's-complement bytes followed by an int scale. Bytes
 * {0x04, 0xD2} with scale 2 give 12.34.
 */
fun readBigDecimal(header: Int, parcel: Parcel): BigDecimal? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    } else {
        val createByteArray = parcel.createByteArray()
        val readInt = parcel.readInt()
        parcel.setDataPosition(dataPosition + size)
        return BigDecimal(BigInteger(createByteArray), readInt)
    }
}

fun readStringArrayList(header: Int, parcel: Parcel): ArrayList<String>? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    } else {
        val createStringArrayList = parcel.createStringArrayList()
        parcel.setDataPosition(dataPosition + size)
        return createStringArrayList
    }
}

/**
 * Any nonzero int reads as true.
 */
fun readBooleanObject(header: Int, parcel: Parcel): Boolean? {
    val size = readSize(header, parcel)
    if (size == 0) {
        return null
    } else {
        validateSize(parcel, size, 4)
        return parcel.readInt() != 0
    }
}

fun readDoubleObject(header: Int, parcel: Parcel): Double? {
    val size = readSize(header, parcel)
    if (size == 0) {
        return null
    } else {
        validateSize(parcel, size, 8)
        return parcel.readDouble()
    }
}

fun readIntArray(header: Int, parcel: Parcel): IntArray? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    return if (size == 0) {
        null
    } else {
        val createIntArray = parcel.createIntArray()
        parcel.setDataPosition(dataPosition + size)
        createIntArray
    }
}

fun readBundle(header: Int, parcel: Parcel): Bundle? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    return if (size == 0) {
        null
    } else {
        val readBundle = parcel.readBundle()
        parcel.setDataPosition(dataPosition + size)
        readBundle
    }
}

fun readStrongBinder(header: Int, parcel: Parcel): IBinder? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    return if (size == 0) {
        null
    } else {
        val readStrongBinder = parcel.readStrongBinder()
        parcel.setDataPosition(dataPosition + size)
        readStrongBinder
    }
}

/**
 * Same 4-byte rule as readIntValue; any nonzero value is true.
 */
fun readBoolean(header: Int, parcel: Parcel): Boolean {
    readAndValidateSize(parcel, header, 4)
    return parcel.readInt() != 0
}

/**
 * Call after the fields of an object using the end that readObjectHeader returned. Stopping short
 * of the end or going past it both throw.
 */
fun checkOverread(end: Int, parcel: Parcel) {
    if (parcel.dataPosition() != end) {
        throw SafeParcelParseException("Overread allowed size end=$end", parcel)
    }
}

/**
 * Skips a field this reader does not handle by moving past its declared size without reading it.
 */
fun skipField(header: Int, parcel: Parcel) {
    val size = readSize(header, parcel)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

/**
 * Reads an object header and returns the absolute position where the object ends. The header's low
 * 16 bits must hold the id compared below.
 */
fun readObjectHeader(parcel: Parcel): Int {
    val readInt = parcel.readInt()
    val size = readSize(readInt, parcel)
    val dataPosition = parcel.dataPosition()
    if (readInt.toChar() != '\u4f45') {
        throw SafeParcelParseException(
            "Expected object header. Got 0x" + Integer.toHexString(
                readInt
            ), parcel
        )
    } else {
        // A size read as a separate int can be negative, which makes end fall before start. Both
        // that case and an end past dataSize are rejected.
        val end = size + dataPosition
        if (end < dataPosition || end > parcel.dataSize()) {
            throw SafeParcelParseException(
                "Size read is invalid start=$dataPosition end=$end", parcel
            )
        } else {
            return end
        }
    }
}

// The size sits in the upper 16 bits of the header; 0xFFFF there means it follows as a separate int.
fun readSize(header: Int, parcel: Parcel): Int {
    if ((header and 0xffff.inv()) != -65536) {
        // The upper 16 bits are read unsigned, so header 0x00080003 gives size 8.
        return (header shr 16).toChar().code
    }
    return parcel.readInt()
}

fun validateSize(parcel: Parcel, size: Int, expected: Int) {
    if (size != expected) {
        val hexString = Integer.toHexString(size)
        throw SafeParcelParseException(
            "Expected size $expected got $size (0x$hexString)", parcel
        )
    }
}

fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    return if (size == 0) {
        null
    } else {
        val createTypedArray = parcel.createTypedArray(creator)
        parcel.setDataPosition(dataPosition + size)
        createTypedArray
    }
}

fun <T> readTypedArrayList(
    parcel: Parcel,
    header: Int,
    creator: Parcelable.Creator<T>
): ArrayList<T>? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    return if (size == 0) {
        null
    } else {
        val createTypedArrayList = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(dataPosition + size)
        createTypedArrayList
    }
}

/**
 * Null for size 0. Otherwise the creator reads the object and the position is moved to the
 * declared end, even if the creator read fewer bytes.
 */
fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
    val size = readSize(header, parcel)
    val dataPosition = parcel.dataPosition()
    return if (size == 0) {
        null
    } else {
        val createFromParcel = creator.createFromParcel(parcel)
        parcel.setDataPosition(dataPosition + size)
        createFromParcel
    }
}

/**
 * Unlike validateSize, this one reads the size from the header first.
 */
fun readAndValidateSize(parcel: Parcel, header: Int, expected: Int) {
    val size = readSize(header, parcel)
    if (size != expected) {
        val hexString = Integer.toHexString(size)
        throw SafeParcelParseException(
            "Expected size $expected got $size (0x$hexString)", parcel
        )
    }
}

/**
 * Wraps one autofill hint in a set; contentTypeHints reads it back out.
 */
fun createContentType(contentHint: String): AndroidContentType {
    return AndroidContentType(setOf(contentHint))
}

/**
 * The text state starts empty and isSaving starts false. Both are kept across recompositions in
 * remembered slots.
 */
fun OnSaveField(onSave: Function2<*, *, *>, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(900512919)
    // Each parameter gets a slot in dirty: 4 means it changed, 2 means it is unchanged.
    val dirty = changed or (if (impl.changedInstance(onSave)) 4 else 2)
    // Skips only when onSave reads unchanged (2) and the low force bit is clear.
    if ((dirty and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-510974321)
        var textValue = impl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (textValue === empty) {
            textValue = ComposeRuntime.mutableStateOf("")
            impl.updateRememberedValue(textValue)
        }
        val textState = textValue as MutableState<*>
        var savingValue = RememberOutlines.nextRememberGroup(impl, false, -510972622)
        if (savingValue === empty) {
            savingValue = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
            impl.updateRememberedValue(savingValue)
        }
        val isSaving = savingValue as MutableState<*>
        impl.end(false)
        // Saving needs non-empty text and no save already running, so the button cannot start a
        // second save while one is in progress.
        val canSave = (textState.value as String).length > 0 && !(isSaving.value as Boolean)
        impl.startReplaceGroup(-510968563)
        val focusValue = impl.rememberedValue()
        val focusRequester = (if (focusValue === empty) RememberOutlines.rememberFocusRequester(impl) else focusValue) as FocusRequester
        impl.end(false)
        impl.startReplaceGroup(-510966736)
        var effectValue = impl.rememberedValue()
        if (effectValue === empty) {
            effectValue = FocusEffect(focusRequester, null)
            impl.updateRememberedValue(effectValue)
        }
        val requestFocus = effectValue as Function2<*, *, *>
        impl.end(false)
        // Keyed on Unit, so the focus request runs once when the field enters the composition, not
        // on every recomposition.
        ComposeRuntime.launchedEffect(requestFocus, impl, Unit)
        val modifierCompanion = ModifierCompanion.INSTANCE
        val columnModifier = LayoutHelpers.outerInsetsPadding(
            LayoutHelpers.innerInsetsPadding(modifierCompanion.fillMaxWidth(1.0f))
        )
        val horizontalPadding = 16f
        val bottomPadding = 8f
        val paddedModifier = androidx.compose.foundation.layout.b_2.n(
            columnModifier,
            horizontalPadding,
            0.0f,
            horizontalPadding,
            bottomPadding,
            2
        )
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, impl, 0)
        val keyHash = impl.compositeKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposedModifier.materializeModifier(impl, paddedModifier)
        val constructor = ComposeUiNodeSetters.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeRuntime.setNodeProperty(ComposeUiNodeSetters.SetMeasurePolicy, impl, measurePolicy)
        ComposeRuntime.setNodeProperty(ComposeUiNodeSetters.SetResolvedCompositionLocals, impl, localMap)
        val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeRuntime.setNodeProperty(ComposeUiNodeSetters.SetModifier, impl, materialized)
        val title = StringResources.stringResource(impl, 2131951826)
        val titleStyle = (impl.consume(TypographyLocals.LocalTypography) as Typography).titleStyle
        TextKt.text(title, null, 0L, 0L, null, FontWeights.headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0, 131006)
        LayoutHelpers.Spacer(impl, modifierCompanion.height(20f.dp))
        val value = textState.value as String
        val keyboardOptions = KeyboardOptions.defaults()
        val fieldModifier = modifierCompanion.fillMaxWidth(1.0f).focusRequester(focusRequester)
        val shape = RoundedCornerShapes.rounded(bottomPadding)
        val textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE
        val primary = AppColors.primary
        val outline = AppColors.outline
        val colors = OutlinedTextFieldDefaults.colors(0L, 0L, primary, outline, outline, primary, outline, outline, outline, outline, impl, 1652533247)
        impl.startReplaceGroup(175716581)
        var changeValue = impl.rememberedValue()
        if (changeValue === empty) {
            changeValue = StateSetter(textState, 22)
            impl.updateRememberedValue(changeValue)
        }
        val onValueChange = changeValue as Function1<*, *>
        impl.end(false)
        OutlinedTextFieldKt.OutlinedTextField(
            value,
            onValueChange,
            fieldModifier,
            false,
            null,
            SaveFieldSingletons.label,
            SaveFieldSingletons.placeholder,
            null,
            null,
            false,
            null,
            keyboardOptions,
            null,
            true,
            0,
            0,
            shape,
            colors,
            impl,
            14155824,
            12582912,
            1933112
        )
        LayoutHelpers.Spacer(impl, modifierCompanion.height(horizontalPadding.dp))
        val contentPadding = ButtonDefaults.contentPadding
        val buttonColors = ButtonDefaults.buttonColors(
            if (canSave) primary else ColorKt.color(4294177782L),
            if (canSave) Colors.White else outline,
            0L,
            impl,
            12
        )
        val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).height(48f.dp)
        impl.startReplaceGroup(175750175)
        // The click action is rebuilt when onSave changes, so a click never calls an outdated
        // callback.
        val onSaveChanged = (dirty and 0xe) == 4
        var clickValue = impl.rememberedValue()
        if (onSaveChanged || clickValue === empty) {
            clickValue = SaveAction(onSave, isSaving, textState, 0)
            impl.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Function0<*>
        impl.end(false)
        ButtonKt.Button(
            onClick,
            buttonModifier,
            canSave,
            null,
            buttonColors,
            null,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(785171697, StateContent(isSaving, 14), impl),
            impl,
            805306416,
            488
        )
        impl.end(true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block calls this function again with the same arguments when its scope is
        // invalidated.
        scope.block = CallbackRestarter(onSave, changed, 3)
    }
}

fun ToggleSection(checked: Boolean, onToggle: Function2<*, *, *>, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1818896922)
    val dirty = (if (impl.changed(checked)) 4 else 2) or changed or (if (impl.changedInstance(onToggle)) 32 else 16)
    // Mask 0x13 checks the first slot's two low bits and bit 4 of the second slot. 18 is 2 | 16,
    // meaning both parameters are unchanged.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The mask 0x7e forwards both parameter slots but not the low force bit.
        SharedComponents.toggleSection(checked, onToggle, impl, dirty and 0x7e)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ToggleRestarter(checked, onToggle, changed)
    }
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
 * Scales the vector to length 1: (3, 4) has length 5 and becomes (0.6, 0.8).
 */
fun normalizeOffset(offset: Long): Long {
    val x = offsetX(offset)
    val xSquared = offsetX(offset) * x
    val y = offsetY(offset)
    val length = Math.sqrt((offsetY(offset) * y + xSquared).toDouble()).toFloat()
    // Written as !(length > 0) so that a NaN length is rejected along with zero.
    if (!(length > 0.0f)) {
        throw IllegalArgumentException("Can't get the direction of a 0-length vector")
    }
    return divideOffsetBy(offset, length)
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
 * Narrowing to Float can lose precision for large or very precise doubles.
 */
fun spFromDouble(value: Double): Long {
    // 4294967296 is 1 shl 32, so the unit type word in the upper half is 1.
    return packTextUnit(4294967296L, value.toFloat())
}

fun spFromInt(value: Int): Long {
    return packTextUnit(4294967296L, value.toFloat())
}

// Offsets keep x in the upper and y in the lower 32 bits.
fun offsetX(offset: Long): Float {
    return java.lang.Float.intBitsToFloat((offset shr 32).toInt())
}

fun offsetY(offset: Long): Float {
    return java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
}

/**
 * Converts 0-based stored values to 1-based ones: 0 gives 1 and 1 gives 2. Any other value throws
 * IllegalArgumentException.
 */
fun intToBackoffPolicy(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }
}

/**
 * Stored values 0..5 map to 1..6. Anything else throws.
 */
fun intToNetworkType(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
    }
}

fun intToOutOfQuotaPolicy(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }
}

/**
 * Stored values 0..5 map to 1..6. Anything else throws.
 */
fun intToState(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

/**
 * Shows a confirmation, a primary button and a resend link with a countdown. The address is masked
 * before it is put into the message.
 */
fun CheckEmailContent(
    email: String,
    onPrimaryAction: Function1<*, *>,
    onResend: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-832357185)
    val dirty = changed or (if (impl.changed(email)) 4 else 2) or (if (impl.changedInstance(onPrimaryAction)) 32 else 16) or (if (impl.changedInstance(onResend)) 256 else 128)
    // Mask 0x93 checks the low bits and bits 4 and 7. 146 is 2 | 16 | 128, meaning all three
    // parameters are unchanged and the force bit is clear.
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val title = StringResources.stringResource(impl, 2131951712)
        val typographyLocal = TypographyLocals.LocalTypography
        val titleStyle = (impl.consume(typographyLocal) as Typography).titleStyle
        TextKt.text(title, null, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0, 129982)
        val modifierCompanion = ModifierCompanion.INSTANCE
        LayoutHelpers.Spacer(impl, modifierCompanion.height(24f.dp))
        val message = String.format(
            StringResources.stringResource(impl, 2131951715).convertPositionalPlaceholders(),
            email.maskEmail()
        )
        val bodyStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
        val secondaryText = AppColors.textSecondary
        TextKt.text(message, null, secondaryText, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, impl, 384, 0, 130042)
        val buttonHeight = 48f
        LayoutHelpers.Spacer(impl, modifierCompanion.height(buttonHeight.dp))
        val buttonColors = ButtonColors(AppColors.primary, Colors.White, AppColors.disabled, AppColors.outline)
        val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).height(buttonHeight.dp)
        val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 14f, 1)
        impl.startReplaceGroup(-754081971)
        // The click wrapper is rebuilt when onPrimaryAction changes (slot value 32).
        val actionChanged = (dirty and 0x70) == 32
        var clickValue = impl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (actionChanged || clickValue === empty) {
            clickValue = CallbackInvoker(7, onPrimaryAction)
            impl.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Function0<*>
        impl.end(false)
        val buttonContent = EmailSingletons.resendButtonContent
        ButtonKt.Button(onClick, buttonModifier, false, null, buttonColors, null, null, contentPadding, buttonContent, impl, 817913904, 364)
        LayoutHelpers.Spacer(impl, modifierCompanion.height(12f.dp))
        impl.startReplaceGroup(-754064713)
        var secondsValue = impl.rememberedValue()
        if (secondsValue === empty) {
            // The countdown starts at 0 seconds, so the resend text shows first.
            secondsValue = SnapshotIntState(0)
            impl.updateRememberedValue(secondsValue)
        }
        val secondsState = secondsValue as MutableIntState
        impl.end(false)
        val seconds = secondsState as SnapshotIntState
        val secondsKey = seconds.intValue
        impl.startReplaceGroup(-754062500)
        var countdownValue = impl.rememberedValue()
        if (countdownValue === empty) {
            countdownValue = CountdownEffect(secondsState, null)
            impl.updateRememberedValue(countdownValue)
        }
        val countdown = countdownValue as Function2<*, *, *>
        impl.end(false)
        // Keyed on the current seconds value, so the effect is relaunched each time the value
        // changes.
        ComposeRuntime.launchedEffect(countdown, impl, secondsKey)
        impl.startReplaceGroup(-754058434)
        // Locale.ROOT keeps the digits ASCII in every locale. 75 seconds shows as "01:15".
        val timerText = if (seconds.intValue > 0) {
            String.format(Locale.ROOT, "%02d:%02d", seconds.intValue / 60, seconds.intValue % 60)
        } else {
            StringResources.stringResource(impl, 2131951734)
        }
        impl.end(false)
        val smallStyle = (impl.consume(typographyLocal) as Typography).smallBodyStyle
        impl.startReplaceGroup(-754048223)
        val builder = AnnotatedStringBuilder()
        builder.append(StringResources.stringResource(impl, 2131951733))
        builder.append(" ")
        val linkStyles = TextLinkStyles(
            SpanStyle(0L, 0L, FontWeights.linkWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
            null,
            null,
            null
        )
        impl.startReplaceGroup(-895071945)
        // The listener holds secondsState and is rebuilt when onResend changes (slot value 256).
        val resendChanged = (dirty and 0x380) == 256
        var listenerValue = impl.rememberedValue()
        if (resendChanged || listenerValue === empty) {
            listenerValue = ResendLinkListener(onResend, secondsState)
            impl.updateRememberedValue(listenerValue)
        }
        val listener = listenerValue as LinkInteractionListener
        impl.end(false)
        val linkIndex = builder.pushLink(ClickableLink("SignInScreen", linkStyles, listener))
        // The link span is popped in finally so it is closed even if appending throws.
        try {
            builder.append(timerText)
        } finally {
            builder.pop(linkIndex)
        }
        val annotated = builder.toAnnotatedString()
        impl.end(false)
        TextKt.annotatedText(annotated, null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, smallStyle, impl, 384, 0, 262138)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(email, onPrimaryAction, onResend, changed, 13)
    }
}

/**
 * The remembered isLoading and hasSubmitted flags both start false.
 */
fun ForgotPasswordEmailContent(
    email: String,
    onEmailChange: Function1<*, *>,
    onSubmit: Function2<*, *, *>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(2039882852)
    val dirty = changed or (if (impl.changed(email)) 4 else 2) or (if (impl.changedInstance(onSubmit)) 256 else 128)
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-1999409227)
        var loadingValue = impl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (loadingValue === empty) {
            loadingValue = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
            impl.updateRememberedValue(loadingValue)
        }
        val isLoading = loadingValue as MutableState<*>
        var submittedValue = RememberOutlines.nextRememberGroup(impl, false, -1999407051)
        if (submittedValue === empty) {
            submittedValue = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
            impl.updateRememberedValue(submittedValue)
        }
        val hasSubmitted = submittedValue as MutableState<*>
        impl.end(false)
        val validEmail = email.isValidEmail()
        val title = StringResources.stringResource(impl, 2131951712)
        val typographyLocal = TypographyLocals.LocalTypography
        val titleStyle = (impl.consume(typographyLocal) as Typography).titleStyle
        TextKt.text(title, null, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0, 129982)
        val modifierCompanion = ModifierCompanion.INSTANCE
        val sectionSpacing = 24f
        LayoutHelpers.Spacer(impl, modifierCompanion.height(sectionSpacing.dp))
        val subtitle = StringResources.stringResource(impl, 2131951710)
        val bodyStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
        TextKt.text(subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, impl, 384, 0, 130042)
        val buttonHeight = 48f
        LayoutHelpers.Spacer(impl, modifierCompanion.height(buttonHeight.dp))
        // The error colours appear only for a non-blank, invalid address that has not yet been
        // submitted. An empty field never shows an error.
        val showError = !validEmail && !email.isBlank() && !(hasSubmitted.value as Boolean)
        val fieldModifier = modifierCompanion.fillMaxWidth(1.0f)
        val textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE
        val primary = AppColors.primary
        val outline = AppColors.outline
        val error = AppColors.error
        val colors = OutlinedTextFieldDefaults.colors(0L, 0L, primary, outline, error, primary, outline, error, outline, outline, impl, 1652533247)
        impl.startReplaceGroup(-1999385848)
        var changeValue = impl.rememberedValue()
        if (changeValue === empty) {
            changeValue = CallbackWrapper(7, onEmailChange)
            impl.updateRememberedValue(changeValue)
        }
        val onValueChange = changeValue as Function1<*, *>
        impl.end(false)
        val label = EmailSingletons.emailLabel
        val placeholder = EmailSingletons.emailPlaceholder
        val emailIcon = ComposableLambdas.rememberComposableLambda(1187801947, EmailIconContent(validEmail, email, hasSubmitted), impl)
        val emailHint = ComposableLambdas.rememberComposableLambda(1867078923, EmailSupportContent(0, email, validEmail), impl)
        val emailDirty = dirty and 0xe
        OutlinedTextFieldKt.OutlinedTextField(
            email,
            onValueChange,
            fieldModifier,
            false,
            null,
            label,
            placeholder,
            emailIcon,
            emailHint,
            showError,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            colors,
            impl,
            emailDirty or 0x30d80180,
            12583296,
            4050232
        )
        LayoutHelpers.Spacer(impl, modifierCompanion.height(sectionSpacing.dp))
        // Submitting needs a valid address, no request in flight and no earlier submission, so the
        // button works at most once per composition.
        val canSubmit = validEmail && !(isLoading.value as Boolean) && !(hasSubmitted.value as Boolean)
        val buttonColors = ButtonColors(primary, Colors.White, AppColors.disabled, outline)
        val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).height(buttonHeight.dp)
        val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 14f, 1)
        impl.startReplaceGroup(-1999336954)
        // The action captures email, so it is rebuilt when either onSubmit or email changes.
        // Otherwise a click would send an older address.
        val submitChanged = ((dirty and 0x380) == 256) or (emailDirty == 4)
        var clickValue = impl.rememberedValue()
        if (submitChanged || clickValue === empty) {
            val action = SubmitAction(onSubmit, email, isLoading, hasSubmitted, 3)
            impl.updateRememberedValue(action)
            clickValue = action
        }
        val onClick = clickValue as Function0<*>
        impl.end(false)
        ButtonKt.Button(
            onClick,
            buttonModifier,
            canSubmit,
            null,
            buttonColors,
            null,
            null,
            contentPadding,
            ComposableLambdas.rememberComposableLambda(394499156, StateContent(isLoading, 11), impl),
            impl,
            817913904,
            360
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(email, onEmailChange, onSubmit, changed, 12)
    }
}

/**
 * Holds the email text and the sent flag here so the scaffold content can share them.
 */
fun ForgotPasswordScreen(
    popUpScreen: Function0<*>,
    openScreen: Function1<*, *>,
    model: RMForgotPasswordViewModel?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1590351050)
    val viewModel: RMForgotPasswordViewModel?
    if (((changed or (if (impl.changedInstance(popUpScreen)) 4 else 2) or (if (impl.changedInstance(openScreen)) 32 else 16) or 0x80) and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
        viewModel = model
    } else {
        impl.startDefaults()
        // If the low bit of changed is set and the defaults are still valid, the model passed in
        // is reused.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            viewModel = model
        } else {
            impl.startReplaceableGroup(1890788296)
            // Resolving the model needs a ViewModelStoreOwner in the composition; without one this
            // throws.
            val owner = LocalViewModelStoreOwner.current(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = UtilityFunctions.createHiltViewModelFactory(owner, impl)
            impl.startReplaceableGroup(1729797275)
            // Owners with default creation extras pass them on; all others get empty extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
            val created = resolveViewModel(RMForgotPasswordViewModel::class.java, owner, factory, extras, impl)
            impl.end(false)
            impl.end(false)
            viewModel = created as RMForgotPasswordViewModel
        }
        impl.endDefaults()
        impl.startReplaceGroup(1620484090)
        var emailValue = impl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (emailValue === empty) {
            emailValue = ComposeRuntime.mutableStateOf("")
            impl.updateRememberedValue(emailValue)
        }
        val emailState = emailValue as MutableState<*>
        var sentValue = RememberOutlines.nextRememberGroup(impl, false, 1620485789)
        if (sentValue === empty) {
            sentValue = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
            impl.updateRememberedValue(sentValue)
        }
        val emailSent = sentValue as MutableState<*>
        impl.end(false)
        ScaffoldKt.Scaffold(
            null,
            null,
            null,
            null,
            null,
            0,
            ColorKt.color(4294966515L),
            AppColors.textPrimary,
            null,
            ComposableLambdas.rememberComposableLambda(-561606885, ForgotPasswordContent(popUpScreen, emailSent, openScreen, viewModel, emailState), impl),
            impl,
            819462144,
            319
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(popUpScreen, openScreen, viewModel, changed, 14)
    }
}

/**
 * Shows a full-screen WebView with a progress overlay until the page reports it has loaded.
 */
fun WebViewScreen(destinationUrl: String, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1684146928)
    val dirty = (if (impl.changed(destinationUrl)) 4 else 2) or changed
    if ((dirty and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val context = impl.consume(LocalContext) as Context
        impl.startReplaceGroup(-1744340665)
        var loadedValue = impl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (loadedValue === empty) {
            loadedValue = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
            impl.updateRememberedValue(loadedValue)
        }
        val pageLoaded: State<*> = loadedValue as MutableState<*>
        // The WebView is created once and kept in a remembered slot, so recomposition keeps the
        // same instance and its page state.
        var viewValue = RememberOutlines.nextRememberGroup(impl, false, -1744338805)
        if (viewValue === empty) {
            val view = WebView(context)
            viewValue = view
            view.settings.javaScriptEnabled = true
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            view.setBackgroundColor(-1)
            impl.updateRememberedValue(viewValue)
        }
        val webView = viewValue as WebView
        impl.end(false)
        impl.startReplaceGroup(-1744332186)
        // The loader block is rebuilt when the URL (slot value 4) or the WebView instance changes.
        val reload = ((dirty and 0xe) == 4) or impl.changedInstance(webView)
        var effectValue = impl.rememberedValue()
        if (reload || effectValue === empty) {
            val loader = DisposableEffectBlock(webView, destinationUrl, pageLoaded, 19, 0.toByte())
            impl.updateRememberedValue(loader)
            effectValue = loader
        }
        val effect = effectValue as Function1<*, *>
        impl.end(false)
        ComposeRuntime.disposableEffect(Unit, effect, impl)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = impl.compositeKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposedModifier.materializeModifier(impl, fillMaxSize)
        val constructor = ComposeUiNodeSetters.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy
        ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, boxPolicy)
        val setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals
        ComposeRuntime.setNodeProperty(setLocals, impl, localMap)
        val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNodeSetters.SetModifier
        ComposeRuntime.setNodeProperty(setModifier, impl, materialized)
        impl.startReplaceGroup(-941208177)
        val viewChanged = impl.changedInstance(webView)
        var factoryValue = impl.rememberedValue()
        if (viewChanged || factoryValue === empty) {
            // The factory is given the remembered WebView, not a new one.
            factoryValue = ViewFactory(webView, 0)
            impl.updateRememberedValue(factoryValue)
        }
        val factory = factoryValue as Function1<*, *>
        impl.end(false)
        androidx.compose.ui.viewinterop.a_2.b(factory, fillMaxSize, null, impl, 48)
        impl.startReplaceGroup(-941204874)
        // The overlay node exists only while pageLoaded is false. Once it turns true, the next
        // recomposition removes the node.
        if (!(pageLoaded.value as Boolean)) {
            val overlayModifier = fillMaxSize.padding(48f.dp)
            val centerPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false)
            val overlayKeyHash = impl.compositeKeyHash
            val overlayLocalMap = impl.currentCompositionLocalMap
            val overlayMaterialized = ComposedModifier.materializeModifier(impl, overlayModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, centerPolicy)
            ComposeRuntime.setNodeProperty(setLocals, impl, overlayLocalMap)
            if (impl.inserting || impl.rememberedValue() != overlayKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(overlayKeyHash, impl, overlayKeyHash, setKeyHash)
            }
            ComposeRuntime.setNodeProperty(setModifier, impl, overlayMaterialized)
            android.support.v4.media.session.b_2.b(12f, AppColors.accent, 0.0f, impl, 54, 4)
            impl.end(true)
        }
        impl.end(false)
        impl.end(true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = StringRestarter(destinationUrl, changed, 12)
    }
}

fun MainTopAppBar(currentRoute: String, navController: NavHostController, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1054551002)
    // Skips when both currentRoute and navController read unchanged and the force bit is clear.
    if ((((if (impl.changed(currentRoute)) 4 else 2) or changed or (if (impl.changedInstance(navController)) 32 else 16)) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val expandedHeight = TopAppBarDefaults.expandedHeight
        val colors = TopAppBarDefaults.colors(Colors.White, 0L, 0L, 0L, 0L, impl, 62)
        val modifierCompanion = ModifierCompanion.INSTANCE
        impl.startReplaceGroup(529999097)
        // The draw block does not depend on any parameter, so it is remembered once.
        var drawValue = impl.rememberedValue()
        if (drawValue === ComposerCompanion.Empty) {
            drawValue = DrawBlock(19)
            impl.updateRememberedValue(drawValue)
        }
        val drawBlock = drawValue as Function1<*, *>
        impl.end(false)
        val barModifier = modifierCompanion.drawBehind(drawBlock)
        AppBarKt.topAppBar(
            ComposableLambdas.rememberComposableLambda(897085922, RouteContent(currentRoute, 4), impl),
            barModifier,
            ComposableLambdas.rememberComposableLambda(1878040736, NavigationIconContent(currentRoute, navController, 1), impl),
            null,
            0.0f,
            null,
            colors,
            impl,
            390,
            184
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = RouteRestarter(currentRoute, navController, changed, 1)
    }
}

/**
 * Passes the dialog flag to the action content, which is built from this state.
 */
fun CloseableTopAppBar(showCloseDialog: MutableState<*>, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(79830590)
    if ((((if (impl.changed(showCloseDialog)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val expandedHeight = TopAppBarDefaults.expandedHeight
        val colors = TopAppBarDefaults.colors(Colors.White, 0L, 0L, 0L, 0L, impl, 62)
        val modifierCompanion = ModifierCompanion.INSTANCE
        impl.startReplaceGroup(1374875975)
        var drawValue = impl.rememberedValue()
        if (drawValue === ComposerCompanion.Empty) {
            drawValue = DrawBlock(20)
            impl.updateRememberedValue(drawValue)
        }
        val drawBlock = drawValue as Function1<*, *>
        impl.end(false)
        val barModifier = modifierCompanion.drawBehind(drawBlock)
        AppBarKt.topAppBar(
            CloseableSingletons.title,
            barModifier,
            null,
            ComposableLambdas.rememberComposableLambda(-667049171, StateContent(showCloseDialog, 22), impl),
            0.0f,
            null,
            colors,
            impl,
            3078,
            180
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = StateRestarter(showCloseDialog, changed)
    }
}

/**
 * The branches are checked in order: loading, no results for a non-empty query, a results list,
 * and nothing otherwise. Loading wins even when there are results.
 */
fun SearchResultsContent(
    searchQuery: String,
    searchResults: List<*>,
    isLoading: Boolean,
    onRecipeClick: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-492359408)
    val dirty = changed or (if (impl.changed(searchQuery)) 4 else 2) or (if (impl.changedInstance(searchResults)) 32 else 16) or
        (if (impl.changed(isLoading)) 256 else 128) or (if (impl.changedInstance(onRecipeClick)) 2048 else 1024)
    // Mask 0x493 covers all four parameter slots. 1170 is 2 | 16 | 128 | 1024, meaning every one
    // is unchanged.
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifierCompanion = ModifierCompanion.INSTANCE
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, impl, 0)
        val keyHash = impl.compositeKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposedModifier.materializeModifier(impl, fillMaxSize)
        val constructor = ComposeUiNodeSetters.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy
        ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, columnPolicy)
        val setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals
        ComposeRuntime.setNodeProperty(setLocals, impl, localMap)
        val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNodeSetters.SetModifier
        ComposeRuntime.setNodeProperty(setModifier, impl, materialized)
        val center = Alignments.Center
        // Each branch uses its own replace-group key, so switching between branches replaces the
        // subtree instead of reusing it.
        if (isLoading) {
            impl.startReplaceGroup(-1183315601)
            val boxModifier = modifierCompanion.fillMaxWidth(1.0f)
            val boxPolicy = BoxKt.boxMeasurePolicy(center, false)
            val boxKeyHash = impl.compositeKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ComposedModifier.materializeModifier(impl, boxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, boxPolicy)
            ComposeRuntime.setNodeProperty(setLocals, impl, boxLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            ComposeRuntime.setNodeProperty(setModifier, impl, boxMaterialized)
            TextKt.text(
                StringResources.stringResource(impl, 2131953959), null, AppColors.outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (impl.consume(TypographyLocals.LocalTypography) as Typography).smallBodyStyle, impl, 384, 0, 131066
            )
            impl.end(true)
            impl.end(false)
        } else if (searchResults.isEmpty() && searchQuery.length > 0) {
            impl.startReplaceGroup(-1182830389)
            val boxModifier = modifierCompanion.fillMaxWidth(1.0f)
            val boxPolicy = BoxKt.boxMeasurePolicy(center, false)
            val boxKeyHash = impl.compositeKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ComposedModifier.materializeModifier(impl, boxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, boxPolicy)
            ComposeRuntime.setNodeProperty(setLocals, impl, boxLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            ComposeRuntime.setNodeProperty(setModifier, impl, boxMaterialized)
            val message = StringResources.stringResource(impl, 2131953960)
            val bodyStyle = (impl.consume(TypographyLocals.LocalTypography) as Typography).bodyStyle
            TextKt.text(message, null, AppColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 384, 0, 131066)
            impl.end(true)
            impl.end(false)
        } else if (!searchResults.isEmpty()) {
            impl.startReplaceGroup(-1182367435)
            val listModifier = androidx.compose.foundation.layout.b_2.l(modifierCompanion, 16f, 0.0f, 2)
            val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false)
            val boxKeyHash = impl.compositeKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ComposedModifier.materializeModifier(impl, listModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, boxPolicy)
            ComposeRuntime.setNodeProperty(setLocals, impl, boxLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            ComposeRuntime.setNodeProperty(setModifier, impl, boxMaterialized)
            impl.startReplaceGroup(844000485)
            // The wrapper is rebuilt when onRecipeClick changes (slot value 2048).
            val clickChanged = (dirty and 0x1c00) == 2048
            var clickValue = impl.rememberedValue()
            if (clickChanged || clickValue === ComposerCompanion.Empty) {
                clickValue = CallbackWrapper(16, onRecipeClick)
                impl.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as Function1<*, *>
            impl.end(false)
            // Shifting right by 3 moves the searchResults slot into the first slot position. With
            // mask 0xe, recipeList receives that slot's change bits.
            SharedComponents.recipeList(searchResults, null, onClick, impl, (dirty shr 3) and 0xe)
            impl.end(true)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1181990413)
            impl.end(false)
        }
        impl.end(true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = SearchRestarter(searchQuery, searchResults, isLoading, onRecipeClick, changed, 2)
    }
}

fun OnboardingFrequencyPage(model: RMOnboardingViewModel, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1021365633)
    if ((((if (impl.changedInstance(model)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val uiState = FlowStates.collectAsState(model.uiState, impl)
        val inputs = arrayOfNulls<Any>(0)
        impl.startReplaceGroup(-91931863)
        // The initializer is rebuilt when uiState changes. With an empty inputs array,
        // rememberSaveable keeps the value it already has, so only the first initializer sets the
        // selection.
        val stateChanged = impl.changed(uiState)
        var initValue = impl.rememberedValue()
        if (stateChanged || initValue === ComposerCompanion.Empty) {
            initValue = SelectionInitializer(uiState, 2)
            impl.updateRememberedValue(initValue)
        }
        val init = initValue as Function0<*>
        impl.end(false)
        val selection = SaveableHelpers.rememberSaveable(inputs, null, init, impl, 0, 6) as MutableState<*>
        // The first values are literal and stay the same in every locale; only the labels come
        // from resources.
        val options = listOf(
            Option("1-2 times", StringResources.stringResource(impl, 2131953772), null),
            Option("3-4 times", StringResources.stringResource(impl, 2131953773), null),
            Option("5-6 times", StringResources.stringResource(impl, 2131953774), null),
            Option("7+", StringResources.stringResource(impl, 2131953775), null)
        )
        val step = FrequencyStep.INSTANCE
        SaveableHelpers.onboardingPage(
            TextUtil.toTitle(StringResources.stringResource(impl, 2131953777)),
            FrequencySingletons.icon,
            ComposableLambdas.rememberComposableLambda(-73161201, OptionsContent(options, selection, model, 1), impl),
            ComposableLambdas.rememberComposableLambda(2119352592, FooterContent(selection, model, 0), impl),
            0.0f,
            impl,
            3504,
            16
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ModelRestarter(model, changed, 2)
    }
}

fun OnboardingTextInputPage(model: RMOnboardingViewModel, hint: String, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(7969404)
    if ((((if (impl.changedInstance(model)) 4 else 2) or changed or (if (impl.changed(hint)) 32 else 16)) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // A null state or a non-String answer under key 5 leaves savedAnswer null.
        val state = FlowStates.collectAsState(model.uiState, impl).value as OnboardingState?
        var savedAnswer: String? = null
        val answer: Any?
        if (state != null) {
            val currentStep = InputStep.INSTANCE
            answer = state.answers.get(5)
        } else {
            answer = null
        }
        if (answer is String) {
            savedAnswer = answer
        }
        val inputs = arrayOfNulls<Any>(0)
        impl.startReplaceGroup(134552559)
        val answerChanged = impl.changed(savedAnswer)
        var initValue = impl.rememberedValue()
        if (answerChanged || initValue === ComposerCompanion.Empty) {
            initValue = androidx.navigation.internal.i_2(savedAnswer, 4)
            impl.updateRememberedValue(initValue)
        }
        val init = initValue as Function0<*>
        impl.end(false)
        // As on the frequency page, an empty inputs array keeps the saved text even after
        // savedAnswer changes.
        val text = SaveableHelpers.rememberSaveable(inputs, null, init, impl, 0, 6) as MutableState<*>
        val step = InputStep.INSTANCE
        SaveableHelpers.onboardingPage(
            TextUtil.toTitle(StringResources.stringResource(impl, 2131953770)),
            InputSingletons.icon,
            ComposableLambdas.rememberComposableLambda(178379054, ModelContent(model, hint, text, 14), impl),
            InputSingletons.footer,
            0.0f,
            impl,
            3504,
            16
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ModelValueRestarter(model, hint, changed, 0)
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

/**
 * At alpha 1 the modifier is returned unchanged, so no graphics layer is added.
 */
fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
    return if (alpha != 1.0f) androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971) else modifier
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

fun timesOffset(offset: Long, factor: Float): Long {
    return Offsets.offset(offsetX(offset) * factor, offsetY(offset) * factor)
}

/**
 * The key comes first in the pair, the reverse of the argument order.
 */
fun pairWithKey(value: Any?, key: String): Pair<String, Any?> {
    return Pair(key, value)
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
 * Value 4 and any unlisted value both map to CENTER.
 */
fun toScaleType(value: Int): ImageView.ScaleType {
    return when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

/**
 * Hands the Java class to createViewModel as a KClass.
 */
fun resolveViewModel(
    modelClass: Class<out ViewModel>,
    owner: ViewModelStoreOwner,
    factory: dagger.hilt.android.internal.lifecycle.c_2,
    extras: CreationExtras,
    composer: Composer
): ViewModel {
    return createViewModel(owner, modelClass.kotlin, factory, extras)
}

// Packs the unit type into the upper and the raw float bits into the lower 32 bits.
fun packTextUnit(unitType: Long, value: Float): Long {
    // The value's bits are masked to 32 so a negative float does not sign-extend into the unit
    // half.
    val packed = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    val unitTypes = TextUnits.TYPES
    return packed
}
