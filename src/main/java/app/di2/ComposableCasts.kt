package app.di2

/**
 * A composable lambda (ComposableLambda, as composableLambdaInstance and rememberComposableLambda
 * return it) as the composable function type a parameter takes. ComposableLambda implements every
 * function arity, but a Kotlin cast to a function type checks the arity the object reports first
 * (2), so `as @Composable ColumnScope.() -> Unit` (arity 3 once compiled) throws at run time. This
 * generic cast is unchecked, and the JVM's own check at the call site accepts the lambda.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T
