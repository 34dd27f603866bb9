package K

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

/**
 * The arity is passed straight to Lambda, even though invoke takes no arguments.
 */
class E_2(arity: Int) : Lambda<LazyListState>(arity), () -> LazyListState {
    // Creates a fresh instance with both values set to zero
    override fun invoke(): LazyListState = LazyListState(0, 0)
}
