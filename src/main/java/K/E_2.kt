package K

import kotlin.jvm.internal.Lambda

/**
 * The arity is passed straight to Lambda, even though invoke takes no arguments.
 */
class E_2(arity: Int) : Lambda<C_2>(arity), () -> C_2 {
    // Creates a fresh instance with both values set to zero
    override fun invoke(): C_2 = C_2(0, 0)
}
