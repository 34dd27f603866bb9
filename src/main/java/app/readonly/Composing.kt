package app.readonly

/**
 * The changed flags a restarted composable passes to itself (the runtime's updateChangedFlags,
 * internal to compose-runtime): "same" bits become "static" so the restart can still skip.
 */
fun restartFlags(flags: Int): Int {
    val lo = flags and 0x12492492
    val hi = flags and 0x24924924
    return (flags and 0xC9249249.toInt()) or (lo or (hi shr 1)) or ((lo shl 1) and hi)
}

/**
 * A composable lambda object (ComposableLambda, from composableLambdaInstance) as the composable
 * function type a parameter takes. ComposableLambda implements every arity but reports 2 to
 * Kotlin's checked function-type cast, so `as @Composable BoxScope.() -> Unit` (arity 3 once
 * compiled) would throw; this cast is unchecked and the call site's own check accepts it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T
