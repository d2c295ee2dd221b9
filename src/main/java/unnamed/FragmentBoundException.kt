/*
 * Base type for runtime exceptions that carry the Fragment they belong to, plus a message.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentBoundException(
    val boundFragment: Fragment,
    message: String?,
) : RuntimeException(message)
