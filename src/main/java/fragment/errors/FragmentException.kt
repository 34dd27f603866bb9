/*
 * Runtime exception base that carries the Fragment it concerns alongside its message.
 */
package fragment.errors

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String?) : RuntimeException(message)
