/*
 * Stand-alone top-level helpers with no shared state: string joins through + or StringBuilder,
 * hash mixers computing (hashCode + offset) * multiplier, Intrinsics null checks, and wrappers
 * that make a fixed sequence of calls on composer, logger or seek targets. Helpers given a
 * StringBuilder append to it and return its full contents, earlier text included. The suppression
 * lets the file reach otherwise invisible members such as unsupported().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.compose.runtime.snapshots.unsupported
import app.di2.AppNavigator
import app.di2.SingletonComponentImpl
import app.di2.SingletonProvider
import app.logging.AppLoggerImpl
import app.mealplan.HolderState
import java.util.UUID
import kotlin.jvm.internal.Intrinsics

fun concatStrings3(first: String, second: String, third: String): String = first + second + third

/**
 * Adds before scaling, and Math.round rounds halves up: a = 1, b = 0.5, factor = 3 gives 4.5,
 * returned as 5.
 */
fun roundScaledSum(a: Float, b: Float, factor: Float): Int {
    val sum = a + b
    return Math.round(sum * factor)
}

/**
 * Int.hashCode() is the value itself, so value 3, offset 31, multiplier 17 gives 34 * 17 = 578;
 * large results wrap on Int overflow.
 */
fun mixIntHash(value: Int, offset: Int, multiplier: Int): Int = (value.hashCode() + offset) * multiplier

fun mixObjectHash(offset: Int, multiplier: Int, value: app.text.N_2): Int =
    (value.hashCode() + offset) * multiplier

fun mixStringHash(offset: Int, multiplier: Int, value: String): Int =
    (value.hashCode() + offset) * multiplier

fun mixListHash(offset: Int, multiplier: Int, value: List<*>): Int =
    (value.hashCode() + offset) * multiplier

/**
 * A fresh HolderState is made on every call, and the same instance passed to i0 is returned.
 */
fun createHolderState(composer: f0.p_2): HolderState {
    val state = HolderState()
    composer.i0(state)
    return state
}

fun createUnsupportedMap(): L2.c_2 {
    // unsupported() always throws, so the value below is never returned.
    unsupported()
    return L2.c_2(0)
}

fun loadFlaggedValue(composer: f0.p_2, flag: Boolean, key: Int): Any? {
    composer.p(flag)
    composer.X(key)
    return composer.L()
}

/**
 * The char parameter comes first but is appended last: ('!', "a", "b") gives "ab!".
 */
fun joinWithChar(suffix: Char, begin: String, end: String): String {
    val joined = begin + end
    return joined + suffix
}

fun appendLong(value: Long, prefix: String): String =
    StringBuilder(prefix).append(value).toString()

/**
 * Appends to the caller's builder, so its earlier contents stay in the result and the builder
 * remains changed afterwards.
 */
fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Returns a new random UUID in its 36-character text form; expression only names the value in the
 * null-check message.
 */
fun randomUuid(expression: String): String {
    val value = UUID.randomUUID().toString()
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return value
}

fun concatTwo(first: String, second: String): String = first + second

fun joinStrings3(begin: String, middle: String, end: String): String =
    StringBuilder(begin).append(middle).append(end).toString()

/**
 * The list is appended through its toString, so listOf(1, 2) between "(" and ")" gives "([1, 2])".
 */
fun joinWithList(prefix: String, list: List<*>, suffix: String): String =
    StringBuilder(prefix).append(list).append(suffix).toString()

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

fun wrapAsFlow(component: SingletonComponentImpl, id: Int): l7.c_2 =
    l7.a_2.a(SingletonProvider(component, id))

fun createModifierHolder(composer: f0.p_2): w0.o_2 {
    val holder = w0.o_2()
    composer.i0(holder)
    return holder
}

fun logFiveValues(
    first: Int,
    second: Int,
    third: Int,
    fourth: Int,
    fifth: Int
) {
    AppLoggerImpl.packSize(first)
    AppLoggerImpl.packSize(second)
    AppLoggerImpl.packSize(third)
    AppLoggerImpl.packSize(fourth)
    AppLoggerImpl.packSize(fifth)
}

/**
 * Casting to Any? selects append(Object), which writes the result's toString, or "null" when
 * y0.n.i returns null.
 */
fun appendFormattedLong(
    value: Long,
    suffix: String,
    builder: StringBuilder
) {
    builder.append(y0.n.i(value) as Any?)
    builder.append(suffix)
}

fun resetAndSeek(target: A0.b_2, position: Long) {
    target.s().p()
    target.S(position)
}

fun appendThreeFlags(composer: f0.p_2, first: Boolean, second: Boolean, third: Boolean) {
    composer.p(first)
    composer.p(second)
    composer.p(third)
}

fun checkComposableArgs(
    changed: Number,
    scope: z.i_2?,
    scopeName: String,
    entry: p2.j_2?,
    entryName: String
) {
    changed.toInt()
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(entry, entryName)
}

/**
 * Null returns normally; any non-null value throws ClassCastException.
 */
fun rejectNonNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

fun checkFlaggedState(composer: f0.p_2, flag: Boolean, key: Int, navigator: AppNavigator): Boolean {
    composer.p(flag)
    composer.X(key)
    return composer.g(navigator)
}
