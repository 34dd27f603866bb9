package K

/**
 * Holds two function values as key and type, plus c, and has no behavior of its own.
 */
class f_2(
    override val key: Function1<*, *>,
    override val type: Function1<*, *>,
    val c: n0.c_2
) : M.r_2
