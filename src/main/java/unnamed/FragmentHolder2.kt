/*
 * Pairs a fragment with an insertion-ordered map of arbitrary entries.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentHolder2(
    val fragment: Fragment
) {
    val entries = LinkedHashMap<Any, Any>()
}
