/*
 * Gathers shared helpers: ViewModel and nav-controller creation, math on two floats packed in a
 * Long, lenient formatting and index checks, readers for a size-prefixed parcel layout,
 * int-to-ordinal conversions, and Compose pages for password reset and onboarding. Every parcel
 * reader first calls readSize, which takes the field length from the header or from the following
 * int. readObjectHeader returns the end position that checkOverread later compares against. The
 * forgot-password screen keeps the typed address and a sent flag, and shows the form until the
 * view model reports success. It then shows the check-e-mail page, whose resend link reuses the
 * same send call.
 */
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.ui.helpers


import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.auth.ui.EmailErrorContent
import app.onboarding.OnboardingButton
import app.onboarding.OnboardingOptionRow
import app.onboarding.OnboardingPage
import app.onboarding.OnboardingSingleChoice
import app.onboarding.onboardingAnswer
import app.onboarding.onboardingStep
import app.theme.ColorPalette
import app.ui4.ComposeScreens
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.pellafen.R
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.model.isValidEmail
import com.pellafen.data.model.maskEmail
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import onboarding.OnboardingOption
import theme.AppColors


/**
 * Picks a provider in priority order: an explicit factory wins, then the owner's default factory,
 * and last the plain owner constructor. Extras are passed only in the first two cases. The
 * instance comes from the owner's store, so repeat calls with the same class and owner get the
 * same ViewModel.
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
        provider = ViewModelProvider(owner)
    }
    return provider.get(modelClass)
}

/**
 * Builds a controller that can host nav-graph, composable and dialog destinations.
 */
// ComposeNavGraphNavigator is internal to navigation-compose for Kotlin callers; the suppression
// reaches it as the library's own createNavController does.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val navigatorProvider = navController.navigatorProvider
    navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavGraphNavigator(navigatorProvider))
    navigatorProvider.addNavigator(ComposeNavigator())
    navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Searches the six values 1..6 for the one whose value minus one equals ordinal, so inputs 0 to 5
 * map to 1 to 6. Example: ordinal 2 matches value 3 at index 2. Any ordinal outside 0..5 ends the
 * loop and yields 1.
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
 * Returns "NaN", "Infinity" or "-Infinity" for non-finite input, and otherwise the value rounded
 * to one decimal place as Float.toString prints it.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0) "-Infinity" else "Infinity"
    }

    // decimals is 1 here, so multiplier is 10.
    val decimals = Math.max(1, 0)
    val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * multiplier
    // Example: 2.46 scales to 24.6 and truncates to 24. The remainder 0.6 is at least 0.5, so 25
    // is used, and 25 / 10 gives 2.5, printed "2.5".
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
 * Subtracts component by component on packed offsets and repacks through Offset.packedValue.
 * Example: (5, 7) minus (2, 3) gives (3, 4).
 */
fun minusOffset(first: Long, second: Long): Long {
    val x = offsetX(first) - offsetX(second)
    val y = offsetY(first)
    return Offset(x, y - offsetY(second)).packedValue
}

/**
 * Divides both components by divisor. A divisor of 0 follows float rules and gives infinities or
 * NaN rather than throwing.
 */
fun divideOffsetBy(offset: Long, divisor: Float): Long {
    return Offset(
        offsetX(offset) / divisor,
        offsetY(offset) / divisor
    ).packedValue
}

/**
 * Component-wise sum; (1, 2) plus (3, 4) gives (4, 6).
 */
fun plusOffset(first: Long, second: Long): Long {
    val firstX = offsetX(first)
    val x = offsetX(second) + firstX
    val firstY = offsetY(first)
    return Offset(x, offsetY(second) + firstY).packedValue
}

/**
 * Returns x1*x2 + y1*y2; for (1, 2) and (3, 4) that is 3 + 8 = 11.
 */
fun dotProduct(first: Long, second: Long): Float {
    val firstX = offsetX(first)
    val xProduct = offsetX(second) * firstX
    val firstY = offsetY(first)
    return offsetY(second) * firstY + xProduct
}

/**
 * Replaces each "%s" in template with the next argument's string form, in order, and leaves other
 * format specifiers as they are. Leftover arguments are appended as " [a, b]", and leftover
 * placeholders stay literally. Example: ("x=%s", 1, 2) gives "x=1 [2]", and ("a %s b %s", 1) gives
 * "a 1 b %s".
 */
fun formatLenient(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var argIndex = 0
    // The first pass turns every argument into a String inside values. A null becomes "null". A
    // toString that throws is logged and replaced by a marker naming the class, identity hash and
    // exception type, so formatting does not stop on a bad argument.
    for (i in values.indices) {
        val obj = values[i]
        var str: String = "null"
        if (obj != null) {
            try {
                str = obj.toString()
            } catch (e: Exception) {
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
    // The estimate of 16 chars per argument plus the template only sizes the buffer; longer output
    // just grows it.
    val builder = StringBuilder(values.size * 16 + template.length)
    var start = 0
    while (true) {
        // The loop stops at whichever runs out first, arguments or "%s" occurrences. start always
        // points just past the last placeholder consumed.
        if (argIndex < values.size) {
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
    // Copies the rest of the template after the last substituted placeholder, including any "%s"
    // that had no argument.
    builder.append(template, start, template.length)
    // argIndex below values.size means some arguments had no placeholder; they are listed
    // comma-separated in brackets.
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
 * Accepts 0 <= fromIndex <= toIndex <= size. Bounds are checked before ordering, so (5, 3, size 2)
 * throws IndexOutOfBoundsException rather than IllegalArgumentException. An empty range such as
 * (2, 2, size 2) passes.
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
 * A valid element index is 0 until size: size 3 rejects 3, and size 0 rejects every index.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * A position index may equal size itself, so for size 3 the values 0 to 3 pass.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Only the upper bound is checked here. A toIndex equal to size passes, and negative values are
 * not rejected.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Fixed-width fields must declare exactly 4 bytes, or parsing stops with SafeParcelReader.ParseException.
 */
fun readIntValue(header: Int, parcel: Parcel): Int {
    // The size check runs before the read. readSize may itself consume one extra int when the
    // length is stored separately, so the value read is the int after it.
    readAndValidateSize(parcel, header, 4)
    return parcel.readInt()
}

/**
 * Nullable form: a size of 0 means null and nothing more is read. Any other size must be exactly
 * 4.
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

/**
 * Same as readIntValue, with an 8-byte width.
 */
fun readLong(header: Int, parcel: Parcel): Long {
    readAndValidateSize(parcel, header, 8)
    return parcel.readLong()
}

/**
 * Size 0 gives null; otherwise the field must be 8 bytes.
 */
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
 * Records the position after the size and lets Parcel.readString consume what it needs. It then
 * jumps to start plus size, so padding or trailing bytes inside the field are skipped and the next
 * header is read from the right place. Size 0 returns null without moving further.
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

/**
 * Same skip-to-end pattern as readString, using Parcel.createByteArray for the payload.
 */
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
 * The payload is the unscaled value as two's-complement bytes followed by the scale int, read in
 * that order. Example: the bytes of 12345 with scale 2 give 123.45.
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

/**
 * Same skip-to-end pattern, reading a string list.
 */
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
 * Four-byte field where any non-zero int reads as true; size 0 gives null.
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

/**
 * Eight-byte double; size 0 gives null.
 */
fun readDoubleObject(header: Int, parcel: Parcel): Double? {
    val size = readSize(header, parcel)
    if (size == 0) {
        return null
    } else {
        validateSize(parcel, size, 8)
        return parcel.readDouble()
    }
}

/**
 * Same skip-to-end pattern for an int array. A field of size 0 yields null rather than an empty
 * array.
 */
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

/**
 * Same pattern for a Bundle. The position is moved to the field end whatever the Bundle read
 * consumed.
 */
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

/**
 * Same pattern for a binder reference.
 */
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
 * Non-nullable boolean: the size must be exactly 4, and any non-zero int is true.
 */
fun readBoolean(header: Int, parcel: Parcel): Boolean {
    readAndValidateSize(parcel, header, 4)
    return parcel.readInt() != 0
}

/**
 * Called with the end returned by readObjectHeader once all fields are read. The position must
 * land exactly on end, so reading too far and stopping short both throw.
 */
fun checkOverread(end: Int, parcel: Parcel) {
    if (parcel.dataPosition() != end) {
        throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
    }
}

/**
 * Moves past a field without parsing it, using the length from readSize. The new position is not
 * checked against the parcel size here.
 */
fun skipField(header: Int, parcel: Parcel) {
    val size = readSize(header, parcel)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

/**
 * Reads the header int and the object length, checks the header's low 16 bits against the expected
 * value, and returns the absolute end position of the object's fields.
 */
fun readObjectHeader(parcel: Parcel): Int {
    val readInt = parcel.readInt()
    // readSize runs before the header check. A header whose upper 16 bits are all set therefore
    // consumes the following length int even when the check then fails.
    val size = readSize(readInt, parcel)
    val dataPosition = parcel.dataPosition()
    // toChar keeps only the low 16 bits of the header for this comparison.
    if (readInt.toChar() != '\u4f45') {
        throw SafeParcelReader.ParseException(
            "Expected object header. Got 0x" + Integer.toHexString(
                readInt
            ), parcel
        )
    } else {
        val end = size + dataPosition
        // An end below dataPosition catches a negative or overflowing size, and an end beyond
        // dataSize catches a length longer than the parcel. Example: start 100, size 40 and
        // dataSize 120 give end 140, which throws.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw SafeParcelReader.ParseException(
                "Size read is invalid start=$dataPosition end=$end", parcel
            )
        } else {
            return end
        }
    }
}

// The size sits in the upper 16 bits of the header; 0xFFFF there means it follows as a separate int.
fun readSize(header: Int, parcel: Parcel): Int {
    // Masks off the low 16 bits and compares with -65536, whose upper half is all ones. Example:
    // header 0x00080003 has upper half 8, so the size is 8, while header 0xFFFF0003 makes the size
    // the next int. toChar().code reads the upper half as unsigned, 0 to 65535.
    if ((header and 0xffff.inv()) != -65536) {
        return (header shr 16).toChar().code
    }
    return parcel.readInt()
}

/**
 * Same check as readAndValidateSize, but for a size already read. This lets the nullable readers
 * test for 0 first and only then insist on a width.
 */
fun validateSize(parcel: Parcel, size: Int, expected: Int) {
    if (size != expected) {
        val hexString = Integer.toHexString(size)
        throw SafeParcelReader.ParseException(
            "Expected size $expected got $size (0x$hexString)", parcel
        )
    }
}

/**
 * Skip-to-end pattern, with the creator building each element; size 0 yields null.
 */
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

/**
 * List version of readTypedArray, with the same null and skip rules.
 */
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
 * The creator reads straight from the current position. Afterwards the position jumps to the field
 * end, however many bytes the creator consumed.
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
 * Used by the non-nullable fixed-width readers, where a size of 0 is an error rather than null.
 */
fun readAndValidateSize(parcel: Parcel, header: Int, expected: Int) {
    val size = readSize(header, parcel)
    if (size != expected) {
        val hexString = Integer.toHexString(size)
        throw SafeParcelReader.ParseException(
            "Expected size $expected got $size (0x$hexString)", parcel
        )
    }
}

/**
 * Scales the vector to length 1: (3, 4) has length 5 and becomes (0.6, 0.8). The negated
 * comparison also rejects a NaN length, so zero-length and NaN inputs both throw before dividing.
 */
fun normalizeOffset(offset: Long): Long {
    val x = offsetX(offset)
    val xSquared = offsetX(offset) * x
    val y = offsetY(offset)
    val length = Math.sqrt((offsetY(offset) * y + xSquared).toDouble()).toFloat()
    if (!(length > 0.0f)) {
        throw IllegalArgumentException("Can't get the direction of a 0-length vector")
    }
    return divideOffsetBy(offset, length)
}

/**
 * Puts the float bits in the low 32 bits and 4294967296L, which is 1 shl 32, in the upper half.
 * The Double is first narrowed to Float.
 */
fun spFromDouble(value: Double): Long {
    return packTextUnit(4294967296L, value.toFloat())
}

/**
 * Same packing for an Int, converted to Float first. Integers above 2^24 may not be represented
 * exactly.
 */
fun spFromInt(value: Int): Long {
    return packTextUnit(4294967296L, value.toFloat())
}

// Offsets keep x in the upper and y in the lower 32 bits.
fun offsetX(offset: Long): Float {
    // toInt takes the low 32 bits of the shifted value, which are exactly the original upper half.
    // Those bits are reinterpreted as a float, not converted.
    return java.lang.Float.intBitsToFloat((offset shr 32).toInt())
}

/**
 * The lower 32 bits are reinterpreted as float bits. Example: 0x3F800000 in the low half reads as
 * 1.0.
 */
fun offsetY(offset: Long): Float {
    return java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
}

/**
 * Maps the stored int to a one-based ordinal: 0 gives 1 and 1 gives 2. Anything else throws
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
 * Same one-based shift over six values, 0..5 to 1..6; other inputs throw.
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

/**
 * Two accepted values, 0 and 1, mapped to 1 and 2; others throw.
 */
fun intToOutOfQuotaPolicy(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }
}

/**
 * Six accepted values, 0..5 mapped to 1..6; others throw.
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
 * The check-e-mail page shows the masked address, a log-in button and a resend link guarded by a
 * countdown held in this composable.
 */
@Composable
fun CheckEmailContent(
    email: String,
    onPrimaryAction: (String) -> Unit,
    onResend: () -> Unit,
) {
    val typography = MaterialTheme.typography
    Text(
        stringResource(R.string.forgot_password_title),
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = typography.headlineSmall
    )
    Spacer(Modifier.height(24.dp))
    // The resource text goes through convertPositionalPlaceholders before String.format inserts
    // the address. Only the masked form of the address is shown here.
    val message = String.format(stringResource(R.string.forgot_password_check_email).convertPositionalPlaceholders(), email.maskEmail())
    Text(message, color = secondaryText, textAlign = TextAlign.Center, style = typography.bodyMedium)
    val buttonHeight = 48.dp
    Spacer(Modifier.height(buttonHeight))
    Button(
        // The primary action goes back to the log-in screen.
        onClick = { onPrimaryAction("sign_in") },
        modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeight),
        colors = ButtonColors(AppColors.primary, Color.White, AppColors.disabled, Color(AppColors.outline.toULong())),
        contentPadding = PaddingValues(vertical = 14.dp)
    ) {
        Text(stringResource(R.string.auth_log_in), fontWeight = FontWeight.SemiBold)
    }
    Spacer(Modifier.height(12.dp))
    // The countdown starts at 0, so the resend link works at once. It is kept with remember, so it
    // resets if this page leaves the composition.
    val seconds = remember { mutableIntStateOf(0) }
    // Keyed on the current value: each decrement changes the key, which cancels this effect and
    // starts a new one. This gives one tick per second until the count reaches 0, where it stops.
    LaunchedEffect(seconds.intValue) {
        if (seconds.intValue > 0) {
            delay(1000)
            seconds.intValue -= 1
        }
    }
    // Example: 60 shows "01:00" and 59 shows "00:59". Locale.ROOT keeps ASCII digits whatever the
    // device locale.
    val timerText = if (seconds.intValue > 0) {
        String.format(Locale.ROOT, "%02d:%02d", seconds.intValue / 60, seconds.intValue % 60)
    } else {
        stringResource(R.string.forgot_password_resend)
    }
    val annotated = buildAnnotatedString {
        append(stringResource(R.string.forgot_password_no_email))
        append(" ")
        val link = LinkAnnotation.Clickable(
            "SignInScreen",
            TextLinkStyles(SpanStyle(fontWeight = FontWeight.SemiBold)),
        ) {
            // A new e-mail is sent only when the countdown is over; it then starts again.
            if (seconds.intValue == 0) {
                onResend()
                seconds.intValue = RESEND_WAIT_SECONDS
            }
        }
        // The clickable span covers only the timer or resend label, not the sentence before it.
        withLink(link) { append(timerText) }
    }
    Text(annotated, color = secondaryText, style = typography.bodySmall)
}

/** Seconds before the reset e-mail can be sent again. */
private const val RESEND_WAIT_SECONDS = 60

/**
 * Computed on every read, converting AppColors.textSecondary through toULong into a Color.
 */
private val secondaryText: Color get() = Color(AppColors.textSecondary.toULong())

/**
 * The e-mail form validates as the user types, and on submit hands the address plus a reset
 * callback to onSubmit.
 */
@Composable
fun ForgotPasswordEmailContent(
    email: String,
    onEmailChange: (String) -> Unit,
    onSubmit: (String, () -> Unit) -> Unit,
) {
    // isLoading drives the spinner. hasSubmitted hides the error and keeps the button disabled
    // while a request is pending. Both are cleared only by the callback passed to onSubmit.
    val isLoading = remember { mutableStateOf(false) }
    val hasSubmitted = remember { mutableStateOf(false) }
    val validEmail = email.isValidEmail()
    val typography = MaterialTheme.typography
    Text(
        stringResource(R.string.forgot_password_title),
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = typography.headlineSmall
    )
    val sectionSpacing = 24.dp
    Spacer(Modifier.height(sectionSpacing))
    Text(stringResource(R.string.forgot_password_subtitle), color = secondaryText, textAlign = TextAlign.Center, style = typography.bodyMedium)
    val buttonHeight = 48.dp
    Spacer(Modifier.height(buttonHeight))
    // The error shows only for a non-blank invalid address that has not been submitted, so an
    // empty field shows no error.
    val showError = !validEmail && !email.isBlank() && !hasSubmitted.value
    val primary = AppColors.primary
    val outline = Color(AppColors.outline.toULong())
    val error = Color(AppColors.error.toULong())
    // Every edit is trimmed before it reaches onEmailChange, so spaces cannot stay at either end
    // of the address.
    OutlinedTextField(
        value = email,
        onValueChange = { onEmailChange(it.trim()) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(EMAIL_LABEL) },
        placeholder = { Text(EMAIL_PLACEHOLDER) },
        trailingIcon = { EmailErrorContent(validEmail, email, hasSubmitted).invoke(currentComposer, 0) },
        supportingText = {
            if (showError) Text(stringResource(R.string.auth_error_email_invalid), color = error)
        },
        isError = showError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = primary,
            unfocusedBorderColor = outline,
            errorBorderColor = error,
            focusedLabelColor = primary,
            unfocusedLabelColor = outline,
            errorLabelColor = error,
            cursorColor = outline,
        )
    )
    Spacer(Modifier.height(sectionSpacing))
    // The button needs a valid address and no pending request. Example: after a click,
    // hasSubmitted is true and the button stays disabled until the callback resets it.
    val canSubmit = validEmail && !isLoading.value && !hasSubmitted.value
    Button(
        // The action captures email, so a click always sends the address shown. A failed request
        // lets the user try again.
        onClick = {
            isLoading.value = true
            hasSubmitted.value = true
            onSubmit(email) {
                // ForgotPasswordContent passes this callback on as the error handler. Clearing
                // both flags re-enables the button.
                isLoading.value = false
                hasSubmitted.value = false
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeight),
        enabled = canSubmit,
        colors = ButtonColors(primary, Color.White, AppColors.disabled, outline),
        contentPadding = PaddingValues(vertical = 14.dp)
    ) {
        // The spinner replaces the label while the request is pending.
        if (isLoading.value) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.feedback_send), fontWeight = FontWeight.SemiBold)
        }
    }
}

private const val EMAIL_LABEL = "Email"
private const val EMAIL_PLACEHOLDER = "name@example.com"

/**
 * Holds the address and the sent flag in remember, so they survive recomposition and are shared by
 * both pages inside the Scaffold.
 */
@Composable
fun ForgotPasswordScreen(
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
    model: RMForgotPasswordViewModel = hiltViewModel(),
) {
    val emailState = remember { mutableStateOf("") }
    val emailSent = remember { mutableStateOf(false) }
    Scaffold(
        containerColor = Color(0xFFFFFCF3),
        contentColor = AppColors.textPrimary,
    ) { padding ->
        ForgotPasswordContent(padding, popUpScreen, emailSent, openScreen, model, emailState)
    }
}

/**
 * The forgot-password page under the back arrow: the e-mail form, then, once the reset e-mail is
 * sent, the "check your e-mail" page with its resend link.
 */
@Composable
fun ForgotPasswordContent(
    padding: PaddingValues,
    popUpScreen: () -> Unit,
    emailSent: MutableState<Boolean>,
    openScreen: (String) -> Unit,
    model: RMForgotPasswordViewModel,
    emailState: MutableState<String>,
) {
    // Wraps the view model call. Success sets emailSent, which makes the next composition show
    // CheckEmailContent; failure goes to the given callback.
    val send: (String, () -> Unit) -> Unit = { email, onError ->
        model.sendPasswordResetEmail(email, { emailSent.value = true }, onError)
    }
    // imePadding and vertical scrolling keep the form reachable above the keyboard.
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .imePadding()
            .verticalScroll(rememberScrollState())
    ) {
        IconButton(onClick = popUpScreen) {
            Icon(ComposeScreens.getArrowBackIcon(), contentDescription = "Back")
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // emailState is kept after sending, so the check-e-mail page and its resend use the
            // address that was submitted.
            if (emailSent.value) {
                // Resend passes an empty error callback, so a failed resend changes nothing on
                // this page while its countdown still runs.
                CheckEmailContent(emailState.value, openScreen) { send(emailState.value) {} }
            } else {
                ForgotPasswordEmailContent(emailState.value, { emailState.value = it }, send)
            }
        }
    }
}

/** The "how often do you cook at home" question (q_cook_times). */
@Composable
fun OnboardingFrequencyPage(viewModel: RMOnboardingViewModel) {
    // The names are literal and stay the same in every locale; only the labels come from
    // resources.
    OnboardingSingleChoice(
        viewModel,
        stringResource(R.string.onboarding_frequency_title),
        listOf(
            OnboardingOption("\ud83e\udd44", stringResource(R.string.onboarding_frequency_1_2), "1-2 times"),
            OnboardingOption("\ud83c\udf5d", stringResource(R.string.onboarding_frequency_3_4), "3-4 times"),
            OnboardingOption("\ud83c\udf72", stringResource(R.string.onboarding_frequency_5_6), "5-6 times"),
            OnboardingOption("\ud83d\udc68\u200d\ud83c\udf73", stringResource(R.string.onboarding_frequency_7_plus), "7+"),
        )
    )
}

/**
 * The creator-name page: a text field with matching creators from the attribution lists; continue
 * records the name, "Skip for now" records the skip.
 */
@Composable
fun OnboardingTextInputPage(viewModel: RMOnboardingViewModel, hint: String, creators: List<AttributionSource> = emptyList()) {
    // step identifies the current question; answers are stored and restored per step.
    val step = onboardingStep(viewModel)
    // A previous answer is reused only when it is a String; anything else starts empty.
    val saved = (onboardingAnswer(viewModel, step) as? String).orEmpty()
    // rememberSaveable keyed by step keeps the typed text across recreation and resets it to the
    // saved answer when the step changes.
    val text = rememberSaveable(step) { mutableStateOf(saved) }
    val focusRequester = remember { FocusRequester() }
    // The key never changes, so focus is requested once, when the page enters composition.
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    // Continue needs non-blank text. The name is trimmed, saved for the step and reported through
    // the two tracking calls, and only then does nextStep move on.
    OnboardingPage(
        title = hint,
        footer = {
            OnboardingButton(enabled = text.value.isNotBlank(), onClick = {
                val name = text.value.trim()
                viewModel.updateStepData(step, name)
                viewModel.setAttributionFollowupProperty(name)
                viewModel.trackSelectResponseAttribution("Influencer", name)
                viewModel.nextStep()
            })
            TextButton(onClick = {
                viewModel.trackSkipInfluencer()
                viewModel.nextStep()
            }) {
                Text(stringResource(R.string.onboarding_skip), color = Color(ColorPalette.textPrimary.toULong()))
            }
        }
    ) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            singleLine = true,
            placeholder = { Text("@") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )
        // Suggestions use the trimmed text and appear only when both it and the creator list are
        // non-empty.
        val query = text.value.trim()
        if (query.isNotEmpty() && creators.isNotEmpty()) {
            // Case-insensitive substring match, taking the first five in list order. Example:
            // "ann" matches both "Anna" and "Joanne".
            val matches = creators.filter { it.name.contains(query, ignoreCase = true) }.take(5)
            if (matches.isEmpty()) {
                // Shown only when the query matched no creator.
                Text(stringResource(R.string.onboarding_attribution_no_match), color = Color(ColorPalette.mutedText.toULong()))
            }
            // A row is marked selected when its name equals the query exactly, case included.
            // Tapping it copies the name into the field, which reruns the filter.
            matches.forEach { creator ->
                OnboardingOptionRow(creator.name, creator.name == query, imageUrl = creator.image) { text.value = creator.name }
            }
        }
    }
}

/**
 * An alpha of exactly 1 returns the modifier unchanged. Any other value adds a graphics layer with
 * clip enabled.
 */
fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
    return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier
}

/**
 * Scales both components; (2, 3) times 0.5 gives (1, 1.5).
 */
fun timesOffset(offset: Long, factor: Float): Long {
    return Offset(offsetX(offset) * factor, offsetY(offset) * factor).packedValue
}

/**
 * Puts key first and value second, the reverse of the parameter order.
 */
fun pairWithKey(value: Any?, key: String): Pair<String, Any?> {
    return Pair(key, value)
}

/**
 * Maps an int code to a scale type. 4 and any unlisted value fall back to CENTER.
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
 * Converts the Java class to a KClass and calls createViewModel with the given factory, so the
 * explicit-factory branch is the one taken.
 */
fun resolveViewModel(
    modelClass: Class<out ViewModel>,
    owner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras,
    composer: Composer
): ViewModel {
    return createViewModel(owner, modelClass.kotlin, factory, extras)
}

// Packs the unit type into the upper and the raw float bits into the lower 32 bits.
fun packTextUnit(unitType: Long, value: Float): Long {
    // The mask stops sign extension. -1f has raw bits 0xBF800000, and without the mask toLong
    // would set all upper 32 bits and erase the unit type.
    val packed = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    return packed
}
