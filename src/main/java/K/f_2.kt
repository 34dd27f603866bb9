/*
 * One lazy layout interval: Int-indexed key and type lookups plus its composable content lambda.
 */
package K

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.internal.ComposableLambda

class f_2(
    override val key: ((Int) -> Any)?,
    override val type: (Int) -> Any?,
    val c: ComposableLambda
) : LazyLayoutIntervalContent.Interval
